/*
 * Concrete binding for balance_fragment that keeps the view model's balance text and
 * balance-visibility flag in sync with the views, and sends clicks on two views to the view model.
 * Pending work is kept as bits in mDirtyFlags: 0x1 for the visibility field, 0x2 for the balance
 * text, 0x4 for a new view model and 0x8 for a full rebind. Setters and change callbacks set bits
 * and request a rebind. executeBindings later takes and clears the bits under the same lock and
 * updates only views whose inputs changed. Each click callback carries a source id that
 * _internalCallbackOnClick switches on.
 */
package com.obderia.sdk.balance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obderia.sdk.balance.BR;
import com.obderia.sdk.balance.R;

public class BalanceFragmentBindingImpl extends BalanceFragmentBinding implements com.obderia.sdk.balance.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only icon is located by its view id, at slot 4 of the bindings array; mapBindings fills the
    // other slots from the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 4);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  // OnClickListener Listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback1;
  @NonNull
  private final android.view.View.OnClickListener mCallback2;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public BalanceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, one slot per view, indexes 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BalanceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable fields watched, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    // Clears the tags that mapBindings used to find the views, so they do not stay on the views.
    this.balance.setTag(null);
    this.balanceContainer.setTag(null);
    this.consultBalance.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // listeners
    mCallback1 = new com.obderia.sdk.balance.generated.callback.OnClickListener(this, 1);
    // The numbers 1 and 2 given to the callbacks are the source ids that _internalCallbackOnClick
    // switches on.
    mCallback2 = new com.obderia.sdk.balance.generated.callback.OnClickListener(this, 2);
    // Marks everything dirty so the first executeBindings attaches the listeners and reads the
    // view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Pending bits are replaced, but 0x8 passes every mask
        // executeBindings tests (0xf, 0xd, 0xe and 0x8), so all views are still refreshed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel (95) is recognised. Any other id leaves the binding unchanged and returns
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((com.obderia.sdk.balance.viewmodel.BalanceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obderia.sdk.balance.viewmodel.BalanceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes both the visibility and the
      // balance text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 and 1 are the slots passed to updateRegistration for balanceVisibility and
    // balance.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBalanceVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBalanceVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBalanceVisibility, int fieldId) {
    // ObservableField.set reports its change with fieldId 0, which is BR._all, so a plain set()
    // marks bit 0x1.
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
    // Copying and clearing the flags inside the lock means a change arriving while views update
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ViewModelBalanceAmountVisibilityViewGONEViewVISIBLE = 0;
    int ViewModelBalanceAmountVisibilityViewVISIBLEViewGONE = 0;
    com.obderia.sdk.balance.viewmodel.BalanceViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelBalance = null;
    java.lang.String viewModelBalanceGet = null;
    java.lang.Boolean androidxDatabindingObservableFieldsGetViewModelBalanceVisibility = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelBalanceVisibility = null;

    // 0xf covers all four input bits; when none is set, nothing is read from the view model.
    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd = 0x1 | 0x4 | 0x8: the visibility field changed, the view model was replaced, or
        // everything is invalid.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.balanceVisibility
                    viewModelBalanceVisibility = viewModel.getBalanceVisibility();
                }
                // Registering slot 0 with the current field makes its later changes reach
                // onFieldChange. Passing null when there is no view model removes the earlier
                // registration.
                updateRegistration(0, viewModelBalanceVisibility);


                if (viewModelBalanceVisibility != null) {
                    // read viewModel.balanceVisibility.get()
                    androidxDatabindingObservableFieldsGetViewModelBalanceVisibility = viewModelBalanceVisibility.get();
                }


                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // field counts as false.
                androidxDatabindingObservableFieldsGetViewModelBalanceVisibility = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingObservableFieldsGetViewModelBalanceVisibility);

            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingObservableFieldsGetViewModelBalanceVisibility) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidxDatabindingObservableFieldsGetViewModelBalanceVisibility ? View.GONE : View.VISIBLE
                ViewModelBalanceAmountVisibilityViewGONEViewVISIBLE = ((androidxDatabindingObservableFieldsGetViewModelBalanceVisibility) ? (View.GONE) : (View.VISIBLE));
                // read androidxDatabindingObservableFieldsGetViewModelBalanceVisibility ? View.VISIBLE : View.GONE
                ViewModelBalanceAmountVisibilityViewVISIBLEViewGONE = ((androidxDatabindingObservableFieldsGetViewModelBalanceVisibility) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xe = 0x2 | 0x4 | 0x8: the balance text changed, the view model was replaced, or
        // everything is invalid.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                }
                // Slot 1 tracks the balance text field the same way slot 0 tracks visibility.
                updateRegistration(1, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
        }
    }
    // Listeners are attached only on a full rebind. Replacing the view model needs no new
    // listeners, because the callbacks read mViewModel at click time.
    if ((dirtyFlags & 0x8L) != 0) {

        this.balance.setOnClickListener(mCallback1);
        this.consultBalance.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Uses the same mask as the read above, so the text is only set from a value read in this
        // pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, viewModelBalanceGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Example: balanceVisibility true shows balanceContainer and hides consultBalance; false
        // or null does the reverse, so exactly one of the two is visible.
        this.balanceContainer.setVisibility(ViewModelBalanceAmountVisibilityViewVISIBLEViewGONE);
        this.consultBalance.setVisibility(ViewModelBalanceAmountVisibilityViewGONEViewVISIBLE);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.obderia.sdk.balance.viewmodel.BalanceViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Both the balance text (id 1) and the consultBalance area (id 2) call attemptGetBalance. A
    // click while no view model is set does nothing.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.attemptGetBalance();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.attemptGetBalance();
        }
        break;
      }
    }
  }
}
