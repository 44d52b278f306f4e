/*
 * Exposes CommonModule's ApplicationInfo provision to Dagger. get resolves a Context from the
 * injected provider and passes it to the static provideApplicationInfo, which calls the module's
 * singleton INSTANCE.
 */
package com.calrifen.sdk.zaldedex.di.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_ProvideApplicationInfoFactory implements Factory<ApplicationInfo> {
    private final Provider<Context> contextProvider;

    public CommonModule_ProvideApplicationInfoFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ApplicationInfo get() {
        return provideApplicationInfo(contextProvider.get());
    }

    public static CommonModule_ProvideApplicationInfoFactory create(
            Provider<Context> contextProvider) {
        return new CommonModule_ProvideApplicationInfoFactory(contextProvider);
    }

    public static ApplicationInfo provideApplicationInfo(Context context) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers of this factory never receive a null ApplicationInfo.
        return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideApplicationInfo(context));
    }
}
