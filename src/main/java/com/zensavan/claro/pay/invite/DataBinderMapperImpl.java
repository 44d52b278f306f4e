/*
 * Resolves this module's three layouts to their binding classes. getDataBinder maps an Android
 * layout id to a small local constant, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, then builds the matching binding implementation; a layout not in the
 * table returns null. getLayoutId does the reverse, from tag to layout id. convertBrIdToString
 * turns a property id into its name, and collectDependencies lists the other mappers whose layouts
 * can be bound alongside this module's.
 */
package com.zensavan.claro.pay.invite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.invite.databinding.FragmentInvitationN2BindingImpl;
import com.zensavan.claro.pay.invite.databinding.FragmentInvitationN2V2BindingImpl;
import com.zensavan.claro.pay.invite.databinding.FragmentInviteFriendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTINVITATIONN2 = 1;

  private static final int LAYOUT_FRAGMENTINVITATIONN2V2 = 2;

  private static final int LAYOUT_FRAGMENTINVITEFRIEND = 3;

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout is not one of these three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_n2, LAYOUT_FRAGMENTINVITATIONN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_n2_v2, LAYOUT_FRAGMENTINVITATIONN2V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friend, LAYOUT_FRAGMENTINVITEFRIEND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.fragment_invite_friend maps to 3. The tag must then equal
    // "layout/fragment_invite_friend_0", or an IllegalArgumentException reports the tag received.
    // An unknown layout id gives 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to its layout, so this throws rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINVITATIONN2: {
          if ("layout/fragment_invitation_n2_0".equals(tag)) {
            return new FragmentInvitationN2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_n2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONN2V2: {
          if ("layout/fragment_invitation_n2_v2_0".equals(tag)) {
            return new FragmentInvitationN2V2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_n2_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEFRIEND: {
          if ("layout/fragment_invite_friend_0".equals(tag)) {
            return new FragmentInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_friend is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case builds a binding here, so even a tagged
      // first view ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below, which are kept in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.funding.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.onboarding.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.changemsisdn.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps property ids to names for its 47 entries, ids 0 to 46, with 0 reserved for _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "cardItem");
      sKeys.put(3, "commission");
      sKeys.put(4, "context");
      sKeys.put(5, "detail");
      sKeys.put(6, "field");
      sKeys.put(7, "flow");
      sKeys.put(8, "header");
      sKeys.put(9, "isActivate");
      sKeys.put(10, "isActive");
      sKeys.put(11, "isButtonContinueEnabled");
      sKeys.put(12, "isButtonEnabled");
      sKeys.put(13, "isButtonNextEnabled");
      sKeys.put(14, "isButtonVisible");
      sKeys.put(15, "isClaroPartner");
      sKeys.put(16, "isErrorPin");
      sKeys.put(17, "isIconVisible");
      sKeys.put(18, "isZaldedex");
      sKeys.put(19, "isLabelActionVisible");
      sKeys.put(20, "isSelected");
      sKeys.put(21, "isShowRecycler");
      sKeys.put(22, "isShowReturMoney");
      sKeys.put(23, "ishistory");
      sKeys.put(24, "item");
      sKeys.put(25, "itemData");
      sKeys.put(26, "itemOption");
      sKeys.put(27, "itemPaymentMethod");
      sKeys.put(28, "listener");
      sKeys.put(29, "locationItem");
      sKeys.put(30, "maxAmount");
      sKeys.put(31, "message");
      sKeys.put(32, "nameAddress");
      sKeys.put(33, "onBioBoardingViewModel");
      sKeys.put(34, "onBoardingBiometricsViewModel");
      sKeys.put(35, "onBoardingViewModel");
      sKeys.put(36, "radioListener");
      sKeys.put(37, "rules");
      sKeys.put(38, "selectedOption");
      sKeys.put(39, "showEdit");
      sKeys.put(40, "step");
      sKeys.put(41, "subtitle");
      sKeys.put(42, "textWithLink");
      sKeys.put(43, "title");
      sKeys.put(44, "viewListener");
      sKeys.put(45, "viewModel");
      sKeys.put(46, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each root tag to its layout id, the inverse of the tag checks in getDataBinder, and is
     * sized for the three layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Layout ids come from this module's R class.
      sKeys.put("layout/fragment_invitation_n2_0", R.layout.fragment_invitation_n2);
      sKeys.put("layout/fragment_invitation_n2_v2_0", R.layout.fragment_invitation_n2_v2);
      sKeys.put("layout/fragment_invite_friend_0", R.layout.fragment_invite_friend);
    }
  }
}
