/*
 * Concrete binding for favorite_services_bottom_sheet that ties the isActive variable to whether
 * btnSaveFavorite is enabled. Construction maps the views into a nine-slot array, hands them to
 * the parent fields and calls invalidateAll. setIsActive (directly or through setVariable) sets
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flag word, then
 * applies isActive to the button if either bit was set. Every read and write of mDirtyFlags holds
 * this binding's own lock.
 */
package com.obderia.sdk.utils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.BR;
import com.obderia.sdk.utils.R;

@SuppressWarnings("unused")
public class FavoriteServicesBottomSheetBindingImpl extends FavoriteServicesBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // btnSaveFavorite (slot 1) and the root (slot 0) have no entry; mapBindings finds them
        // through the binding tags on views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.lblTitle, 4);
        sViewsWithIds.put(R.id.lblSubtitulo, 5);
        sViewsWithIds.put(R.id.editTextAlias, 6);
        sViewsWithIds.put(R.id.lblPhoneNumber, 7);
        sViewsWithIds.put(R.id.editTextPhoneNumber, 8);
    }

    public FavoriteServicesBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, since the highest index, editTextPhoneNumber, is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FavoriteServicesBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Both views held binding tags only for mapping; clearing them returns the plain tag to
        // app use, and setRootTag then links the root to this binding.
        this.btnSaveFavorite.setTag(null);
        this.nested.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything flag, leaving bit 0x1 for isActive, so a later
                // setIsActive adds its bit to this one.
                mDirtyFlags = 0x2L;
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
        // Only BR.isActive is accepted; any other id returns false. A value that is neither a
        // Boolean nor null makes the cast throw ClassCastException.
        if (BR.isActive == variableId) {
            setIsActive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsActive(@Nullable Boolean IsActive) {
        // The field is written before the flag is raised under the lock, so a rebind that takes
        // the flag reads the new value.
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding first, then schedules the view
        // update.
        notifyPropertyChanged(BR.isActive);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a set arriving during this pass
        // raises a fresh flag and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isActive = mIsActive;
        boolean dataBindingUtilassistant = false;
        // Mask 0x3 covers both isActive and a full refresh. After construction the flags are 0x2
        // and isActive is null, so the button is disabled; setIsActive(true) raises 0x1, and the
        // next pass calls setEnabled(true).
        if ((dirtyFlags & 0x3L) != 0) {
        
            if (isActive != null) {
                dataBindingUtilassistant = androidx.databinding.ViewDataBinding.safeUnbox(isActive);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
        
            this.btnSaveFavorite.setEnabled(dataBindingUtilassistant);
        }
    }
    /**
     * Starts with every bit set; the constructor then narrows it to 0x2 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isActive
        flag 1 (0x2L): null
    flag mapping end*/
}
