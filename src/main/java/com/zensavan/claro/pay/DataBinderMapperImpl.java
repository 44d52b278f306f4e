/*
 * Builds data-binding objects for nine layouts of this package and answers the reverse lookups the
 * binding framework asks for. getDataBinder turns an R.layout id into a local key through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against one expected string and
 * creates the matching binding class. getLayoutId maps a tag string back to its R.layout id, and
 * convertBrIdToString maps a binding variable id to its name; both read static tables that are
 * filled once and then only read. collectDependencies returns a fresh list of mapper objects from
 * other packages, for layouts that are not in this table.
 */
package com.zensavan.claro.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.databinding.ActivityMainBindingImpl;
import com.zensavan.claro.pay.databinding.ActivityPartnerMainBindingImpl;
import com.zensavan.claro.pay.databinding.AppBarMainBindingImpl;
import com.zensavan.claro.pay.databinding.CustomItemClaroPartnerBindingImpl;
import com.zensavan.claro.pay.databinding.CustomItemCalriFenBindingImpl;
import com.zensavan.claro.pay.databinding.DialogRootAlertBindingImpl;
import com.zensavan.claro.pay.databinding.DrawerHeaderBindingImpl;
import com.zensavan.claro.pay.databinding.DrawerHeaderPartnerBindingImpl;
import com.zensavan.claro.pay.databinding.ContentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1, not 0, because SparseIntArray.get returns 0 for an id it does not hold.
   * The check localizedLayoutId > 0 in both getDataBinder overloads relies on this, so no layout
   * may be given key 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPARTNERMAIN = 2;

  private static final int LAYOUT_APPBARMAIN = 3;

  private static final int LAYOUT_CUSTOMITEMCLAROPARTNER = 4;

  private static final int LAYOUT_CUSTOMITEMCLAROPAY = 5;

  private static final int LAYOUT_DIALOGROOTALERT = 6;

  private static final int LAYOUT_DRAWERHEADER = 7;

  private static final int LAYOUT_DRAWERHEADERPARTNER = 8;

  private static final int LAYOUT_CONTENTMAIN = 9;

  /**
   * Maps R.layout ids to the local keys above; the capacity of 9 matches the nine layouts
   * registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Keys are R.layout resource ids and values are the local constants above. A layout missing
    // from this table makes getDataBinder return null instead of a binding, even if a binding
    // class exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_main, LAYOUT_ACTIVITYPARTNERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_item_claro_partner, LAYOUT_CUSTOMITEMCLAROPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_item_claro_pay, LAYOUT_CUSTOMITEMCLAROPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_root_alert, LAYOUT_DIALOGROOTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_header, LAYOUT_DRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_header_partner, LAYOUT_DRAWERHEADERPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module or an unknown layout gives 0 here, which skips the whole block and
    // ends in the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails with
      // a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on a string literal, so a tag that is not a String,
      // or one with another suffix, reaches the IllegalArgumentException. The message includes the
      // tag's toString. For example, tag "layout/activity_main_1" on activity_main throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERMAIN: {
          if ("layout/activity_partner_main_0".equals(tag)) {
            return new ActivityPartnerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMITEMCLAROPARTNER: {
          if ("layout/custom_item_claro_partner_0".equals(tag)) {
            return new CustomItemClaroPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_item_claro_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMITEMCLAROPAY: {
          if ("layout/custom_item_claro_pay_0".equals(tag)) {
            // Layout custom_item_claro_pay is bound by CustomItemCalriFenBindingImpl, not by a
            // class named after the layout. Renaming either one means changing this case, its
            // import and the tag literal together.
            return new CustomItemCalriFenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_item_claro_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOTALERT: {
          if ("layout/dialog_root_alert_0".equals(tag)) {
            return new DialogRootAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_root_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERHEADER: {
          if ("layout/drawer_header_0".equals(tag)) {
            return new DrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERHEADERPARTNER: {
          if ("layout/drawer_header_partner_0".equals(tag)) {
            return new DrawerHeaderPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_header_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every local key from 1
    // to 9 has a case that either returns a binding or throws.
    return null;
  }

  /**
   * The multi-root overload never returns a binding: for a known layout it only checks views[0]
   * for a null tag, which throws, and then returns null like an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so an empty array cannot cause
    // an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the HashMap. 0 is also the answer for any tag not
    // registered below, so callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException. Example: "layout/drawer_header_0" gives R.layout.drawer_header.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 96 gives null.
    // Example: 95 gives "viewModel" and 96 gives "viewmodel"; these are two distinct names that
    // differ only in case.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 38 equals the number of add calls below. The list keeps that order, and each
    // call to this method creates new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(38);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvetro.transfer.sdk.DataBinderMapperImpl());
    result.add(new com.calrifen.sdk.limits.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.benefits.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.charge.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.clarification_claro.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.claroid.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.credit.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.deposit.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.funding.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.help.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.historyclaro.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.home.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.invite.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.msisdn.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.onboarding.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.otp.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.pay.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.physicalcard.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.profile.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.servicespay.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.settings.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.ticket.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.tnc.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.wallet.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.withdrawal.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.balance.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.changemsisdn.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.charge.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.contacts.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.funding.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.sendmoney.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested holder, this class runs its initializer on the first read of sKeys, which
   * happens in convertBrIdToString, not when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 97 covers the contiguous ids 0 through 96 put below, with one name per id.
     * Adding a variable means extending both the puts and this capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(97);

    static {
      // Id 0 maps to "_all". Ids are dense and increasing, so the SparseArray appends each entry
      // at its end without shifting earlier ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "Constants");
      sKeys.put(2, "account");
      sKeys.put(3, "action");
      sKeys.put(4, "adapter");
      sKeys.put(5, "amount");
      sKeys.put(6, "amountTotal");
      sKeys.put(7, "amountValue");
      sKeys.put(8, "bank");
      sKeys.put(9, "binding");
      sKeys.put(10, "cardItem");
      sKeys.put(11, "category");
      sKeys.put(12, "clickListener");
      sKeys.put(13, "commission");
      sKeys.put(14, "commissionPayMethod");
      sKeys.put(15, "concept");
      sKeys.put(16, "confirmCreditViewModel");
      sKeys.put(17, "context");
      sKeys.put(18, "cvv");
      sKeys.put(19, "data");
      sKeys.put(20, "detail");
      sKeys.put(21, "field");
      sKeys.put(22, "firstItem");
      sKeys.put(23, "flow");
      sKeys.put(24, "handler");
      sKeys.put(25, "header");
      sKeys.put(26, "headerLogoImage");
      sKeys.put(27, "isActivate");
      sKeys.put(28, "isActive");
      sKeys.put(29, "isAdvancementApproved");
      sKeys.put(30, "isButtonContinueEnabled");
      sKeys.put(31, "isButtonEnabled");
      sKeys.put(32, "isButtonNextEnabled");
      sKeys.put(33, "isButtonVisible");
      sKeys.put(34, "isClaroPartner");
      sKeys.put(35, "isClaroPartnerEnabled");
      sKeys.put(36, "isErrorPin");
      sKeys.put(37, "isHasConcept");
      sKeys.put(38, "isHasReference");
      sKeys.put(39, "isHaveAccount");
      sKeys.put(40, "isHomeFragment");
      sKeys.put(41, "isIconVisible");
      sKeys.put(42, "isZaldedex");
      sKeys.put(43, "isLabelActionVisible");
      sKeys.put(44, "isNumericalReferenceVisible");
      sKeys.put(45, "isPhoneService");
      sKeys.put(46, "isSelected");
      sKeys.put(47, "isShowMiniBanner");
      sKeys.put(48, "isShowRecycler");
      sKeys.put(49, "isShowReturMoney");
      sKeys.put(50, "ishistory");
      sKeys.put(51, "item");
      sKeys.put(52, "itemCodeOtp");
      sKeys.put(53, "itemCompany");
      sKeys.put(54, "itemData");
      sKeys.put(55, "itemOption");
      sKeys.put(56, "itemPaymentMethod");
      sKeys.put(57, "itemSetting");
      sKeys.put(58, "itemStore");
      sKeys.put(59, "itemsStores");
      sKeys.put(60, "lastItem");
      sKeys.put(61, "listOptions");
      sKeys.put(62, "listener");
      sKeys.put(63, "locationItem");
      sKeys.put(64, "logoService");
      sKeys.put(65, "maxAmount");
      sKeys.put(66, "message");
      sKeys.put(67, "mode");
      sKeys.put(68, "nameAddress");
      sKeys.put(69, "numberStep");
      sKeys.put(70, "numericalReference");
      sKeys.put(71, "onBioBoardingViewModel");
      sKeys.put(72, "onBoardingBiometricsViewModel");
      sKeys.put(73, "onBoardingViewModel");
      sKeys.put(74, "paymentMethod");
      sKeys.put(75, "perfomClickItem");
      sKeys.put(76, "phoneWatcher");
      sKeys.put(77, "profileBanner");
      sKeys.put(78, "radioListener");
      sKeys.put(79, "rules");
      sKeys.put(80, "sectionItem");
      sKeys.put(81, "selectedOption");
      sKeys.put(82, "showEdit");
      sKeys.put(83, "showInvitationN2");
      sKeys.put(84, "step");
      sKeys.put(85, "storeItem");
      sKeys.put(86, "subtitle");
      sKeys.put(87, "textWithLink");
      sKeys.put(88, "title");
      sKeys.put(89, "titleHeader");
      sKeys.put(90, "typeAccount");
      sKeys.put(91, "typeAmount");
      sKeys.put(92, "typeOperation");
      sKeys.put(93, "typeReference");
      sKeys.put(94, "viewListener");
      sKeys.put(95, "viewModel");
      sKeys.put(96, "viewmodel");
    }
  }

  /**
   * Built lazily on the first getLayoutId call, like InnerBrLookup. Its values are the same
   * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here leads to a local
   * key getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 9 matches the nine tags registered below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // Each tag literal here must match, character for character, the one getDataBinder compares
      // for the same layout. Otherwise getLayoutId would find a layout whose view then fails the
      // tag check.
      sKeys.put("layout/activity_main_0", com.zensavan.claro.pay.R.layout.activity_main);
      sKeys.put("layout/activity_partner_main_0", com.zensavan.claro.pay.R.layout.activity_partner_main);
      sKeys.put("layout/app_bar_main_0", com.zensavan.claro.pay.R.layout.app_bar_main);
      sKeys.put("layout/custom_item_claro_partner_0", com.zensavan.claro.pay.R.layout.custom_item_claro_partner);
      sKeys.put("layout/custom_item_claro_pay_0", com.zensavan.claro.pay.R.layout.custom_item_claro_pay);
      sKeys.put("layout/dialog_root_alert_0", com.zensavan.claro.pay.R.layout.dialog_root_alert);
      sKeys.put("layout/drawer_header_0", com.zensavan.claro.pay.R.layout.drawer_header);
      sKeys.put("layout/drawer_header_partner_0", com.zensavan.claro.pay.R.layout.drawer_header_partner);
      sKeys.put("layout/content_main_0", com.zensavan.claro.pay.R.layout.content_main);
    }
  }
}
