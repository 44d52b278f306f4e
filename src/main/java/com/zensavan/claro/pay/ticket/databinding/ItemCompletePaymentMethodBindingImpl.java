/*
 * Binds one PaymentMethodComplete to its row. setData stores the item and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both schedule a rebind. executeBindings copies and clears the
 * flags under the lock, then reads every field of the item in one pass. From these it derives the
 * method label, the folio label and three visibility values, and writes all of them to the views.
 * A null item gives number 0, null texts, hidden optional sections and the default folio label.
 * The views come from the bindings array built in the constructor. Some are exposed through the
 * parent's fields; the rest are kept here as mboundView fields.
 */
package com.zensavan.claro.pay.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavan.claro.pay.ticket.BR;
import com.zensavan.claro.pay.ticket.R;
import com.zensavan.claro.pay.ticket.common_components.dto.Image;
import com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethodComplete;
import com.zensavan.claro.pay.ticket.common_components.dto.TextCustomHtml;
import com.zensavan.claro.pay.ticket.extensions.ImageKt;

public class ItemCompletePaymentMethodBindingImpl extends ItemCompletePaymentMethodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the three views with no bound expression are looked up by id, at slots 13 to 15. Slots
    // 1 to 12 are found by their binding tags and slot 0 is the root, so mapBindings gets a count
    // of 16.
    sViewsWithIds.put(R.id.layout_type_payment, 13);
    sViewsWithIds.put(R.id.textView, 14);
    sViewsWithIds.put(R.id.view_dotted, 15);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView11;
  @NonNull
  private final TextView mboundView12;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final TextView mboundView9;

  public ItemCompletePaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemCompletePaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type at its slot. For example, slot 4 is the image that
    // receives imageRight and slot 1 the text that shows the method label.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (LinearLayoutCompat) bindings[7]
        , (LinearLayoutCompat) bindings[10]
        , (LinearLayoutCompat) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[15]
        );
    // Once mapping is done, the binding tags on the bound views are cleared; only the root keeps a
    // tag, set by setRootTag below.
    this.imgIconCard.setTag(null);
    this.imgIconLogotype.setTag(null);
    this.layoutFirstSimpleText.setTag(null);
    this.layoutSecondSimpleText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.txtAmount.setTag(null);
    this.txtDescription.setTag(null);
    this.txtMethodPayment.setTag(null);
    this.txtPayment.setTag(null);
    setRootTag(root);
    // A first pass is scheduled even if setData is never called. The row then shows its empty
    // state: sections and description GONE, folio label "Folio:".
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces the initial all-ones value. executeBindings tests
        // mask 0x3, so this bit alone is enough for a full rewrite.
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
    // Only the data variable is known. Any other id leaves the state unchanged and returns false.
    if (BR.data == variableId) {
      setData((PaymentMethodComplete) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable PaymentMethodComplete Data) {
    this.mData = Data;
    synchronized(this) {
      // OR-ing keeps an invalidate-all bit that may still be pending.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the data property are told first. The views change only later, when the
    // scheduled executeBindings runs.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Fields inside PaymentMethodComplete are not observed, so changes made to it in place show
    // only after another setData or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setData that arrives while this pass runs
        // sets a fresh bit and schedules another pass. Its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PaymentMethodComplete data = mData;
    // These defaults stay in place when data is null: number 0, and every text, title and image
    // null.
    int dataNumber = 0;
    TextCustomHtml dataAuthorization = null;
    TextCustomHtml dataFolioTitle = null;
    TextCustomHtml dataFolio = null;
    Image dataImageRight = null;
    Image dataImageLeft = null;
    String dataTextPayment = null;
    String dataDescription = null;
    TextCustomHtml dataAuthorizationTitle = null;
    String dataAmount = null;
    String methodPaymentText = null;
    String dataAuthorizationText = null;
    String dataFolioTitleText = null;
    String dataFolioText = null;
    String dataAuthorizationTitleText = null;
    int layoutFirstSimpleTextVisibility = 0;
    int txtDescriptionVisibility = 0;
    int layoutSecondSimpleTextVisibility = 0;
    // Declared outside the dirty branch because the later folio label step reads it.
    boolean dataFolioTitleTextNotNull = false;
    String folioLabel = null;

    // Mask 0x3 is true when the item changed or everything was invalidated. In both cases every
    // value is recomputed from scratch.
    if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.number
                dataNumber = data.getNumber();
                // read data.authorization
                dataAuthorization = data.getAuthorization();
                // read data.folioTitle
                dataFolioTitle = data.getFolioTitle();
                // read data.folio
                dataFolio = data.getFolio();
                // read data.imageRight
                dataImageRight = data.getImageRight();
                // read data.imageLeft
                dataImageLeft = data.getImageLeft();
                // read data.textPayment
                dataTextPayment = data.getTextPayment();
                // read data.description
                dataDescription = data.getDescription();
                // read data.authorizationTitle
                dataAuthorizationTitle = data.getAuthorizationTitle();
                // read data.amount
                dataAmount = data.getAmount();
            }

            // read txtMethodPayment.getResources().getString(R.string.metodo_de_pago_n, data.number)
            methodPaymentText = txtMethodPayment.getResources().getString(R.string.metodo_de_pago_n, Integer.valueOf(dataNumber));
            // The folio object's presence decides the first section: null hides
            // layoutFirstSimpleText (GONE); non-null shows it with the folio text in the value
            // view.
            boolean dataFolioNotNull = (dataFolio) != (null);
            boolean dataDescriptionNotNull = (dataDescription) != (null);
            // The extra bits are set only on the local copy. mDirtyFlags has already been cleared,
            // so they schedule nothing.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFolioNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDescriptionNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read data.authorization != null ? data.authorization.text : null
            dataAuthorizationText = (dataAuthorization) != (null) ? dataAuthorization.getText() : null;
            // read data.folioTitle != null ? data.folioTitle.text : null
            dataFolioTitleText = (dataFolioTitle) != (null) ? dataFolioTitle.getText() : null;
            // read data.folio != null ? data.folio.text : null
            dataFolioText = (dataFolio) != (null) ? dataFolio.getText() : null;
            // read data.authorizationTitle != null ? data.authorizationTitle.text : null
            dataAuthorizationTitleText = (dataAuthorizationTitle) != (null) ? dataAuthorizationTitle.getText() : null;
            // read data.folio != null ? View.VISIBLE : View.GONE
            layoutFirstSimpleTextVisibility = (dataFolioNotNull) ? View.VISIBLE : View.GONE;
            // read data.description != null ? View.VISIBLE : View.GONE
            txtDescriptionVisibility = (dataDescriptionNotNull) ? View.VISIBLE : View.GONE;
            // The second section tests the authorization title's text, not the title object. An
            // authorizationTitle whose text is null still hides layoutSecondSimpleText.
            dataFolioTitleTextNotNull = (dataFolioTitleText) != (null);
            boolean dataAuthorizationTitleTextNotNull = (dataAuthorizationTitleText) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFolioTitleTextNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAuthorizationTitleTextNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read data.authorizationTitle.text != null ? View.VISIBLE : View.GONE
            layoutSecondSimpleTextVisibility = (dataAuthorizationTitleTextNotNull) ? View.VISIBLE : View.GONE;
    }
    // The fixed label is used when the folio title or its text is null. Any non-null text replaces
    // it, even an empty one.
    if ((dirtyFlags & 0x3L) != 0) {
        // read data.folioTitle.text != null ? data.folioTitle.text : "Folio:"
        folioLabel = (dataFolioTitleTextNotNull) ? dataFolioTitleText : "Folio:";
    }
    // All views are rewritten together whenever bit 0x1 or 0x2 was set. A pass with neither bit
    // writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
        // Image handling goes to ImageKt.image, which receives a possibly null Image: imageLeft
        // goes to the card icon and imageRight to the logotype.
        ImageKt.image(this.imgIconCard, dataImageLeft);
        ImageKt.image(this.imgIconLogotype, dataImageRight);
        this.layoutFirstSimpleText.setVisibility(layoutFirstSimpleTextVisibility);
        this.layoutSecondSimpleText.setVisibility(layoutSecondSimpleTextVisibility);
        // The authorization title and text go to slots 11 and 12, and the folio label and text to
        // slots 8 and 9.
        TextViewBindingAdapter.setText(this.mboundView11, dataAuthorizationTitleText);
        TextViewBindingAdapter.setText(this.mboundView12, dataAuthorizationText);
        TextViewBindingAdapter.setText(this.mboundView8, folioLabel);
        TextViewBindingAdapter.setText(this.mboundView9, dataFolioText);
        TextViewBindingAdapter.setText(this.txtAmount, dataAmount);
        // When description is null the view becomes GONE and its text is also set to null.
        this.txtDescription.setVisibility(txtDescriptionVisibility);
        TextViewBindingAdapter.setText(this.txtDescription, dataDescription);
        TextViewBindingAdapter.setText(this.txtMethodPayment, methodPaymentText);
        TextViewBindingAdapter.setText(this.txtPayment, dataTextPayment);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): data.folio != null ? View.VISIBLE : View.GONE
      flag 3 (0x8L): data.folio != null ? View.VISIBLE : View.GONE
      flag 4 (0x10L): data.description != null ? View.VISIBLE : View.GONE
      flag 5 (0x20L): data.description != null ? View.VISIBLE : View.GONE
      flag 6 (0x40L): data.folioTitle.text != null ? data.folioTitle.text : "Folio:"
      flag 7 (0x80L): data.folioTitle.text != null ? data.folioTitle.text : "Folio:"
      flag 8 (0x100L): data.authorizationTitle.text != null ? View.VISIBLE : View.GONE
      flag 9 (0x200L): data.authorizationTitle.text != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
