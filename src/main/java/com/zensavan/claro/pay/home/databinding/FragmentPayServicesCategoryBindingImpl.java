/*
 * Implements the pay services category binding with dirty-flag bookkeeping. Each setter or
 * observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and recomputes only the view properties whose inputs changed.
 * The isClaroPartner flag picks font, color and text size for two titles, while the view model's
 * titlePayServicesCategory ObservableField supplies the title text and decides whether the
 * categories container is shown. Bit 0x1 marks a change in that field, 0x2 the partner flag, 0x4
 * the view model, and 0x8 a full invalidation.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.home.BR;
import com.zensavan.claro.pay.home.R;

public class FragmentPayServicesCategoryBindingImpl extends FragmentPayServicesCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views without expressions are mapped by id, to slots 4 to 6. Slots 0 to 3
        // are found through their binding tags, and seven slots are requested in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvTopServices, 4);
        sViewsWithIds.put(R.id.sliderPromotionsInPayService, 5);
        sViewsWithIds.put(R.id.rvCategoryServices, 6);
    }
    private long mDirtyFlags = -1L;

    public FragmentPayServicesCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPayServicesCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for titlePayServicesCategory, the only id
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.denzcoskun.imageslider.ImageSlider) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Each of the four tagged views has its tag cleared once it is located, and then the
        // binding is attached to root.
        this.appCompatTextView2.setTag(null);
        this.llContainerCategories.setTag(null);
        this.nsPayServices.setTag(null);
        this.txtMicroServicesTitle.setTag(null);
        setRootTag(root);
        // Overwrites the -1 initial value with 0x8, so the first pass passes both the 0xa and 0xd
        // masks and evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks everything stale, because both masks in executeBindings include
                // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsClaroPartner(@Nullable Boolean IsClaroPartner) {
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            // 0x2 is inside mask 0xa but not 0xd. Setting the partner flag reruns font, color and
            // size styling but leaves the container visibility and title text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside mask 0xd only. A new view model reruns the title lookup and
            // re-registers the observer on its title field, without restyling.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; the cast matches what
                // updateRegistration(0, ...) stores.
                return onChangeViewModelTitlePayServicesCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitlePayServicesCategory(androidx.databinding.ObservableField<java.lang.String> ViewModelTitlePayServicesCategory, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks 0x1 and
        // returns true so a rebind follows. Any other id changes nothing.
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
            // The snapshot and reset happen under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel viewModel = mViewModel;
        boolean isClaroPartnerFlag = false;
        float txtMicroServicesTitleTextSize = 0;
        float appCompatTextView2TextSize = 0;
        int txtMicroServicesTitleTextColor = 0;
        int appCompatTextView2TextColor = 0;
        int titleFont = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitlePayServicesCategory = null;
        java.lang.String viewModelTitlePayServicesCategoryValue = null;
        boolean isTopCategory = false;
        int llContainerCategoriesVisibility = 0;

        // Mask 0xa covers the partner flag and full invalidation. Example: isClaroPartner true
        // gives text_dimen_18, black and amx_bold to both titles, while false or null gives
        // text_dimen_13, gris_forms and roboto_bold.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner)
                isClaroPartnerFlag = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
            if((dirtyFlags & 0xaL) != 0) {
                if(isClaroPartnerFlag) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // read safeUnbox(isClaroPartner) ? @dimen/text_dimen_18 : @dimen/text_dimen_13
                txtMicroServicesTitleTextSize = txtMicroServicesTitle.getResources().getDimension(isClaroPartnerFlag ? R.dimen.text_dimen_18 : R.dimen.text_dimen_13);
                // read safeUnbox(isClaroPartner) ? @color/black : @color/gris_forms
                appCompatTextView2TextColor = isClaroPartnerFlag ? getColorFromResource(appCompatTextView2, R.color.black) : getColorFromResource(appCompatTextView2, R.color.gris_forms);
                // read safeUnbox(isClaroPartner) ? @color/black : @color/gris_forms
                txtMicroServicesTitleTextColor = getColorFromResource(txtMicroServicesTitle, isClaroPartnerFlag ? R.color.black : R.color.gris_forms);
                // read safeUnbox(isClaroPartner) ? @dimen/text_dimen_18 : @dimen/text_dimen_13
                appCompatTextView2TextSize = appCompatTextView2.getResources().getDimension(isClaroPartnerFlag ? R.dimen.text_dimen_18 : R.dimen.text_dimen_13);
        }
        // Mask 0xd covers the title field, the view model and full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titlePayServicesCategory
                    viewModelTitlePayServicesCategory = viewModel.getTitlePayServicesCategory();
                }
                // Re-registering slot 0 replaces any field observed before. With a null view model
                // the argument is null, and observation of the old field stops.
                updateRegistration(0, viewModelTitlePayServicesCategory);

                if (viewModelTitlePayServicesCategory != null) {
                    // read viewModel.titlePayServicesCategory.get()
                    viewModelTitlePayServicesCategoryValue = viewModelTitlePayServicesCategory.get();
                }

                // read viewModel.titlePayServicesCategory.get().equalsIgnoreCase(@string/lbl_top)
                isTopCategory = (viewModelTitlePayServicesCategoryValue) != null ? viewModelTitlePayServicesCategoryValue.equalsIgnoreCase(llContainerCategories.getResources().getString(R.string.lbl_top)) : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(isTopCategory) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read viewModel.titlePayServicesCategory.get().equalsIgnoreCase(@string/lbl_top) ? View.VISIBLE : View.GONE
                llContainerCategoriesVisibility = ((isTopCategory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(isClaroPartner) ? @font/amx_bold : @font/roboto_bold
                titleFont = isClaroPartnerFlag ? R.font.amx_bold : R.font.roboto_bold;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // setFont receives the font resource id. TextViewBindingAdapter.setTextSize applies
            // the size in pixels, as getDimension returned it.
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.appCompatTextView2, titleFont);
            this.appCompatTextView2.setTextColor(appCompatTextView2TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.appCompatTextView2, appCompatTextView2TextSize);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.txtMicroServicesTitle, titleFont);
            this.txtMicroServicesTitle.setTextColor(txtMicroServicesTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.txtMicroServicesTitle, txtMicroServicesTitleTextSize);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility and title text are written in the same block, so a single title change
            // updates both. A null value leaves the title showing no text.
            this.llContainerCategories.setVisibility(llContainerCategoriesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMicroServicesTitle, viewModelTitlePayServicesCategoryValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titlePayServicesCategory
        flag 1 (0x2L): isClaroPartner
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 12 (0x1000L): viewModel.titlePayServicesCategory.get().equalsIgnoreCase(@string/lbl_top) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.titlePayServicesCategory.get().equalsIgnoreCase(@string/lbl_top) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): safeUnbox(isClaroPartner) ? @font/amx_bold : @font/roboto_bold
        flag 15 (0x8000L): safeUnbox(isClaroPartner) ? @font/amx_bold : @font/roboto_bold
    flag mapping end*/
}
