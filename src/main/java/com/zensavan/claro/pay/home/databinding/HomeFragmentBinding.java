package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel;

/**
 * Binding for home_fragment: the wallet home's balance bar, promotions slider, shortcut and
 * recent lists with their loading shimmers, and the viewModel variable.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView enjoyItemList;

  @NonNull
  public final HomeBalanceBarBinding homeBalanceBar;

  @NonNull
  public final RecyclerView recentItemListV2;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final RecyclerView rvTutorial;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerRecent;

  @NonNull
  public final ImageSlider sliderPromotions;

  @Bindable
  protected HomeViewModel mViewModel;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView enjoyItemList, HomeBalanceBarBinding homeBalanceBar, RecyclerView recentItemListV2,
      RecyclerView rvPromotions, RecyclerView rvTutorial, NestedScrollView scrollView,
      ShimmerFrameLayout shimmerViewContainer, ShimmerFrameLayout shimmerViewContainerRecent,
      ImageSlider sliderPromotions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enjoyItemList = enjoyItemList;
    this.homeBalanceBar = homeBalanceBar;
    this.recentItemListV2 = recentItemListV2;
    this.rvPromotions = rvPromotions;
    this.rvTutorial = rvTutorial;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainerRecent = shimmerViewContainerRecent;
    this.sliderPromotions = sliderPromotions;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return (HomeFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_fragment);
  }
}
