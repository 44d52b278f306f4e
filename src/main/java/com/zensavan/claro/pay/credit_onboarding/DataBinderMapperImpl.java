/*
 * Maps this module's data-binding layouts to their generated binding classes, and translates
 * between layout tags, layout resource ids and binding property ids. A layout resource id is first
 * turned into a local code from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the expected string and builds the matching BindingImpl.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns a
 * property id into its name; both read holder tables that are built on first use. The same twelve
 * layouts appear in the lookup table, the switch and InnerLayoutIdLookup, so all three must be
 * changed together.
 */
package com.zensavan.claro.pay.credit_onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.credit_onboarding.databinding.ActivityCreditOnBoardingBindingImpl;
import com.zensavan.claro.pay.credit_onboarding.databinding.AppBarOnBoardingBindingImpl;
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentInvitationCreditCancelBindingImpl;
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentInvitationCreditSuccessBindingImpl;
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingConfirmDirectionBindingImpl;
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingConfirmPersonalBindingImpl;
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingCurpStepOneBindingImpl;
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingDirectionStepOneBindingImpl;
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingDirectionStepTwoBindingImpl;
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingJobOccupationStepOneBindingImpl;
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingPersonalStepOneBindingImpl;
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingPersonalStepTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables here are static and filled once. No instance state exists, so any instance behaves
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must stay
   * free to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCREDITONBOARDING = 1;

  private static final int LAYOUT_APPBARONBOARDING = 2;

  private static final int LAYOUT_FRAGMENTINVITATIONCREDITCANCEL = 3;

  private static final int LAYOUT_FRAGMENTINVITATIONCREDITSUCCESS = 4;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONFIRMDIRECTION = 5;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONFIRMPERSONAL = 6;

  private static final int LAYOUT_FRAGMENTONBOARDINGCURPSTEPONE = 7;

  private static final int LAYOUT_FRAGMENTONBOARDINGDIRECTIONSTEPONE = 8;

  private static final int LAYOUT_FRAGMENTONBOARDINGDIRECTIONSTEPTWO = 9;

  private static final int LAYOUT_FRAGMENTONBOARDINGJOBOCCUPATIONSTEPONE = 10;

  private static final int LAYOUT_FRAGMENTONBOARDINGPERSONALSTEPONE = 11;

  private static final int LAYOUT_FRAGMENTONBOARDINGPERSONALSTEPTWO = 12;

  /**
   * The capacity of 12 matches the twelve puts below, one for each layout this mapper can build.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout resource id maps to its local code; for example, R.layout.app_bar_on_boarding
    // maps to 2, which getDataBinder then switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_on_boarding, LAYOUT_ACTIVITYCREDITONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_on_boarding, LAYOUT_APPBARONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_credit_cancel, LAYOUT_FRAGMENTINVITATIONCREDITCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_credit_success, LAYOUT_FRAGMENTINVITATIONCREDITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_confirm_direction, LAYOUT_FRAGMENTONBOARDINGCONFIRMDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_confirm_personal, LAYOUT_FRAGMENTONBOARDINGCONFIRMPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_curp_step_one, LAYOUT_FRAGMENTONBOARDINGCURPSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_direction_step_one, LAYOUT_FRAGMENTONBOARDINGDIRECTIONSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_direction_step_two, LAYOUT_FRAGMENTONBOARDINGDIRECTIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_job_occupation_step_one, LAYOUT_FRAGMENTONBOARDINGJOBOCCUPATIONSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_personal_step_one, LAYOUT_FRAGMENTONBOARDINGPERSONALSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_personal_step_two, LAYOUT_FRAGMENTONBOARDINGPERSONALSTEPTWO);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when the layout id is not one of
   * the twelve, throws when the root view has no tag, and throws IllegalArgumentException when the
   * tag is not the exact string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0, which skips the whole block and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is checked. A null tag is an error rather than a null result,
      // because the layout id has already been matched to this module.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed: the lookup only yields 1 to 12, and each of those has a case
      // that either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREDITONBOARDING: {
          // For example, R.layout.activity_credit_on_boarding gives code 1, and a tag equal to
          // layout/activity_credit_on_boarding_0 yields a new ActivityCreditOnBoardingBindingImpl.
          // equals is called on the literal, so a tag that is not a String fails the match rather
          // than throwing.
          if ("layout/activity_credit_on_boarding_0".equals(tag)) {
            return new ActivityCreditOnBoardingBindingImpl(component, view);
          }
          // A tag that names another layout, or has a different suffix, ends here instead of
          // building the wrong binding.
          throw new IllegalArgumentException("The tag for activity_credit_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARONBOARDING: {
          if ("layout/app_bar_on_boarding_0".equals(tag)) {
            return new AppBarOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONCREDITCANCEL: {
          if ("layout/fragment_invitation_credit_cancel_0".equals(tag)) {
            return new FragmentInvitationCreditCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_credit_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONCREDITSUCCESS: {
          if ("layout/fragment_invitation_credit_success_0".equals(tag)) {
            return new FragmentInvitationCreditSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_credit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGCONFIRMDIRECTION: {
          if ("layout/fragment_on_boarding_confirm_direction_0".equals(tag)) {
            return new FragmentOnBoardingConfirmDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_confirm_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGCONFIRMPERSONAL: {
          if ("layout/fragment_on_boarding_confirm_personal_0".equals(tag)) {
            return new FragmentOnBoardingConfirmPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_confirm_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGCURPSTEPONE: {
          if ("layout/fragment_on_boarding_curp_step_one_0".equals(tag)) {
            return new FragmentOnBoardingCurpStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_curp_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGDIRECTIONSTEPONE: {
          if ("layout/fragment_on_boarding_direction_step_one_0".equals(tag)) {
            return new FragmentOnBoardingDirectionStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_direction_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGDIRECTIONSTEPTWO: {
          if ("layout/fragment_on_boarding_direction_step_two_0".equals(tag)) {
            return new FragmentOnBoardingDirectionStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_direction_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGJOBOCCUPATIONSTEPONE: {
          if ("layout/fragment_on_boarding_job_occupation_step_one_0".equals(tag)) {
            return new FragmentOnBoardingJobOccupationStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_job_occupation_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPERSONALSTEPONE: {
          if ("layout/fragment_on_boarding_personal_step_one_0".equals(tag)) {
            return new FragmentOnBoardingPersonalStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_personal_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPERSONALSTEPTWO: {
          if ("layout/fragment_on_boarding_personal_step_two_0".equals(tag)) {
            return new FragmentOnBoardingPersonalStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_personal_step_two is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout id.
    return null;
  }

  /**
   * Multi-view variant: a null or empty array returns null at once. For a known layout, only
   * views[0] is checked for a tag, and since no branch builds a binding, every call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method, with 0 again meaning a layout from
    // outside this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id. A null tag, or one outside
   * the twelve known strings, gives 0; for example, layout/fragment_on_boarding_curp_step_one_0
   * gives R.layout.fragment_on_boarding_curp_step_one.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here first runs its static initializer, so the map is built on
    // the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, because unboxing a missing key's null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name through InnerBrLookup; for example, 4 gives context
   * and 39 gives viewModel. Ids outside 0 to 40 return null, because SparseArray.get yields null
   * for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding eight mappers in this fixed order. The capacity of 8
   * matches that count. The first entry is the androidx base adapters mapper, and the others come
   * from the program's other modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.clarification_claro.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.physicalcard.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table of 41 names, for ids 0 to 40, is filled only when convertBrIdToString
   * first reads sKeys, since Java initializes a class on the first use of its static field.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // The table is dense, so every id from 0 to 40 has exactly one name. A second put with an
      // existing key would replace the earlier name.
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
      sKeys.put(12, "isButtonVisible");
      sKeys.put(13, "isClaroPartner");
      sKeys.put(14, "isErrorPin");
      sKeys.put(15, "isIconVisible");
      sKeys.put(16, "isZaldedex");
      sKeys.put(17, "isLabelActionVisible");
      sKeys.put(18, "isSelected");
      sKeys.put(19, "isShowRecycler");
      sKeys.put(20, "isShowReturMoney");
      sKeys.put(21, "ishistory");
      sKeys.put(22, "item");
      sKeys.put(23, "itemData");
      sKeys.put(24, "itemPaymentMethod");
      sKeys.put(25, "listener");
      sKeys.put(26, "locationItem");
      sKeys.put(27, "maxAmount");
      sKeys.put(28, "message");
      sKeys.put(29, "nameAddress");
      sKeys.put(30, "onBoardingViewModel");
      sKeys.put(31, "radioListener");
      sKeys.put(32, "rules");
      sKeys.put(33, "showEdit");
      sKeys.put(34, "step");
      sKeys.put(35, "subtitle");
      sKeys.put(36, "textWithLink");
      sKeys.put(37, "title");
      sKeys.put(38, "viewListener");
      // viewModel and viewmodel differ only in letter case, and they are kept as two distinct keys
      // with their own ids.
      sKeys.put(39, "viewModel");
      sKeys.put(40, "viewmodel");
    }
  }

  /**
   * Holder class built on first use by getLayoutId. Its 12 keys are exactly the tag strings that
   * getDataBinder compares against, so a tag accepted there maps back to the same layout here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Keys are full, case-sensitive strings that include the layout/ prefix and the _0 suffix. A
      // tag missing either part finds no entry, and getLayoutId returns 0.
      sKeys.put("layout/activity_credit_on_boarding_0", com.zensavan.claro.pay.credit_onboarding.R.layout.activity_credit_on_boarding);
      sKeys.put("layout/app_bar_on_boarding_0", com.zensavan.claro.pay.credit_onboarding.R.layout.app_bar_on_boarding);
      sKeys.put("layout/fragment_invitation_credit_cancel_0", com.zensavan.claro.pay.credit_onboarding.R.layout.fragment_invitation_credit_cancel);
      sKeys.put("layout/fragment_invitation_credit_success_0", com.zensavan.claro.pay.credit_onboarding.R.layout.fragment_invitation_credit_success);
      sKeys.put("layout/fragment_on_boarding_confirm_direction_0", com.zensavan.claro.pay.credit_onboarding.R.layout.fragment_on_boarding_confirm_direction);
      sKeys.put("layout/fragment_on_boarding_confirm_personal_0", com.zensavan.claro.pay.credit_onboarding.R.layout.fragment_on_boarding_confirm_personal);
      sKeys.put("layout/fragment_on_boarding_curp_step_one_0", com.zensavan.claro.pay.credit_onboarding.R.layout.fragment_on_boarding_curp_step_one);
      sKeys.put("layout/fragment_on_boarding_direction_step_one_0", com.zensavan.claro.pay.credit_onboarding.R.layout.fragment_on_boarding_direction_step_one);
      sKeys.put("layout/fragment_on_boarding_direction_step_two_0", com.zensavan.claro.pay.credit_onboarding.R.layout.fragment_on_boarding_direction_step_two);
      sKeys.put("layout/fragment_on_boarding_job_occupation_step_one_0", com.zensavan.claro.pay.credit_onboarding.R.layout.fragment_on_boarding_job_occupation_step_one);
      sKeys.put("layout/fragment_on_boarding_personal_step_one_0", com.zensavan.claro.pay.credit_onboarding.R.layout.fragment_on_boarding_personal_step_one);
      sKeys.put("layout/fragment_on_boarding_personal_step_two_0", com.zensavan.claro.pay.credit_onboarding.R.layout.fragment_on_boarding_personal_step_two);
    }
  }
}
