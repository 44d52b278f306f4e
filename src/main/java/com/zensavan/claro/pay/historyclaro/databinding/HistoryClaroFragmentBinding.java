/*
 * Exposes the views of the history_claro_fragment layout as typed fields so callers never look
 * them up by id themselves. Both inflate overloads inflate the layout unattached, optionally add
 * its root to a parent, and then pass that root to bind. bind resolves every required child by
 * resource id in a fixed order and stops at the first one that is missing, throwing with that id's
 * resource name. The two included layouts are wrapped by calling HistoryEmptyLayoutBinding.bind
 * and HistoryCardsLayoutBinding.bind, so their children are reached through nested bindings. The
 * root must be a SwipeRefreshLayout, and it is stored both as the root and as swipeRefresh.
 */
package com.zensavan.claro.pay.historyclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.historyclaro.R;

/**
 * Instances come only from the private constructor, which only bind calls once every lookup has
 * succeeded, so no field of a built binding is ever null.
 */
public final class HistoryClaroFragmentBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh. bind casts the view it is given to this type, so the layout's
   * root must be a SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton arrow;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final CardView cardContainerHistory;

  @NonNull
  public final ConstraintLayout cardHeaderDate;

  @NonNull
  public final ConstraintLayout cardHeaderOperationType;

  @NonNull
  public final CardView cardHistory;

  @NonNull
  public final ConstraintLayout clCharge;

  @NonNull
  public final ConstraintLayout clDeposit;

  @NonNull
  public final ConstraintLayout clMenus;

  @NonNull
  public final ConstraintLayout clTypeMovement;

  @NonNull
  public final ConstraintLayout clWithdrawal;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout containerHistory;

  @NonNull
  public final LinearLayout containerIndicatorCharge;

  @NonNull
  public final LinearLayout containerIndicatorDate;

  @NonNull
  public final LinearLayout containerIndicatorDateOnly;

  @NonNull
  public final LinearLayout containerIndicatorDeposit;

  @NonNull
  public final LinearLayout containerIndicatorOperation;

  @NonNull
  public final LinearLayout containerIndicatorWithdrawal;

  @NonNull
  public final CardView cvDate;

  @NonNull
  public final CardView cvTypeMovement;

  @NonNull
  public final LinearLayout dividerFullDateOnly;

  /**
   * This is a nested binding, not a view. bind wraps the included layout's root with
   * HistoryEmptyLayoutBinding.bind, so its text views are reached as emptyLayout.tvNotHistory and
   * so on.
   */
  @NonNull
  public final HistoryEmptyLayoutBinding emptyLayout;

  @NonNull
  public final ConstraintLayout filterCardContainer;

  @NonNull
  public final ConstraintLayout filterN2Container;

  /**
   * Nested binding for the view found under R.id.include, built with
   * HistoryCardsLayoutBinding.bind; its own views are reached through it.
   */
  @NonNull
  public final HistoryCardsLayoutBinding include;

  @NonNull
  public final ImageButton ivSortDate;

  @NonNull
  public final ImageButton ivSortOperationType;

  @NonNull
  public final RecyclerView recyclerMovements;

  /**
   * Not looked up among the children: bind takes it from the root itself, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tcWithdrawal;

  @NonNull
  public final AppCompatTextView tvCharge;

  @NonNull
  public final AppCompatTextView tvDeposit;

  @NonNull
  public final AppCompatTextView tvHeaderDate;

  @NonNull
  public final AppCompatTextView tvHeaderDateT1;

  @NonNull
  public final AppCompatTextView tvHeaderOperationType;

  @NonNull
  public final AppCompatTextView tvTypeCard;

  /**
   * Only stores references that bind has already found and checked for null; being private, it
   * cannot be given a missing view.
   */
  private HistoryClaroFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton arrow, @NonNull Button btnTryAgain,
      @NonNull CardView cardContainerHistory, @NonNull ConstraintLayout cardHeaderDate,
      @NonNull ConstraintLayout cardHeaderOperationType, @NonNull CardView cardHistory,
      @NonNull ConstraintLayout clCharge, @NonNull ConstraintLayout clDeposit,
      @NonNull ConstraintLayout clMenus, @NonNull ConstraintLayout clTypeMovement,
      @NonNull ConstraintLayout clWithdrawal, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout containerHistory,
      @NonNull LinearLayout containerIndicatorCharge,
      @NonNull LinearLayout containerIndicatorDate,
      @NonNull LinearLayout containerIndicatorDateOnly,
      @NonNull LinearLayout containerIndicatorDeposit,
      @NonNull LinearLayout containerIndicatorOperation,
      @NonNull LinearLayout containerIndicatorWithdrawal, @NonNull CardView cvDate,
      @NonNull CardView cvTypeMovement, @NonNull LinearLayout dividerFullDateOnly,
      @NonNull HistoryEmptyLayoutBinding emptyLayout,
      @NonNull ConstraintLayout filterCardContainer,
      @NonNull ConstraintLayout filterN2Container, @NonNull HistoryCardsLayoutBinding include,
      @NonNull ImageButton ivSortDate, @NonNull ImageButton ivSortOperationType,
      @NonNull RecyclerView recyclerMovements, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView tcWithdrawal, @NonNull AppCompatTextView tvCharge,
      @NonNull AppCompatTextView tvDeposit, @NonNull AppCompatTextView tvHeaderDate,
      @NonNull AppCompatTextView tvHeaderDateT1,
      @NonNull AppCompatTextView tvHeaderOperationType, @NonNull AppCompatTextView tvTypeCard) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnTryAgain = btnTryAgain;
    this.cardContainerHistory = cardContainerHistory;
    this.cardHeaderDate = cardHeaderDate;
    this.cardHeaderOperationType = cardHeaderOperationType;
    this.cardHistory = cardHistory;
    this.clCharge = clCharge;
    this.clDeposit = clDeposit;
    this.clMenus = clMenus;
    this.clTypeMovement = clTypeMovement;
    this.clWithdrawal = clWithdrawal;
    this.constraintLayout2 = constraintLayout2;
    this.containerHistory = containerHistory;
    this.containerIndicatorCharge = containerIndicatorCharge;
    this.containerIndicatorDate = containerIndicatorDate;
    this.containerIndicatorDateOnly = containerIndicatorDateOnly;
    this.containerIndicatorDeposit = containerIndicatorDeposit;
    this.containerIndicatorOperation = containerIndicatorOperation;
    this.containerIndicatorWithdrawal = containerIndicatorWithdrawal;
    this.cvDate = cvDate;
    this.cvTypeMovement = cvTypeMovement;
    this.dividerFullDateOnly = dividerFullDateOnly;
    this.emptyLayout = emptyLayout;
    this.filterCardContainer = filterCardContainer;
    this.filterN2Container = filterN2Container;
    this.include = include;
    this.ivSortDate = ivSortDate;
    this.ivSortOperationType = ivSortOperationType;
    this.recyclerMovements = recyclerMovements;
    this.swipeRefresh = swipeRefresh;
    this.tcWithdrawal = tcWithdrawal;
    this.tvCharge = tvCharge;
    this.tvDeposit = tvDeposit;
    this.tvHeaderDate = tvHeaderDate;
    this.tvHeaderDateT1 = tvHeaderDateT1;
    this.tvHeaderOperationType = tvHeaderOperationType;
    this.tvTypeCard = tvTypeCard;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root that need a parent's LayoutParams
   * are not applied and the view is not attached.
   */
  @NonNull
  public static HistoryClaroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryClaroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.history_claro_fragment, parent, false);
    // A true flag requires a non-null parent; the root is added as the parent's last child, before
    // any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is fetched with ViewBindings.findChildViewById under rootView. At the
   * first null the code breaks out of the labelled block, so later ids are never looked up.
   * Example: if R.id.cl_deposit is absent, the lookups from arrow through cl_charge succeed, id
   * still holds R.id.cl_deposit at the break, and the exception names that resource. The argument
   * must be the layout root itself, not a parent of it.
   */
  @NonNull
  public static HistoryClaroFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Every successful path returns from inside this block, so reaching the code after it always
    // means that some lookup returned null.
    missingId: {
      id = R.id.arrow;
      ImageButton arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.cardContainerHistory;
      CardView cardContainerHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerHistory == null) {
        break missingId;
      }

      id = R.id.cardHeaderDate;
      ConstraintLayout cardHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderDate == null) {
        break missingId;
      }

      id = R.id.cardHeaderOperationType;
      ConstraintLayout cardHeaderOperationType = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderOperationType == null) {
        break missingId;
      }

      id = R.id.card_history;
      CardView cardHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardHistory == null) {
        break missingId;
      }

      id = R.id.cl_charge;
      ConstraintLayout clCharge = ViewBindings.findChildViewById(rootView, id);
      if (clCharge == null) {
        break missingId;
      }

      id = R.id.cl_deposit;
      ConstraintLayout clDeposit = ViewBindings.findChildViewById(rootView, id);
      if (clDeposit == null) {
        break missingId;
      }

      id = R.id.cl_menus;
      ConstraintLayout clMenus = ViewBindings.findChildViewById(rootView, id);
      if (clMenus == null) {
        break missingId;
      }

      id = R.id.cl_type_movement;
      ConstraintLayout clTypeMovement = ViewBindings.findChildViewById(rootView, id);
      if (clTypeMovement == null) {
        break missingId;
      }

      id = R.id.cl_withdrawal;
      ConstraintLayout clWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (clWithdrawal == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.container_history;
      ConstraintLayout containerHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerHistory == null) {
        break missingId;
      }

      id = R.id.container_indicator_charge;
      LinearLayout containerIndicatorCharge = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicatorCharge == null) {
        break missingId;
      }

      id = R.id.container_indicator_date;
      LinearLayout containerIndicatorDate = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicatorDate == null) {
        break missingId;
      }

      id = R.id.container_indicator_date_only;
      LinearLayout containerIndicatorDateOnly = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicatorDateOnly == null) {
        break missingId;
      }

      id = R.id.container_indicator_deposit;
      LinearLayout containerIndicatorDeposit = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicatorDeposit == null) {
        break missingId;
      }

      id = R.id.container_indicator_operation;
      LinearLayout containerIndicatorOperation = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicatorOperation == null) {
        break missingId;
      }

      id = R.id.container_indicator_withdrawal;
      LinearLayout containerIndicatorWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicatorWithdrawal == null) {
        break missingId;
      }

      id = R.id.cv_date;
      CardView cvDate = ViewBindings.findChildViewById(rootView, id);
      if (cvDate == null) {
        break missingId;
      }

      id = R.id.cv_type_movement;
      CardView cvTypeMovement = ViewBindings.findChildViewById(rootView, id);
      if (cvTypeMovement == null) {
        break missingId;
      }

      id = R.id.divider_full_date_only;
      LinearLayout dividerFullDateOnly = ViewBindings.findChildViewById(rootView, id);
      if (dividerFullDateOnly == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // An include's id is applied to the included layout's root, so this view is that root rather
      // than a wrapper around it.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // A missing child inside the included layout throws from HistoryEmptyLayoutBinding.bind with
      // that child's id, never from the handler below.
      HistoryEmptyLayoutBinding binding_emptyLayout = HistoryEmptyLayoutBinding.bind(emptyLayout);

      id = R.id.filterCardContainer;
      ConstraintLayout filterCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterCardContainer == null) {
        break missingId;
      }

      id = R.id.filterN2Container;
      ConstraintLayout filterN2Container = ViewBindings.findChildViewById(rootView, id);
      if (filterN2Container == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Same delegation for the cards layout: any failure among its children surfaces from
      // HistoryCardsLayoutBinding.bind.
      HistoryCardsLayoutBinding binding_include = HistoryCardsLayoutBinding.bind(include);

      id = R.id.ivSortDate;
      ImageButton ivSortDate = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDate == null) {
        break missingId;
      }

      id = R.id.ivSortOperationType;
      ImageButton ivSortOperationType = ViewBindings.findChildViewById(rootView, id);
      if (ivSortOperationType == null) {
        break missingId;
      }

      id = R.id.recyclerMovements;
      RecyclerView recyclerMovements = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMovements == null) {
        break missingId;
      }

      // No id is set and no null check happens here. A root of another type fails with
      // ClassCastException instead of the missing-view error, and only after the lookups above
      // have succeeded.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tc_withdrawal;
      AppCompatTextView tcWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tcWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      AppCompatTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      AppCompatTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvHeaderDate;
      AppCompatTextView tvHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDate == null) {
        break missingId;
      }

      id = R.id.tvHeaderDate_t1;
      AppCompatTextView tvHeaderDateT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDateT1 == null) {
        break missingId;
      }

      id = R.id.tvHeaderOperationType;
      AppCompatTextView tvHeaderOperationType = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOperationType == null) {
        break missingId;
      }

      id = R.id.tvTypeCard;
      AppCompatTextView tvTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCard == null) {
        break missingId;
      }

      // Repeats the same cast as swipeRefresh, so rootView and swipeRefresh refer to one
      // SwipeRefreshLayout.
      return new HistoryClaroFragmentBinding((SwipeRefreshLayout) rootView, arrow, btnTryAgain,
          cardContainerHistory, cardHeaderDate, cardHeaderOperationType, cardHistory, clCharge,
          clDeposit, clMenus, clTypeMovement, clWithdrawal, constraintLayout2, containerHistory,
          containerIndicatorCharge, containerIndicatorDate, containerIndicatorDateOnly,
          containerIndicatorDeposit, containerIndicatorOperation, containerIndicatorWithdrawal,
          cvDate, cvTypeMovement, dividerFullDateOnly, binding_emptyLayout, filterCardContainer,
          filterN2Container, binding_include, ivSortDate, ivSortOperationType, recyclerMovements,
          swipeRefresh, tcWithdrawal, tvCharge, tvDeposit, tvHeaderDate, tvHeaderDateT1,
          tvHeaderOperationType, tvTypeCard);
    }
    // id is definitely assigned here because every break follows an assignment. getResourceName
    // returns a package:type/entry string and throws Resources.NotFoundException for an id it does
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
