package com.zensavan.claro.pay.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.BR;
import com.zensavan.claro.pay.onboarding.R;

public class ActivityOnboardingBiometricsBindingImpl extends ActivityOnboardingBiometricsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the included app bar, 2 the fragment
        // container, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include under root index 0 lands in slot 1 as a child binding for
        // app_bar_on_boarding_biometrics.
        sIncludes.setIncludes(0
            , new String[] {"app_bar_on_boarding_biometrics"}
            , new int[] {1}
            , new int[] {R.layout.app_bar_on_boarding_biometrics});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_host_biometrics_fragment, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns an array with 3 entries indexed as in
     * sIncludes and sViewsWithIds.
     */
    public ActivityOnboardingBiometricsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBiometricsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the included binding is observed as field 0, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.zensavan.claro.pay.onboarding.databinding.AppBarOnBoardingBiometricsBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag removes the layout marker that mapBindings reads, so the view is
        // not bound a second time.
        this.mboundView0.setTag(null);
        // Registers the include so its changes are forwarded to this binding through
        // onFieldChange.
        setContainedBinding(this.appBarBiometrics);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set; flag 0 is raised later by the child's own changes.
                mDirtyFlags = 0x2L;
        }
        // The child has its own dirty flags, so it must be invalidated separately.
        appBarBiometrics.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (appBarBiometrics.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, yet any id is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarBiometrics.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarBiometrics((com.zensavan.claro.pay.onboarding.databinding.AppBarOnBoardingBiometricsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarBiometrics(com.zensavan.claro.pay.onboarding.databinding.AppBarOnBoardingBiometricsBinding AppBarBiometrics, int fieldId) {
        // Only a whole-object change of the include marks this binding dirty; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no own expressions; only the child binding is run.
        executeBindingsOn(appBarBiometrics);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarBiometrics
        flag 1 (0x2L): null
    flag mapping end*/
}
