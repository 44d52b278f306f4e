package com.zensavan.claro.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the main activity's app bar: the toolbar, its logo and the included content (fragment host and
 * bottom navigation). Of the variables that ActivityMainBindingImpl forwards, bank gives the logo (its
 * nav bar logo, or the app's logo without one); headerLogoImage, isHomeFragment and viewModel bind no view.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included content_main, slot 2 the toolbar and slot 3 its logo
        // (found by id).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"content_main"},
            new int[] {1},
            new int[] {com.zensavan.claro.pay.R.layout.content_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zensavan.claro.pay.R.id.toolbar, 2);
        sViewsWithIds.put(com.zensavan.claro.pay.R.id.appLogo, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView appLogo;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one observed field: the included content
        super(bindingComponent, root, 1
            , (com.zensavan.claro.pay.databinding.ContentMainBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        setContainedBinding(this.contentMain);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appLogo = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setBank((com.obderia.sdk.core.domain.AwsBank) variable);
        }
        else if (26 == variableId) {
            setHeaderLogoImage((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setIsHomeFragment((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.zensavan.claro.pay.ui.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBank(@Nullable com.obderia.sdk.core.domain.AwsBank Bank) {
        this.mBank = Bank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setHeaderLogoImage(@Nullable java.lang.String HeaderLogoImage) {
        this.mHeaderLogoImage = HeaderLogoImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsHomeFragment(@Nullable java.lang.Boolean IsHomeFragment) {
        this.mIsHomeFragment = IsHomeFragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.ui.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentMain((com.zensavan.claro.pay.databinding.ContentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(com.zensavan.claro.pay.databinding.ContentMainBinding ContentMain, int fieldId) {
        if (fieldId == com.zensavan.claro.pay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obderia.sdk.core.domain.AwsBank bank = mBank;
        com.obderia.sdk.core_banking.features.appsync.Properties bankProperties = null;
        java.lang.String bankPropertiesNavBarLogo = null;
        android.graphics.drawable.Drawable appLogoAndroidDrawableIcNewWhiteLogo = null;

        // 0x22 is bank or invalidate-all: a null bank, or one without a nav bar logo, shows the app's logo.
        if ((dirtyFlags & 0x22L) != 0) {
                if (bank != null) {
                    // read bank.properties
                    bankProperties = bank.getProperties();
                }
                if (bankProperties != null) {
                    // read bank.properties.navBarLogo
                    bankPropertiesNavBarLogo = bankProperties.getNavBarLogo();
                }
                // read @drawable/ic_new_white_logo
                appLogoAndroidDrawableIcNewWhiteLogo = androidx.appcompat.content.res.AppCompatResources.getDrawable(appLogo.getContext(), com.zensavan.claro.pay.R.drawable.ic_new_white_logo);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.obderia.sdk.utils.BindingAdaptersKt.loadUrl(this.appLogo, bankPropertiesNavBarLogo, appLogoAndroidDrawableIcNewWhiteLogo, false);
        }
        executeBindingsOn(contentMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
