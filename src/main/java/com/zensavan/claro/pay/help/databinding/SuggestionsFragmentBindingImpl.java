/*
 * Keeps the suggestions form's views in step with a partner flag, a HelpViewModel and the text
 * typed into the description and email fields. Setters, the two inverse text listeners and the
 * view model's observable focus field each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views those
 * bits reach. Fonts follow the partner flag. The error label follows the description length and
 * focus. The send button follows the description length and email validity.
 */
package com.zensavan.claro.pay.help.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.help.BR;
import com.zensavan.claro.pay.help.R;
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel;

public class SuggestionsFragmentBindingImpl extends SuggestionsFragmentBinding {


    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views that have ids but no binding expressions to their slots in the bindings array, so
     * the constructor can hand them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 11 and 12 come after the views in slots 0 to 10, and the size 13 passed to
        // mapBindings must cover the highest slot.
        sViewsWithIds.put(R.id.rvCategories, 11);
        sViewsWithIds.put(R.id.cardDescription, 12);
    }


    /**
     * Root scroll view from slot 0, kept so its tag can be cleared.
     */
    private final NestedScrollView mboundView0;


    /**
     * Runs on each edit of the description field once the full pass has installed its watcher. Bit
     * 0x8 re-evaluates both the error label and the send button, because both read the description
     * length.
     */
    private InverseBindingListener etDescriptionTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (SuggestionsFragmentBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
        }
    };

    /**
     * Runs on each edit of the email field; bit 0x10 reaches only the send button, since only it
     * reads email validity.
     */
    private InverseBindingListener etEmailTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (SuggestionsFragmentBindingImpl.this) {
                mDirtyFlags |= 0x10L;
            }
            requestRebind();
        }
    };

    /**
     * Bits: 0x1 is the view model's focus field, 0x2 the partner flag, 0x4 the view model, 0x8 the
     * description text, 0x10 the email text and 0x20 a full rebind. Higher bits are set only on
     * the local copy inside executeBindings. The starting value of -1 keeps hasPendingBindings
     * true until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SuggestionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the number of binding slots, and the private constructor indexes the resulting
        // array by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SuggestionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding can watch, matching slot 0, which
        // is used for the view model's focus field.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[10], (CardView) bindings[12], (AppCompatTextView) bindings[7], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (RecyclerView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);


        this.btnSend.setTag(null);
        this.errorLabel.setTag(null);
        this.etDescription.setTag(null);
        this.etEmail.setTag(null);
        this.lblCategories.setTag(null);
        this.lblCharactersHint.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEmail.setTag(null);
        this.tvSuggestionsSubtitle.setTag(null);
        this.tvSuggestionsTitle.setTag(null);
        setRootTag(root);

        // Schedules the first full pass, which sets fonts, error visibility, the send button state
        // and the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because every mask in executeBindings includes 0x20, so any
            // other pending bits add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit from a setter, listener or field change means executeBindings has
            // not run since that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids leave the binding untouched and return false, so the caller can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HelpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsClaroPartner(@Nullable Boolean IsClaroPartner) {
        this.mIsClaroPartner = IsClaroPartner;
        synchronized (this) {
            // Bit 0x2 reaches only the font block, through the 0x22 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HelpViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 reaches the error label (mask 0x2d) and the send button (mask 0x3c), since
            // both read the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's focus field registered in executeBindings; no other slot
        // reports a change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEtFocused((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEtFocused(ObservableField<Boolean> ViewModelEtFocused, int fieldId) {
        // Only a whole-field change counts here, which is the id an ObservableField reports when
        // its value is set; returning true triggers a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean IsClaroPartner = mIsClaroPartner;
        HelpViewModel viewModel = mViewModel;
        boolean sendEnabled = false;
        boolean descriptionIsLongerThan25;

        // 0x3d covers every bit that reaches the error label or the send button, and both need the
        // description length, so it is read once here.
        if ((dirtyFlags & 0x3dL) != 0) {
            Editable descriptionText = etDescription.getText();
            // Null text counts as length 0; for example, 24 characters gives false and 25 gives
            // true.
            descriptionIsLongerThan25 = (descriptionText != null ? descriptionText.length() : 0) >= 25;
            // A short description sets 0x400, meaning the focus field must be read; 25 or more
            // characters sets 0x800 instead.
            if ((dirtyFlags & 0x2dL) != 0) {
                if (descriptionIsLongerThan25) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // 0x8000 means email validity must be checked, which matters only once the description
            // is long enough; 0x4000 skips the check.
            if ((dirtyFlags & 0x3cL) != 0) {
                if (descriptionIsLongerThan25) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            descriptionIsLongerThan25 = false;
        }

        // 0x22 covers the partner flag or a full rebind. A null flag unboxes to false, and the
        // bits set here choose which font resources are looked up below.
        long partnerFlags = dirtyFlags & 0x22L;
        boolean isClaroPartner;
        if (partnerFlags != 0) {
            isClaroPartner = ViewDataBinding.safeUnbox(IsClaroPartner);
            if (partnerFlags != 0) {
                if (isClaroPartner) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            isClaroPartner = false;
        }

        long emailFlags = dirtyFlags & 0x8000L;
        // The email text is read only under 0x8000, that is, when the description is long enough
        // for validity to matter.
        Editable etEmailText = emailFlags != 0 ? etEmail.getText() : null;
        int regularFont = (dirtyFlags & 0x1000L) != 0 ? R.font.roboto_regular : 0;
        int boldFont = (dirtyFlags & 0x40L) != 0 ? R.font.roboto_bold : 0;
        int nunitoBoldFont = (dirtyFlags & 0x10000L) != 0 ? R.font.nunito_bold : 0;
        int amxRegularFont = (dirtyFlags & 0x2000L) != 0 ? R.font.amx_regular : 0;

        boolean viewModelEmailIsValid;
        boolean viewModelEtFocused;
        if ((dirtyFlags & 0x8400L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {
                // The focus field is read and registered in slot 0 only for a short description,
                // because a long one hides the error label whatever the focus. A null view model
                // or a null value counts as false.
                ObservableField<Boolean> etFocusedField = viewModel != null ? viewModel.getEtFocused() : null;
                updateRegistration(0, etFocusedField);
                viewModelEtFocused = ViewDataBinding.safeUnbox(etFocusedField != null ? etFocusedField.get() : null);
            } else {
                viewModelEtFocused = false;
            }
            // If no email text was read or there is no view model, the email counts as invalid.
            viewModelEmailIsValid = emailFlags != 0 && viewModel != null ? viewModel.validEmail(etEmailText) : false;
        } else {
            viewModelEmailIsValid = false;
            viewModelEtFocused = false;
        }

        // 0x80 and 0x20000 are both set only when the partner flag is true, so amx_bold is looked
        // up only for partners.
        int amxBoldFont = (dirtyFlags & 0x20080L) != 0 ? R.font.amx_bold : 0;
        int titleFont;
        // Example: with the flag false, bold stays roboto_bold, regular stays roboto_regular and
        // the title gets nunito_bold. With the flag true, bold and the title get amx_bold and
        // regular gets amx_regular.
        if ((dirtyFlags & 0x22L) != 0) {
            // partner builds use the AMX fonts
            if (isClaroPartner) {
                boldFont = amxBoldFont;
            }
            if (isClaroPartner) {
                regularFont = amxRegularFont;
            }
            titleFont = isClaroPartner ? amxBoldFont : nunitoBoldFont;
        } else {
            // These zeros are never applied, since setFont runs only under the same 0x22 mask.
            boldFont = 0;
            titleFont = 0;
            regularFont = 0;
        }

        long errorFlags = dirtyFlags & 0x2dL;
        int errorVisibility;
        if (errorFlags != 0) {
            // the error hint hides once the description is long enough or while the field is focused
            if (descriptionIsLongerThan25) {
                viewModelEtFocused = true;
            }
            if (errorFlags != 0) {
                dirtyFlags |= viewModelEtFocused ? 0x80000L : 0x40000L;
            }
            // Example: 30 characters hides the label even when etFocused is false. 10 characters
            // shows it unless etFocused is true.
            errorVisibility = viewModelEtFocused ? View.GONE : View.VISIBLE;
        } else {
            // The label's visibility is set only under the same 0x2d mask, so this zero is never
            // applied.
            errorVisibility = 0;
        }

        long sendFlags = dirtyFlags & 0x3cL;
        if (sendFlags != 0) {
            // sending needs a 25+ character description and a valid email
            if (descriptionIsLongerThan25) {
                // sendEnabled starts false, so a description under 25 characters disables the
                // button whatever the email. With 30 characters, the button is enabled only if
                // validEmail accepts the email text.
                sendEnabled = viewModelEmailIsValid;
            }
            if (sendFlags != 0) {
                dirtyFlags |= sendEnabled ? 0x200L : 0x100L;
            }
        }


        if ((dirtyFlags & 0x3cL) != 0) {
            this.btnSend.setEnabled(sendEnabled);
        }


        // Each view gets the bold, regular or title font chosen above; this mask matches the one
        // that computed them.
        if ((dirtyFlags & 0x22L) != 0) {
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.btnSend, boldFont);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.errorLabel, regularFont);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.etDescription, regularFont);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.etEmail, regularFont);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblCategories, boldFont);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblCharactersHint, regularFont);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvDescription, boldFont);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvEmail, boldFont);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvSuggestionsSubtitle, regularFont);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvSuggestionsTitle, titleFont);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            this.errorLabel.setVisibility(errorVisibility);
        }
        // Watchers are installed only on a full rebind, and they feed the two inverse listeners
        // that mark text edits dirty.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etDescriptionTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etEmailTextAttrChanged);
        }
    }
}
