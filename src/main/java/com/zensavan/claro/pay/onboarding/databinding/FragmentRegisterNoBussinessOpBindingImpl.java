/*
 * Binds the register layout. The constructor maps the inflated hierarchy into a 14-slot array of
 * tagged views, id-bearing views and the included address-options layout, hands the slots to the
 * parent constructor and schedules a first full bind. Each setter records its value, sets one bit
 * in mDirtyFlags, notifies property observers and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the groups whose mask intersects them. The
 * nested LayoutAddressOptionsBinding shares the lifecycle owner, is invalidated with this one and
 * counts toward pending bindings.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavan.claro.pay.onboarding.BR;
import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel;

@SuppressWarnings("unused")
public class FragmentRegisterNoBussinessOpBindingImpl extends FragmentRegisterNoBussinessOpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0–4 are tagged views, slot 5 is the include, and slots 6–13 are the id-bearing views
    // registered below, giving 14 slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The include lives inside the view at slot 1 (the inner ConstraintLayout), and its binding is
    // stored at slot 5.
    sIncludes.setIncludes(1, 
            new String[] {"layout_address_options"},
            new int[] {5},
            new int[] {R.layout.layout_address_options});
    // Maps each view id to its array slot. Each slot must be unique and below 14, or the casts in
    // the constructor pick the wrong object.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clHeaderContainer, 6);
    sViewsWithIds.put(R.id.lblTitleHeader, 7);
    sViewsWithIds.put(R.id.lblSubtitleHeader, 8);
    sViewsWithIds.put(R.id.lblNameOfPartner, 9);
    sViewsWithIds.put(R.id.lineBottomNamePartner, 10);
    sViewsWithIds.put(R.id.cvInfoNameField, 11);
    sViewsWithIds.put(R.id.lblInfoNameField, 12);
    sViewsWithIds.put(R.id.lblSubtitleAddressOptions, 13);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentRegisterNoBussinessOpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the hierarchy once and fills the array that the private constructor then
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentRegisterNoBussinessOpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the included binding, which is field 0 in onFieldChange. The
    // slot indices must match the tables above, so slot 11, for example, is cvInfoNameField.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.view.View) bindings[10]
        , (com.zensavan.claro.pay.onboarding.databinding.LayoutAddressOptionsBinding) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the tags mapBindings used to locate these views, leaving the tag free on each view.
    this.btnNextAddressForm.setTag(null);
    this.etNamePartner.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.lyAdressOptions);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvEditNamePartner.setTag(null);
    // Stores this binding on the root so a later bind(view) on the same root finds it.
    setRootTag(root);
    // Schedules the first pass with every group dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so pending bits are replaced by 0x10. Because each
        // tested mask (0x14, 0x12, 0x18, 0x10) contains 0x10, every group runs on the next pass;
        // for example, 0x10 & 0x14 = 0x10, which is non-zero.
        mDirtyFlags = 0x10L;
    }
    // The nested binding is refreshed along with this one so both show the current state.
    lyAdressOptions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock the setters use, so a concurrent setter cannot be
        // half-observed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the included layout also counts as pending for this binding.
    if (lyAdressOptions.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false so the caller can tell the variable does not belong here. A value
    // of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.selectedOption == variableId) {
      setSelectedOption((Integer) variable);
    }
    else if (BR.isButtonNextEnabled == variableId) {
      setIsButtonNextEnabled((Boolean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((OnboardingViewmodel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedOption(@Nullable Integer SelectedOption) {
    // The field is written before the lock; only the flag update is synchronized.
    this.mSelectedOption = SelectedOption;
    synchronized(this) {
      // Bit 0x2 matches only the 0x12 mask, so this change updates just the nested selectedOption.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selectedOption);
    super.requestRebind();
  }
  @Override
  public void setIsButtonNextEnabled(@Nullable Boolean IsButtonNextEnabled) {
    this.mIsButtonNextEnabled = IsButtonNextEnabled;
    synchronized(this) {
      // Bit 0x4 matches the 0x14 mask, which drives both the button state and the nested binding's
      // copy.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isButtonNextEnabled);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable OnboardingViewmodel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 matches only the 0x18 mask, which forwards the view model to the nested binding.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the nested binding the same owner so its observations follow this fragment's
    // lifecycle.
    lyAdressOptions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding. There are no other observed fields, so every other id
    // falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeLyAdressOptions((com.zensavan.claro.pay.onboarding.databinding.LayoutAddressOptionsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLyAdressOptions(LayoutAddressOptionsBinding LyAdressOptions, int fieldId) {
    // Only a whole-object change is recorded. Bit 0x1 matches none of the masks in
    // executeBindings, so it only triggers a pass, during which executeBindingsOn refreshes the
    // nested binding.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock means any change made after this
      // point is flagged for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are read after the flags are cleared, so each value is at least as new as the
    // flag that selected it.
    java.lang.Integer selectedOption = mSelectedOption;
    java.lang.Boolean isButtonNextEnabled = mIsButtonNextEnabled;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsButtonNextEnabled = false;
    com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel viewModel = mViewModel;

    // safeUnbox turns null into false, so a null flag disables the button. For example, after
    // setIsButtonNextEnabled(null), dirtyFlags is 0x4, 0x4 & 0x14 is non-zero, and false is
    // applied.
    if ((dirtyFlags & 0x14L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isButtonNextEnabled)
        androidxDatabindingViewDataBindingSafeUnboxIsButtonNextEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isButtonNextEnabled);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setStatusEnabled(this.btnNextAddressForm, androidxDatabindingViewDataBindingSafeUnboxIsButtonNextEnabled);
        // The nested binding receives the boxed value, null included, not the unboxed one.
        this.lyAdressOptions.setIsButtonNextEnabled(isButtonNextEnabled);
    }
    // Runs only on a full invalidation, because no setter sets 0x10. These adapters that link the
    // name field, its underline and the edit label are therefore applied once per invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {

        com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setStatusLine(this.etNamePartner, this.lineBottomNamePartner);
        com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setEditMode(this.tvEditNamePartner, this.etNamePartner);
        // The edit label text is read from resources on each full pass and passed through the HTML
        // text adapter.
        com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setHtmlText(this.tvEditNamePartner, this.tvEditNamePartner.getResources().getString(R.string.edit_label));
    }
    if ((dirtyFlags & 0x12L) != 0) {

        this.lyAdressOptions.setSelectedOption(selectedOption);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.lyAdressOptions.setViewModel(viewModel);
    }
    // Runs on every pass, even one started only by bit 0x1, so pending changes in the included
    // layout are applied here.
    executeBindingsOn(lyAdressOptions);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): lyAdressOptions
      flag 1 (0x2L): selectedOption
      flag 2 (0x4L): isButtonNextEnabled
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
