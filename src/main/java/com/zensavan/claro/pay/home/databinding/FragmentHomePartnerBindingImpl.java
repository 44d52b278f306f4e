/*
 * Implements the home partner binding by recording changes as bits in mDirtyFlags and pushing
 * values into the included header, body and footer bindings. Setting handler or viewModel sets a
 * bit and requests a rebind. executeBindings later takes and clears the mask under a lock,
 * forwards the handler to all three includes and the view model only to the header, then runs each
 * include's pending bindings. Change notices from the includes arrive through onFieldChange and
 * set their own bits.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.home.BR;

public class FragmentHomePartnerBindingImpl extends FragmentHomePartnerBinding {

    /**
     * Describes the three includes under the root at index 0, placing header, body and footer at
     * slots 1, 2 and 3 of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_home_partner", "layout_body_home_partner", "layout_footer_home_partner"},
            new int[] {1, 2, 3},
            new int[] {com.zensavan.claro.pay.home.R.layout.layout_header_home_partner, com.zensavan.claro.pay.home.R.layout.layout_body_home_partner, com.zensavan.claro.pay.home.R.layout.layout_footer_home_partner});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomePartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a four-slot array: the root at 0 and the includes
        // at the slots set in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomePartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count matching the three include cases in onFieldChange; the slot
        // indexes must agree with sIncludes, so the body comes from slot 2.
        super(bindingComponent, root, 3
            , (com.zensavan.claro.pay.home.databinding.LayoutBodyHomePartnerBinding) bindings[2]
            , (com.zensavan.claro.pay.home.databinding.LayoutFooterHomePartnerBinding) bindings[3]
            , (com.zensavan.claro.pay.home.databinding.LayoutHeaderHomePartnerBinding) bindings[1]
            );
        // Registers each include as a contained binding so rebind requests raised inside it go
        // through this binding.
        setContainedBinding(this.lyBodyHome);
        setContainedBinding(this.lyFooterHome);
        setContainedBinding(this.lyHeaderHome);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used while mapping; setRootTag then tags the root with this binding so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current values, even when
        // they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit shared by both masks in executeBindings (0x28 and 0x30), so
                // after invalidateAll the handler and the view model are both forwarded; each
                // include is invalidated as well.
                mDirtyFlags = 0x20L;
        }
        lyHeaderHome.invalidateAll();
        lyBodyHome.invalidateAll();
        lyFooterHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each include, so a pending change
            // anywhere in the tree counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyHeaderHome.hasPendingBindings()) {
            return true;
        }
        if (lyBodyHome.hasPendingBindings()) {
            return true;
        }
        if (lyFooterHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, telling the caller this binding has no such variable.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.zensavan.claro.pay.home.claro_partner.ui.fragments.HomePartnerFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.home.claro_partner.ui.viewmodel.HomePartnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.zensavan.claro.pay.home.claro_partner.ui.fragments.HomePartnerFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 3 only: in executeBindings 0x8 & 0x28 is nonzero but 0x8 & 0x30 is zero, so
            // only the handler is forwarded on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zensavan.claro.pay.home.claro_partner.ui.viewmodel.HomePartnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 falls inside 0x30, so the next pass forwards the view model, and only to the
            // header.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to each include so observers inside them use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        lyHeaderHome.setLifecycleOwner(lifecycleOwner);
        lyBodyHome.setLifecycleOwner(lifecycleOwner);
        lyFooterHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are local field ids: 0 for the header, 1 for the footer, 2 for the body;
        // any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLyHeaderHome((com.zensavan.claro.pay.home.databinding.LayoutHeaderHomePartnerBinding) object, fieldId);
            case 1 :
                return onChangeLyFooterHome((com.zensavan.claro.pay.home.databinding.LayoutFooterHomePartnerBinding) object, fieldId);
            case 2 :
                return onChangeLyBodyHome((com.zensavan.claro.pay.home.databinding.LayoutBodyHomePartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyHeaderHome(com.zensavan.claro.pay.home.databinding.LayoutHeaderHomePartnerBinding LyHeaderHome, int fieldId) {
        // Only a whole-object change counts; any other field id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyFooterHome(com.zensavan.claro.pay.home.databinding.LayoutFooterHomePartnerBinding LyFooterHome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyBodyHome(com.zensavan.claro.pay.home.databinding.LayoutBodyHomePartnerBinding LyBodyHome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter running during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.home.claro_partner.ui.fragments.HomePartnerFragment handler = mHandler;
        com.zensavan.claro.pay.home.claro_partner.ui.viewmodel.HomePartnerViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x28L) != 0) {
            lyBodyHome.setHandler(handler);
            lyFooterHome.setHandler(handler);
            lyHeaderHome.setHandler(handler);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            lyHeaderHome.setViewModel(viewModel);
        }
        // Runs every include's pending bindings on each pass regardless of which bits were set,
        // since each include checks its own dirty state.
        executeBindingsOn(lyHeaderHome);
        executeBindingsOn(lyBodyHome);
        executeBindingsOn(lyFooterHome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyHeaderHome
        flag 1 (0x2L): lyFooterHome
        flag 2 (0x4L): lyBodyHome
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
