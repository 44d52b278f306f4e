/*
 * Drives a transactions list screen from a view model: it shows or hides the delete controls and
 * the empty-list view by list size, swaps the delete icon and label in edit mode, and links
 * pull-to-refresh to the loading state. Three view-model observables (the transaction LiveData,
 * the loading LiveData and the edit-mode ObservableField) are registered in local field slots 0 to
 * 2. Their changes arrive in onFieldChange and set dirty bits 0x1, 0x2 and 0x4; the setters set
 * 0x8 (partner) and 0x10 (view model), and a full invalidation sets 0x20. executeBindings tests
 * mask combinations of these bits to decide which views to refresh. Taps and refreshes are
 * forwarded to the view model through numbered callbacks.
 */
package com.zensavan.claro.pay.tnc.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensavan.claro.pay.tnc.BR;
import com.zensavan.claro.pay.tnc.R;
import com.zensavan.claro.pay.tnc.generated.callback.OnClickListener;
import com.zensavan.claro.pay.tnc.generated.callback.OnRefreshListener;
import com.zensavan.claro.pay.tnc.viewmodel.TncViewModel;
import com.obderia.sdk.core.domain.TncItem;
import com.obderia.sdk.utils.BindingAdaptersKt;
import com.obderia.sdk.utils.EmptyListView;

import java.util.List;

public class TransactionsFragmentBindingImpl extends TransactionsFragmentBinding implements com.zensavan.claro.pay.tnc.generated.callback.OnClickListener.Listener, com.zensavan.claro.pay.tnc.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_delete and recyclerView are located by id into slots 5 and 6; the remaining views
        // fill slots 0 to 4.
        sViewsWithIds.put(R.id.cl_delete, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 2 is the delete icon, 3 the swipe refresh and 1 the delete-selected label; the
     * callbacks dispatch to _internalCallbackOnClick or _internalCallbackOnRefresh with those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TransactionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TransactionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the slots that the updateRegistration calls in
        // executeBindings fill.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[5]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (EmptyListView) bindings[4]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.delete.setTag(null);
        this.deleteSelected.setTag(null);
        this.emptyListTransactions.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        mCallback2 = new com.zensavan.claro.pay.tnc.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zensavan.claro.pay.tnc.generated.callback.OnRefreshListener(this, 3);
        mCallback1 = new com.zensavan.claro.pay.tnc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 32 (0x20) puts the full-invalidation bit inside every mask used in
            // executeBindings, so the first pass binds every view and attaches the listeners.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter or an observable change, counts as a
            // pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false and changes nothing.
        if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.tnc.viewmodel.TncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsClaroPartner(@Nullable java.lang.Boolean IsClaroPartner) {
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.tnc.viewmodel.TncViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Unlike the partner flag, a view-model change falls inside the 0x31, 0x32 and 0x35
            // masks, so the next pass re-reads and re-registers all three observables from the new
            // view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so each case's cast matches the object
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransactions((androidx.lifecycle.MutableLiveData<java.util.List<com.obderia.sdk.core.domain.TncItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEditMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTransactions(androidx.lifecycle.MutableLiveData<java.util.List<com.obderia.sdk.core.domain.TncItem>> ViewModelTransactions, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true tells the base class
        // that this change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEditMode, int fieldId) {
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
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so changes that arrive during
            // this pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        com.zensavan.claro.pay.tnc.viewmodel.TncViewModel viewModel = mViewModel;
        boolean claroPartner = false;
        MutableLiveData<List<TncItem>> viewModelTransactions = null;
        List<TncItem> transactionsValue = null;
        int transactionsSize = 0;
        int deleteVisibility = 0;
        int emptyListVisibility = 0;
        boolean isLoadingValue = false;
        boolean editModeValue = false;
        boolean refreshEnabled = false;
        int boldFont = 0;
        boolean hasTransactions = false;
        boolean showDeleteSelected = false;
        Drawable deleteDrawable = null;
        java.lang.String deleteSelectedText = null;

        // Mask 0x28 covers a partner-flag change or a full pass; a null flag unboxes to false.
        if ((dirtyFlags & 0x28L) != 0) {

                claroPartner = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
            if((dirtyFlags & 0x28L) != 0) {
                if(claroPartner) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Mask 0x37 covers every source except the partner flag, and each inner mask narrows it to
        // one observable plus the view-model and full bits.
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            viewModelTransactions = viewModel.getTransactions();
                        }

                        // Binding slot 0 to the current LiveData means a later value change calls
                        // onFieldChange with id 0. It is re-run whenever the view model changes,
                        // so the slot follows the new object.
                        updateLiveDataRegistration(0, viewModelTransactions);

                        if (viewModelTransactions != null) {
                            transactionsValue = viewModelTransactions.getValue();
                        }

                        if (transactionsValue != null) {
                            transactionsSize = transactionsValue.size();
                        }
                        // A null view model, null LiveData or null list all leave transactionsSize
                        // at 0 and so count as empty.
                        boolean transactionsEmpty = (transactionsSize) == (0);

                        if((dirtyFlags & 0x31L) != 0) {
                            if(transactionsEmpty) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        // An empty list hides both delete controls and shows the empty-list view;
                        // a non-empty list does the opposite.
                        deleteVisibility = ((transactionsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        emptyListVisibility = ((transactionsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x32L) != 0) {

                        MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
                        if (viewModel != null) {
                            viewModelIsLoading = viewModel.isLoading();
                        }

                        updateLiveDataRegistration(1, viewModelIsLoading);

                        java.lang.Boolean isLoadingGet = null;
                        if (viewModelIsLoading != null) {
                            isLoadingGet = viewModelIsLoading.getValue();
                        }

                        // A null loading value unboxes to false, which stops the refresh spinner.
                        isLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingGet);
                }

                if ((dirtyFlags & 0x35L) != 0) {

                        ObservableField<java.lang.Boolean> viewModelEditMode = null;
                        if (viewModel != null) {
                            viewModelEditMode = viewModel.getEditMode();
                        }

                        updateRegistration(2, viewModelEditMode);

                        java.lang.Boolean viewModelEditModeGet = null;
                        if (viewModelEditMode != null) {
                            viewModelEditModeGet = viewModelEditMode.get();
                        }

                        if ((dirtyFlags & 0x34L) != 0) {
                                // pull-to-refresh is disabled while in edit mode
                                refreshEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditModeGet);
                        }
                        editModeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditModeGet);

                        if((dirtyFlags & 0x35L) != 0) {
                            // Bit 0x8000 is set only for edit mode and is what gates the list
                            // re-read below, so this block must run first.
                            if(editModeValue) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                boldFont = ((claroPartner) ? (R.font.amx_bold) : (R.font.roboto_bold));
        }
        // When only the edit-mode bit fired, the 0x31 block was skipped and transactionsSize is
        // still 0, so the list is fetched again here to get its real size. For example, with edit
        // mode on and a 3-item list, hasTransactions is true.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    viewModelTransactions = viewModel.getTransactions();
                }

                updateLiveDataRegistration(0, viewModelTransactions);

                if (viewModelTransactions != null) {
                    transactionsValue = viewModelTransactions.getValue();
                }
                // The size of a freshly read non-null list wins; otherwise the size from the 0x31
                // block is used.
                hasTransactions = ((transactionsValue != null) ? (transactionsValue.size()) : (transactionsSize)) > 0;
        }
        if ((dirtyFlags & 0x35L) != 0) {

                // "delete selected" mode only applies in edit mode with a non-empty list
                showDeleteSelected = editModeValue ? hasTransactions : false;

                if((dirtyFlags & 0x35L) != 0) {
                    if(showDeleteSelected) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // In the 3-item edit-mode example this picks the red icon and the delete_selected
                // string; otherwise it picks the plain icon and delete_notification_label.
                deleteDrawable = AppCompatResources.getDrawable(delete.getContext(), ((showDeleteSelected) ? (R.drawable.ic_tnc_delete_red) : (R.drawable.ic_tnc_delete)));
                Resources deleteSelectedResources = deleteSelected.getResources();
                deleteSelectedText = deleteSelectedResources.getString(((showDeleteSelected) ? (R.string.delete_selected) : (R.string.delete_notification_label)));
        }
        // Listeners are attached only on a full pass (0x20), which only invalidateAll sets.
        if ((dirtyFlags & 0x20L) != 0) {

            this.delete.setOnClickListener(mCallback2);
            this.deleteSelected.setOnClickListener(mCallback1);
            this.srl.setOnRefreshListener(mCallback3);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.delete, deleteDrawable);
            TextViewBindingAdapter.setText(this.deleteSelected, deleteSelectedText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.delete.setVisibility(deleteVisibility);
            this.deleteSelected.setVisibility(deleteVisibility);
            this.emptyListTransactions.setVisibility(emptyListVisibility);
        }
        // The partner flag affects only the delete-selected label's font; bold amx for partners
        // and bold roboto otherwise.
        if ((dirtyFlags & 0x28L) != 0) {

            BindingAdaptersKt.setFont(this.deleteSelected, boldFont);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Pull-to-refresh is enabled exactly when edit mode is off or unset.
            this.srl.setEnabled(refreshEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.srl.setRefreshing(isLoadingValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.zensavan.claro.pay.tnc.viewmodel.TncViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.deleteItems();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setEditMode();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        boolean viewModelJavaLangObjectNull = false;
        com.zensavan.claro.pay.tnc.viewmodel.TncViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRefreshItems();
        }
    }
    /**
     * Replaced by 32 from invalidateAll during construction, after field initializers have run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
