/*
 * Binds a BalanceViewModel to the home balance layout, so that the balance text and the visibility
 * of the balance text and the consultBalance container follow two observable fields of the view
 * model. Setting the view model, or a change in either field, raises bits in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits, re-registers the field
 * listeners and pushes only the values whose bits were raised. The bits mean: 0x1 the visibility
 * field changed, 0x2 the balance field changed, 0x4 the view model was replaced, 0x8 a full
 * invalidation.
 */
package com.obderia.sdk.balance.databinding;

import android.view.View;

import com.obderia.sdk.balance.BR;
import com.obderia.sdk.balance.R;

public class HomeBalanceFragmentBindingImpl extends HomeBalanceFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are recorded with their slots in the bindings array so
        // that mapBindings can find them; slots 3 and 4 follow the slots 0 to 2 used by the root,
        // balance and consultBalance.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.lblBalance, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public HomeBalanceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, with one slot for each view index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeBalanceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding listens to, matching local field ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.balance.setTag(null);
        this.consultBalance.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to refresh every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so any earlier bits are replaced. 0x8 falls
                // inside both the 0xd and 0xe masks, so the next pass refreshes both the
                // visibility and the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, which tells the
        // caller that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.obderia.sdk.balance.viewmodel.BalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.obderia.sdk.balance.viewmodel.BalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both masks, so a new view model rebinds both the visibility and the
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // balanceVisibility and 1 for balance.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalanceVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalanceVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBalanceVisibility, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty. Any other property id
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during binding
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obderia.sdk.balance.viewmodel.BalanceViewModel viewModel = mViewModel;
        int viewModelBalanceVisibilityViewINVISIBLEViewVISIBLE = 0;
        int viewModelBalanceVisibilityViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelBalanceVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBalanceVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        boolean viewModelBalanceVisibilityInt0 = false;
        java.lang.String viewModelBalanceGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8: the visibility field changed, the view model was replaced,
                // or everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.balanceVisibility
                        viewModelBalanceVisibility = viewModel.getBalanceVisibility();
                    }
                    // Registration under id 0 happens even when the field is null, so the listener
                    // follows the current view model's field instead of the field of a previous
                    // view model.
                    updateRegistration(0, viewModelBalanceVisibility);

                    if (viewModelBalanceVisibility != null) {
                        // read viewModel.balanceVisibility.get()
                        viewModelBalanceVisibilityGet = viewModelBalanceVisibility.get();
                    }


                    // safeUnbox turns a null Boolean into false, which covers a missing view
                    // model, a missing field or an unset value.
                    viewModelBalanceVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBalanceVisibilityGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelBalanceVisibilityInt0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.balanceVisibility.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelBalanceVisibilityViewINVISIBLEViewVISIBLE = ((viewModelBalanceVisibilityInt0) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read viewModel.balanceVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelBalanceVisibilityViewVISIBLEViewINVISIBLE = ((viewModelBalanceVisibilityInt0) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                // 0xe is 0x2|0x4|0x8: the balance field changed, the view model was replaced, or
                // everything was invalidated.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.balance
                            viewModelBalance = viewModel.getBalance();
                        }
                        updateRegistration(1, viewModelBalance);

                        if (viewModelBalance != null) {
                            // read viewModel.balance.get()
                            viewModelBalanceGet = viewModelBalance.get();
                        }
                }
        }
        // Views are touched only when their source bits were dirty, so a balance-only change
        // leaves visibility alone.
        if ((dirtyFlags & 0xdL) != 0) {

            this.balance.setVisibility(viewModelBalanceVisibilityViewVISIBLEViewINVISIBLE);
            this.consultBalance.setVisibility(viewModelBalanceVisibilityViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, viewModelBalanceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
