/*
 * Exposes the views of the ticket layout as public final fields and holds the TicketViewModel
 * variable that the layout binds to. The static inflate overloads create R.layout.layout_ticket
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * view model is assigned through the abstract setViewModel, so the concrete subclass decides how
 * the change marks bindings for a rebind, while getViewModel only returns the stored field.
 */
package com.zensavan.claro.pay.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.ticket.R;
import com.zensavan.claro.pay.ticket.TicketLayout;
import com.zensavan.claro.pay.ticket.ui.ticket.TicketViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract base whose constructor receives each child view already located by the subclass. The
 * fields are final, so the view references stay fixed for the life of the binding.
 */
public abstract class LayoutTicketBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTicket;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView imgSuccessful;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final TicketLayout lyTicketContainer;

  @NonNull
  public final View marginImgeSuccessful;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEditInformation;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTitleInTicket;

  @NonNull
  public final TextView txtTitleOutTicket;

  @Bindable
  protected TicketViewModel mViewModel;

  protected LayoutTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTicket, ConstraintLayout container, ImageView imgService,
      ImageView imgSuccessful, LinearLayout layoutHeader, LinearLayout linkContainer,
      TicketLayout lyTicketContainer, View marginImgeSuccessful, RecyclerView recyclerDetail,
      TextView txtDescription, TextView txtEditInformation, TextView txtInfo,
      TextView txtTitleInTicket, TextView txtTitleOutTicket) {
    // The third argument is the number of observable local fields the subclass tracks;
    // LayoutTicketBindingImpl passes 1, for the ticket LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTicket = btnTicket;
    this.container = container;
    this.imgService = imgService;
    this.imgSuccessful = imgSuccessful;
    this.layoutHeader = layoutHeader;
    this.linkContainer = linkContainer;
    this.lyTicketContainer = lyTicketContainer;
    this.marginImgeSuccessful = marginImgeSuccessful;
    this.recyclerDetail = recyclerDetail;
    this.txtDescription = txtDescription;
    this.txtEditInformation = txtEditInformation;
    this.txtInfo = txtInfo;
    this.txtTitleInTicket = txtTitleInTicket;
    this.txtTitleOutTicket = txtTitleOutTicket;
  }

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. Passing null is allowed
   * and leaves the recycler without a list on the next pass.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @NonNull
  public static LayoutTicketBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so the caller never has to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LayoutTicketBinding>inflateInternal(inflater, R.layout.layout_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutTicketBinding>inflateInternal(inflater, R.layout.layout_ticket, null, false, component);
  }

  public static LayoutTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for this layout id; the view passed in is
    // expected to be the root of layout_ticket.
    return (LayoutTicketBinding)bind(component, view, R.layout.layout_ticket);
  }
}
