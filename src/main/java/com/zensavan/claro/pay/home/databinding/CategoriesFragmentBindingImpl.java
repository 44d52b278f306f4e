/*
 * Turns mode, viewModel and two ObservableBoolean flags on the view model into the visibility of
 * four views: the charge card, the physical card, a dummy card and the options wrapper. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock and recomputes only the expressions whose
 * masks they hit. The two observables are registered again by slot each time they are read (0 for
 * isChargeEnabled, 1 for isRequestCardEnabled), so replacing the view model moves the listeners.
 * The view model only shows or hides these views while mode unboxes to 0.
 */
package com.zensavan.claro.pay.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.home.BR;
import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel;
import com.obderia.sdk.utils.Constants;

public class CategoriesFragmentBindingImpl extends CategoriesFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // These ids fill indices 5 to 9 of the bindings array; indices 0 to 4 are filled from tagged
    // views, which is why only those get setTag(null) in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgCharge, 5);
    sViewsWithIds.put(R.id.txtCharge, 6);
    sViewsWithIds.put(R.id.imgPhysicalCard, 7);
    sViewsWithIds.put(R.id.txtPhysicalCard, 8);
    sViewsWithIds.put(R.id.recentItemList, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1;

  public CategoriesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns an array of 10 views, indexed by the tagged slots 0 to 4
    // plus the id slots listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CategoriesFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 declares two observable slots, which match cases 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.view.View) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    // Slots 0 to 4 were found through their layout tags, and those tags are cleared once the views
    // are captured.
    this.cardCharge.setTag(null);
    this.cardDummy.setTag(null);
    this.cardPhysicalCard.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.optionsWrapper.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    // Forces a first full pass, so every visibility is computed once even if no variable is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every mask executeBindings tests (0x35, 0x36, 0x37), so all four
      // visibilities are recomputed.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work, including the initial value of -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for an id this layout does not declare, so the caller can tell the variable was
   * not applied; a value of the wrong type fails its cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.mode == variableId) {
      setMode((Integer) variable);
    }
    else if (BR.Constants == variableId) {
      setConstants((Constants.CATEGORIES_MF_MA) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x4 belongs to all three visibility masks, so a mode change recomputes every view.
   */
  public void setMode(@Nullable Integer Mode) {
    this.mMode = Mode;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.mode);
    super.requestRebind();
  }
  public void setConstants(@Nullable Constants.CATEGORIES_MF_MA Constants) {
    this.mConstants = Constants;
  }
  /**
   * Bit 0x10 also hits every mask; the new view model's observables are read and registered on the
   * next pass.
   */
  public void setViewModel(@Nullable HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * The base class calls this when a registered observable fires; localFieldId is the slot that
   * was passed to updateRegistration.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsChargeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelIsRequestCardEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsChargeEnabled(androidx.databinding.ObservableBoolean ViewModelIsChargeEnabled, int fieldId) {
    // ObservableBoolean reports its change as BR._all. Bit 0x1 is in masks 0x35 and 0x37, so the
    // charge card, dummy card and options wrapper are recomputed but the physical card (0x36) is
    // not. Returning true lets the base class schedule the rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsRequestCardEnabled(androidx.databinding.ObservableBoolean ViewModelIsRequestCardEnabled, int fieldId) {
    // Bit 0x2 is in masks 0x36 and 0x37, so the physical card, dummy card and options wrapper are
    // recomputed but the charge card is not.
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
    // Copying and clearing under the lock means a flag set while this pass runs goes into the next
    // batch instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer mode = mMode;
    HomeViewModel viewModel = mViewModel;
    boolean modeInt0 = false;
    ObservableBoolean viewModelIsChargeEnabled = null;
    ObservableBoolean viewModelIsRequestCardEnabled = null;
    boolean viewModelIsChargeEnabledGet = false;
    boolean viewModelIsRequestCardEnabledGet = false;
    boolean viewModelStaticUserHasN2 = false;
    boolean modeInt0ViewModelIsRequestCardEnabledGet = false;
    boolean modeInt0ViewModelIsChargeEnabledGet = false;
    boolean modeInt0ViewModelStaticUserHasN2 = false;
    boolean chargeEnabledAndRequestCardEnabled = false;
    boolean chargeEnabledOrRequestCardEnabled = false;
    boolean showOptions = false;
    int cardChargeVisibility = 0;
    int cardDummyVisibility = 0;
    int cardPhysicalCardVisibility = 0;
    int optionsWrapperVisibility = 0;

    // safeUnbox turns a null mode into 0, so an unset mode behaves like mode 0. The bits OR'd into
    // the local dirtyFlags below only steer which view model values this pass reads: 0x800 for
    // isRequestCardEnabled, 0x2000 for getStaticUserHasN2 and 0x800000 for isChargeEnabled.
    if ((dirtyFlags & 0x37L) != 0) {
        // read safeUnbox(mode) == 0
        modeInt0 = (ViewDataBinding.safeUnbox(mode)) == (0);
      if((dirtyFlags & 0x36L) != 0) {
        if(modeInt0) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x37L) != 0) {
        if(modeInt0) {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x800000L;
        }
        else {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x400000L;
        }
      }
    }
    // the view model values below are only read while mode == 0
    if ((dirtyFlags & 0x802800L) != 0) {
        if ((dirtyFlags & 0x800000L) != 0) {
                // With a null view model the observable stays null, updateRegistration then
                // removes any listener in slot 0, and the value falls back to false.
                if (viewModel != null) {
                    // read viewModel.isChargeEnabled()
                    viewModelIsChargeEnabled = viewModel.isChargeEnabled();
                }
                updateRegistration(0, viewModelIsChargeEnabled);

                if (viewModelIsChargeEnabled != null) {
                    // read viewModel.isChargeEnabled().get()
                    viewModelIsChargeEnabledGet = viewModelIsChargeEnabled.get();
                }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(viewModelIsChargeEnabledGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRequestCardEnabled()
                    viewModelIsRequestCardEnabled = viewModel.isRequestCardEnabled();
                }
                updateRegistration(1, viewModelIsRequestCardEnabled);

                if (viewModelIsRequestCardEnabled != null) {
                    // read viewModel.isRequestCardEnabled().get()
                    viewModelIsRequestCardEnabledGet = viewModelIsRequestCardEnabled.get();
                }
        }
        // N2 is read only when mode is 0, because bit 0x2000 is set only on that branch.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStaticUserHasN2()
                    viewModelStaticUserHasN2 = viewModel.getStaticUserHasN2();
                }
        }
    }
    if ((dirtyFlags & 0x36L) != 0) {
            // read mode == 0 ? viewModel.isRequestCardEnabled().get() : false
            modeInt0ViewModelIsRequestCardEnabledGet = ((modeInt0) ? (viewModelIsRequestCardEnabledGet) : (false));
        if((dirtyFlags & 0x36L) != 0) {
            if(modeInt0ViewModelIsRequestCardEnabledGet) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
            // Example: mode 0 with isRequestCardEnabled true gives VISIBLE, and any non-zero mode
            // gives GONE whatever the view model holds.
            cardPhysicalCardVisibility = ((modeInt0ViewModelIsRequestCardEnabledGet) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x37L) != 0) {
            // read mode == 0 ? viewModel.getStaticUserHasN2() : false
            modeInt0ViewModelStaticUserHasN2 = ((modeInt0) ? (viewModelStaticUserHasN2) : (false));
            // read mode == 0 ? viewModel.isChargeEnabled().get() : false
            modeInt0ViewModelIsChargeEnabledGet = ((modeInt0) ? (viewModelIsChargeEnabledGet) : (false));
        if((dirtyFlags & 0x37L) != 0) {
            if(modeInt0ViewModelStaticUserHasN2) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        if((dirtyFlags & 0x35L) != 0) {
            if(modeInt0ViewModelIsChargeEnabledGet) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x37L) != 0) {
            if(modeInt0ViewModelIsChargeEnabledGet) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x35L) != 0) {
            // The charge card is VISIBLE only when mode is 0 and isChargeEnabled is true, and GONE
            // otherwise, including when viewModel is null.
            cardChargeVisibility = ((modeInt0ViewModelIsChargeEnabledGet) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // Bit 0x2000000 means mode 0 with N2 true, and bit 0x200000 means charge is enabled in mode 0.
    // Both read again the observables the first read block already fetched, using the same slots.
    if ((dirtyFlags & 0x2200000L) != 0) {
        if ((dirtyFlags & 0x2000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isChargeEnabled()
                    viewModelIsChargeEnabled = viewModel.isChargeEnabled();
                }
                updateRegistration(0, viewModelIsChargeEnabled);

                if (viewModelIsChargeEnabled != null) {
                    // read viewModel.isChargeEnabled().get()
                    viewModelIsChargeEnabledGet = viewModelIsChargeEnabled.get();
                }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(viewModelIsChargeEnabledGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRequestCardEnabled()
                    viewModelIsRequestCardEnabled = viewModel.isRequestCardEnabled();
                }
                updateRegistration(1, viewModelIsRequestCardEnabled);

                if (viewModelIsRequestCardEnabled != null) {
                    // read viewModel.isRequestCardEnabled().get()
                    viewModelIsRequestCardEnabledGet = viewModelIsRequestCardEnabled.get();
                }
        }
    }
    if ((dirtyFlags & 0x37L) != 0) {
            // the dummy card is hidden while both charge and card request are enabled
            chargeEnabledAndRequestCardEnabled = ((modeInt0ViewModelIsChargeEnabledGet) ? (viewModelIsRequestCardEnabledGet) : (false));
        if((dirtyFlags & 0x37L) != 0) {
            if(chargeEnabledAndRequestCardEnabled) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
            // Worked cases: mode 0 with both flags true hides the dummy card; mode 0 with only
            // charge enabled, or any non-zero mode, leaves it VISIBLE.
            cardDummyVisibility = ((chargeEnabledAndRequestCardEnabled) ? (View.GONE) : (View.VISIBLE));
    }
    // Bit 0x40 is set when N2 is true but charge is disabled, so the request-card value is fetched
    // for the OR below.
    if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.isRequestCardEnabled()
                viewModelIsRequestCardEnabled = viewModel.isRequestCardEnabled();
            }
            updateRegistration(1, viewModelIsRequestCardEnabled);

            if (viewModelIsRequestCardEnabled != null) {
                // read viewModel.isRequestCardEnabled().get()
                viewModelIsRequestCardEnabledGet = viewModelIsRequestCardEnabled.get();
            }
    }
    if ((dirtyFlags & 0x2000000L) != 0) {
            // True when either flag is on; it is evaluated only when mode is 0 and N2 is true.
            chargeEnabledOrRequestCardEnabled = ((viewModelIsChargeEnabledGet) ? (true) : (viewModelIsRequestCardEnabledGet));
    }
    if ((dirtyFlags & 0x37L) != 0) {
            // Example: mode 0, N2 true, charge false and request true give VISIBLE; N2 false hides
            // the wrapper whatever the two flags are.
            showOptions = ((modeInt0ViewModelStaticUserHasN2) ? (chargeEnabledOrRequestCardEnabled) : (false));
        if((dirtyFlags & 0x37L) != 0) {
            if(showOptions) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
            optionsWrapperVisibility = ((showOptions) ? (View.VISIBLE) : (View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x35L) != 0) {
        // Runs only when a bit in 0x35 changed, so an update that touches only the request-card
        // flag leaves this view alone.
        this.cardCharge.setVisibility(cardChargeVisibility);
    }
    if ((dirtyFlags & 0x37L) != 0) {
        this.cardDummy.setVisibility(cardDummyVisibility);
        this.optionsWrapper.setVisibility(optionsWrapperVisibility);
    }
    if ((dirtyFlags & 0x36L) != 0) {
        // Mask 0x36 lacks bit 0x1, so an update that touches only the charge flag leaves the
        // physical card as it is.
        this.cardPhysicalCard.setVisibility(cardPhysicalCardVisibility);
    }
  }
}
