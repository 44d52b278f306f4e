/*
 * Connects the ticket layout's views to the base class fields and keeps the detail recycler in
 * step with the view model's ticket LiveData. All state lives in the bitmask mDirtyFlags, which is
 * guarded by synchronized(this): setViewModel sets 0x2, a change of the ticket LiveData sets 0x1,
 * and invalidateAll sets 0x4. requestRebind schedules executeBindings, which takes and clears the
 * mask, reads viewModel.getTicket() again, registers it as local field 0, and submits the ticket's
 * detail list, or null, to recyclerDetail.
 */
package com.zensavan.claro.pay.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.ticket.BR;
import com.zensavan.claro.pay.ticket.R;

public class LayoutTicketBindingImpl extends LayoutTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and slot 1
     * is recyclerDetail, which has no entry here; the constructor clears its tag after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.marginImgeSuccessful, 3);
        sViewsWithIds.put(R.id.txt_title_outTicket, 4);
        sViewsWithIds.put(R.id.lyTicketContainer, 5);
        sViewsWithIds.put(R.id.layout_header, 6);
        sViewsWithIds.put(R.id.txt_title_inTicket, 7);
        sViewsWithIds.put(R.id.img_service, 8);
        sViewsWithIds.put(R.id.txt_description, 9);
        sViewsWithIds.put(R.id.txt_info, 10);
        sViewsWithIds.put(R.id.txt_edit_information, 11);
        sViewsWithIds.put(R.id.img_successful, 12);
        sViewsWithIds.put(R.id.link_container, 13);
        sViewsWithIds.put(R.id.btn_ticket, 14);
    }
    /**
     * The root NestedScrollView, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the ticket LiveData with id 0. Each cast index must match
        // the slot chosen in sViewsWithIds; for example, btn_ticket was put at 14, so it is read
        // from bindings[14].
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zensavan.claro.pay.ticket.TicketLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerDetail.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass submits the detail list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because executeBindings tests against
                // 0x7 and any single bit leads to the same full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged, so callers can tell that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.ticket.ui.ticket.TicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zensavan.claro.pay.ticket.ui.ticket.TicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The field is stored before the flag is set and the rebind is requested, so the scheduled
        // pass reads the new view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the slot that executeBindings registers through updateLiveDataRegistration(0,
        // ...). Any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicket((androidx.lifecycle.LiveData<com.zensavan.claro.pay.ticket.common_components.dto.Ticket>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTicket(androidx.lifecycle.LiveData<com.zensavan.claro.pay.ticket.common_components.dto.Ticket> ViewModelTicket, int fieldId) {
        // A LiveData change is reported with BR._all. Setting 0x1 and returning true makes the
        // library schedule a rebind; other field ids are ignored.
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
        // The mask is read and cleared under the lock, so a change that arrives during this pass
        // sets bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.ticket.ui.ticket.TicketViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.zensavan.claro.pay.ticket.common_components.dto.Ticket> viewModelTicket = null;
        java.util.List<com.zensavan.claro.pay.ticket.base.BaseDetailUI> ViewModelTicketDetail = null;
        com.zensavan.claro.pay.ticket.common_components.dto.Ticket viewModelTicketGetValue = null;

        // 0x7 covers all three flags. For example, after setViewModel the mask is 0x2, 0x2 & 0x7 =
        // 2, which is not zero, so the ticket is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ticket
                    viewModelTicket = viewModel.getTicket();
                }
                // Runs even when viewModelTicket is null. This replaces the observation of a
                // previous view model's LiveData with the current one, or clears it.
                updateLiveDataRegistration(0, viewModelTicket);


                if (viewModelTicket != null) {
                    // read viewModel.ticket.getValue()
                    viewModelTicketGetValue = viewModelTicket.getValue();
                }


                // When the view model, its LiveData or the ticket value is null,
                // ViewModelTicketDetail stays null, and that null is still submitted below.
                if (viewModelTicketGetValue != null) {
                    // read viewModel.ticket.getValue().detail
                    ViewModelTicketDetail = viewModelTicketGetValue.getDetail();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the list to the project's RecyclerView extension function submitList.
            com.zensavan.claro.pay.ticket.extensions.RecyclerViewKt.submitList(this.recyclerDetail, ViewModelTicketDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ticket
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
