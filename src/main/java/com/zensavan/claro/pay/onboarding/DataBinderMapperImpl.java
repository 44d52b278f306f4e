/*
 * Connects this module's layout resources to their data-binding classes for the AndroidX data
 * binding runtime, and links the runtime to the mappers of other modules. A static table turns
 * each R.layout ID into a local number from 1 to 26. getDataBinder uses that number to choose a
 * switch case, checks the root view's tag against the expected "layout/<name>_0" string and builds
 * the matching binding. getLayoutId goes the other way, from tag string to R.layout ID, through a
 * second table, and convertBrIdToString turns binding-variable IDs into their names. The three
 * lookup tables are filled in static initializers and are only read by the methods here.
 */
package com.zensavan.claro.pay.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.databinding.ActivityBiometricsOnBoardingBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.ActivityBirthDateBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.ActivityCreateNipBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.ActivityCreateNipNewBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.ActivityLocationPermissionsBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.ActivityOnboardingBiometricsBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.ActivityOnboardingPartnerBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.AppBarOnBoardingBiometricsBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.DialogDynamicLocationBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentAddressFormOpBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentBirthDateBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentDataFormOpBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentObBiometricsErrorBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentObBiometricsGoToChangeNumberBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentObBiometricsInitBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentOnBoardingBiometricsConfirmAddressBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentOnBoardingBiometricsConfirmPersonalBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentOnBoardingBiometricsDirectionStepOneBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentOnBoardingBiometricsDirectionStepTwoBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentOnBoardingBiometricsNewNipBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentPresentationOpBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentRegisterNoBussinessOpBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentSelectorOpBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.FragmentWebviewPdfBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.ItemOptionSelectorBindingImpl;
import com.zensavan.claro.pay.onboarding.databinding.LayoutAddressOptionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper lookups for the 26 layouts listed below and returns null or 0 for
 * any other layout, so a caller can tell "not handled here" apart from a real result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. In getDataBinder, 0 therefore means "not one of this class's layouts", and no constant
   * may ever be set to 0.
   */
  private static final int LAYOUT_ACTIVITYBIOMETRICSONBOARDING = 1;

  private static final int LAYOUT_ACTIVITYBIRTHDATE = 2;

  private static final int LAYOUT_ACTIVITYCREATENIP = 3;

  private static final int LAYOUT_ACTIVITYCREATENIPNEW = 4;

  private static final int LAYOUT_ACTIVITYLOCATIONPERMISSIONS = 5;

  private static final int LAYOUT_ACTIVITYONBOARDINGBIOMETRICS = 6;

  private static final int LAYOUT_ACTIVITYONBOARDINGPARTNER = 7;

  private static final int LAYOUT_APPBARONBOARDINGBIOMETRICS = 8;

  private static final int LAYOUT_DIALOGDYNAMICLOCATION = 9;

  private static final int LAYOUT_FRAGMENTADDRESSFORMOP = 10;

  private static final int LAYOUT_FRAGMENTBIRTHDATE = 11;

  private static final int LAYOUT_FRAGMENTDATAFORMOP = 12;

  private static final int LAYOUT_FRAGMENTOBBIOMETRICSERROR = 13;

  private static final int LAYOUT_FRAGMENTOBBIOMETRICSGOTOCHANGENUMBER = 14;

  private static final int LAYOUT_FRAGMENTOBBIOMETRICSINIT = 15;

  private static final int LAYOUT_FRAGMENTONBOARDINGBIOMETRICSCONFIRMADDRESS = 16;

  private static final int LAYOUT_FRAGMENTONBOARDINGBIOMETRICSCONFIRMPERSONAL = 17;

  private static final int LAYOUT_FRAGMENTONBOARDINGBIOMETRICSDIRECTIONSTEPONE = 18;

  private static final int LAYOUT_FRAGMENTONBOARDINGBIOMETRICSDIRECTIONSTEPTWO = 19;

  private static final int LAYOUT_FRAGMENTONBOARDINGBIOMETRICSNEWNIP = 20;

  private static final int LAYOUT_FRAGMENTPRESENTATIONOP = 21;

  private static final int LAYOUT_FRAGMENTREGISTERNOBUSSINESSOP = 22;

  private static final int LAYOUT_FRAGMENTSELECTOROP = 23;

  private static final int LAYOUT_FRAGMENTWEBVIEWPDF = 24;

  private static final int LAYOUT_ITEMOPTIONSELECTOR = 25;

  private static final int LAYOUT_LAYOUTADDRESSOPTIONS = 26;

  /**
   * Keys are R.layout resource IDs and values are the LAYOUT_ constants above. The capacity of 26
   * matches the number of put calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs one layout resource with its local number. A layout added here also needs its
    // own constant, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, or lookups in
    // one direction will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biometrics_on_boarding, LAYOUT_ACTIVITYBIOMETRICSONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_birth_date, LAYOUT_ACTIVITYBIRTHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_nip, LAYOUT_ACTIVITYCREATENIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_nip_new, LAYOUT_ACTIVITYCREATENIPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_permissions, LAYOUT_ACTIVITYLOCATIONPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_biometrics, LAYOUT_ACTIVITYONBOARDINGBIOMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_partner, LAYOUT_ACTIVITYONBOARDINGPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_on_boarding_biometrics, LAYOUT_APPBARONBOARDINGBIOMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dynamic_location, LAYOUT_DIALOGDYNAMICLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_form_op, LAYOUT_FRAGMENTADDRESSFORMOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birth_date, LAYOUT_FRAGMENTBIRTHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_form_op, LAYOUT_FRAGMENTDATAFORMOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ob_biometrics_error, LAYOUT_FRAGMENTOBBIOMETRICSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ob_biometrics_go_to_change_number, LAYOUT_FRAGMENTOBBIOMETRICSGOTOCHANGENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ob_biometrics_init, LAYOUT_FRAGMENTOBBIOMETRICSINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_biometrics_confirm_address, LAYOUT_FRAGMENTONBOARDINGBIOMETRICSCONFIRMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_biometrics_confirm_personal, LAYOUT_FRAGMENTONBOARDINGBIOMETRICSCONFIRMPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_biometrics_direction_step_one, LAYOUT_FRAGMENTONBOARDINGBIOMETRICSDIRECTIONSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_biometrics_direction_step_two, LAYOUT_FRAGMENTONBOARDINGBIOMETRICSDIRECTIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_biometrics_new_nip, LAYOUT_FRAGMENTONBOARDINGBIOMETRICSNEWNIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_presentation_op, LAYOUT_FRAGMENTPRESENTATIONOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_no_bussiness_op, LAYOUT_FRAGMENTREGISTERNOBUSSINESSOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selector_op, LAYOUT_FRAGMENTSELECTOROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_pdf, LAYOUT_FRAGMENTWEBVIEWPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_selector, LAYOUT_ITEMOPTIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_options, LAYOUT_LAYOUTADDRESSOPTIONS);
  }

  /**
   * Builds the binding for a single root view. The resource ID is translated to a local number,
   * and a known number selects the case whose binding class is constructed around the view. For
   * example, R.layout.fragment_birth_date gives 11, the tag must equal
   * "layout/fragment_birth_date_0", and the result is a FragmentBirthDateBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An ID that is not in the table gives 0. The if below is then skipped and the method returns
    // null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag throws at once, so a view that did
      // not come from one of these layouts fails loudly instead of being bound wrongly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so after a known local number control
      // never falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIOMETRICSONBOARDING: {
          // equals is called on the string constant, so a tag of any other type, or a String with
          // a different name or suffix, fails the test and reaches the throw below instead of
          // returning a binding.
          if ("layout/activity_biometrics_on_boarding_0".equals(tag)) {
            return new ActivityBiometricsOnBoardingBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows which layout variant
          // reached this case.
          throw new IllegalArgumentException("The tag for activity_biometrics_on_boarding is invalid. Received: " + tag);
        }
        // All the cases below follow the same pattern: compare the tag with "layout/<resource
        // name>_0", then construct the class named after that resource with the same component and
        // view.
        case  LAYOUT_ACTIVITYBIRTHDATE: {
          if ("layout/activity_birth_date_0".equals(tag)) {
            return new ActivityBirthDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_birth_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATENIP: {
          if ("layout/activity_create_nip_0".equals(tag)) {
            return new ActivityCreateNipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_nip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATENIPNEW: {
          if ("layout/activity_create_nip_new_0".equals(tag)) {
            return new ActivityCreateNipNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_nip_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONPERMISSIONS: {
          if ("layout/activity_location_permissions_0".equals(tag)) {
            return new ActivityLocationPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGBIOMETRICS: {
          if ("layout/activity_onboarding_biometrics_0".equals(tag)) {
            return new ActivityOnboardingBiometricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_biometrics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGPARTNER: {
          if ("layout/activity_onboarding_partner_0".equals(tag)) {
            return new ActivityOnboardingPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARONBOARDINGBIOMETRICS: {
          if ("layout/app_bar_on_boarding_biometrics_0".equals(tag)) {
            return new AppBarOnBoardingBiometricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_on_boarding_biometrics is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDYNAMICLOCATION: {
          if ("layout/dialog_dynamic_location_0".equals(tag)) {
            return new DialogDynamicLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dynamic_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSFORMOP: {
          if ("layout/fragment_address_form_op_0".equals(tag)) {
            return new FragmentAddressFormOpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_form_op is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDATE: {
          if ("layout/fragment_birth_date_0".equals(tag)) {
            return new FragmentBirthDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birth_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAFORMOP: {
          if ("layout/fragment_data_form_op_0".equals(tag)) {
            return new FragmentDataFormOpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_form_op is invalid. Received: " + tag);
        }
        // The three fragment_ob_biometrics_ cases and the five fragment_on_boarding_biometrics_
        // cases are separate resources with separate tags. A tag from one family never matches a
        // case from the other.
        case  LAYOUT_FRAGMENTOBBIOMETRICSERROR: {
          if ("layout/fragment_ob_biometrics_error_0".equals(tag)) {
            return new FragmentObBiometricsErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ob_biometrics_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBBIOMETRICSGOTOCHANGENUMBER: {
          if ("layout/fragment_ob_biometrics_go_to_change_number_0".equals(tag)) {
            return new FragmentObBiometricsGoToChangeNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ob_biometrics_go_to_change_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBBIOMETRICSINIT: {
          if ("layout/fragment_ob_biometrics_init_0".equals(tag)) {
            return new FragmentObBiometricsInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ob_biometrics_init is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGBIOMETRICSCONFIRMADDRESS: {
          if ("layout/fragment_on_boarding_biometrics_confirm_address_0".equals(tag)) {
            return new FragmentOnBoardingBiometricsConfirmAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_biometrics_confirm_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGBIOMETRICSCONFIRMPERSONAL: {
          if ("layout/fragment_on_boarding_biometrics_confirm_personal_0".equals(tag)) {
            return new FragmentOnBoardingBiometricsConfirmPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_biometrics_confirm_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGBIOMETRICSDIRECTIONSTEPONE: {
          if ("layout/fragment_on_boarding_biometrics_direction_step_one_0".equals(tag)) {
            return new FragmentOnBoardingBiometricsDirectionStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_biometrics_direction_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGBIOMETRICSDIRECTIONSTEPTWO: {
          if ("layout/fragment_on_boarding_biometrics_direction_step_two_0".equals(tag)) {
            return new FragmentOnBoardingBiometricsDirectionStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_biometrics_direction_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGBIOMETRICSNEWNIP: {
          if ("layout/fragment_on_boarding_biometrics_new_nip_0".equals(tag)) {
            return new FragmentOnBoardingBiometricsNewNipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_biometrics_new_nip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESENTATIONOP: {
          if ("layout/fragment_presentation_op_0".equals(tag)) {
            return new FragmentPresentationOpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_presentation_op is invalid. Received: " + tag);
        }
        // The spelling "bussiness" is the same in the resource name, the tag string and the
        // binding class. All three must stay identical for the match to succeed.
        case  LAYOUT_FRAGMENTREGISTERNOBUSSINESSOP: {
          if ("layout/fragment_register_no_bussiness_op_0".equals(tag)) {
            return new FragmentRegisterNoBussinessOpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_no_bussiness_op is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTOROP: {
          if ("layout/fragment_selector_op_0".equals(tag)) {
            return new FragmentSelectorOpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selector_op is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWPDF: {
          if ("layout/fragment_webview_pdf_0".equals(tag)) {
            return new FragmentWebviewPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONSELECTOR: {
          if ("layout/item_option_selector_0".equals(tag)) {
            return new ItemOptionSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_selector is invalid. Received: " + tag);
        }
        // Last case, for local number 26. The switch has one case for each constant 1 to 26, so
        // every value the table can return is handled.
        case  LAYOUT_LAYOUTADDRESSOPTIONS: {
          if ("layout/layout_address_options_0".equals(tag)) {
            return new LayoutAddressOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_address_options is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP. The null result tells
    // the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. No layout here has a case in this
   * overload, so after the tag check it always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, which also keeps the views[0] access below
    // from throwing an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. An unknown ID gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only that it is present. Its value is never
      // compared with a string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource ID. For example,
   * "layout/fragment_selector_op_0" returns R.layout.fragment_selector_op. A null or unknown tag
   * returns 0, which callers must treat as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so null is answered with 0 without touching
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The null test below must come before
    // auto-unboxing to int, or an unknown tag would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable ID into its name through InnerBrLookup. For example, 45 gives
   * "viewModel" and 0 gives "_all". SparseArray.get returns null for an ID outside 0 to 46, and
   * that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, so layouts that are not in
   * this class can be looked up in them. Each call creates a new list and new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The AndroidX base adapters mapper comes first. The other modules' mappers follow in a fixed
    // order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.physicalcard.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. As a nested class, its static block runs only when
   * sKeys is first used, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * 47 entries with keys 0 to 46 and no gaps, so every ID in that range has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // ID 0, "_all", is the only name here that does not come from a variable in a layout.
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "cardItem");
      sKeys.put(3, "commission");
      sKeys.put(4, "context");
      sKeys.put(5, "detail");
      sKeys.put(6, "field");
      sKeys.put(7, "flow");
      sKeys.put(8, "header");
      // "isActivate" and "isActive" are different names with different IDs, 9 and 10. A lookup
      // returns exactly the spelling stored here.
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
      // "viewModel" at 45 and "viewmodel" at 46 differ only by case and are two separate variable
      // names with separate IDs.
      sKeys.put(45, "viewModel");
      sKeys.put(46, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. It is built the first time
   * getLayoutId passes a non-null tag. Its keys are the same strings that getDataBinder compares
   * tags against, and the two must stay in step.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 26 in all. Each value is the R.layout ID that
     * INTERNAL_LAYOUT_ID_LOOKUP maps to the matching local number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Every key has the form "layout/<resource name>_0". A tag with a different suffix has no
      // entry, so getLayoutId returns 0 for it.
      sKeys.put("layout/activity_biometrics_on_boarding_0", R.layout.activity_biometrics_on_boarding);
      sKeys.put("layout/activity_birth_date_0", R.layout.activity_birth_date);
      sKeys.put("layout/activity_create_nip_0", R.layout.activity_create_nip);
      sKeys.put("layout/activity_create_nip_new_0", R.layout.activity_create_nip_new);
      sKeys.put("layout/activity_location_permissions_0", R.layout.activity_location_permissions);
      sKeys.put("layout/activity_onboarding_biometrics_0", R.layout.activity_onboarding_biometrics);
      sKeys.put("layout/activity_onboarding_partner_0", R.layout.activity_onboarding_partner);
      sKeys.put("layout/app_bar_on_boarding_biometrics_0", R.layout.app_bar_on_boarding_biometrics);
      sKeys.put("layout/dialog_dynamic_location_0", R.layout.dialog_dynamic_location);
      sKeys.put("layout/fragment_address_form_op_0", R.layout.fragment_address_form_op);
      sKeys.put("layout/fragment_birth_date_0", R.layout.fragment_birth_date);
      sKeys.put("layout/fragment_data_form_op_0", R.layout.fragment_data_form_op);
      sKeys.put("layout/fragment_ob_biometrics_error_0", R.layout.fragment_ob_biometrics_error);
      sKeys.put("layout/fragment_ob_biometrics_go_to_change_number_0", R.layout.fragment_ob_biometrics_go_to_change_number);
      sKeys.put("layout/fragment_ob_biometrics_init_0", R.layout.fragment_ob_biometrics_init);
      sKeys.put("layout/fragment_on_boarding_biometrics_confirm_address_0", R.layout.fragment_on_boarding_biometrics_confirm_address);
      sKeys.put("layout/fragment_on_boarding_biometrics_confirm_personal_0", R.layout.fragment_on_boarding_biometrics_confirm_personal);
      sKeys.put("layout/fragment_on_boarding_biometrics_direction_step_one_0", R.layout.fragment_on_boarding_biometrics_direction_step_one);
      sKeys.put("layout/fragment_on_boarding_biometrics_direction_step_two_0", R.layout.fragment_on_boarding_biometrics_direction_step_two);
      sKeys.put("layout/fragment_on_boarding_biometrics_new_nip_0", R.layout.fragment_on_boarding_biometrics_new_nip);
      sKeys.put("layout/fragment_presentation_op_0", R.layout.fragment_presentation_op);
      sKeys.put("layout/fragment_register_no_bussiness_op_0", R.layout.fragment_register_no_bussiness_op);
      sKeys.put("layout/fragment_selector_op_0", R.layout.fragment_selector_op);
      sKeys.put("layout/fragment_webview_pdf_0", R.layout.fragment_webview_pdf);
      sKeys.put("layout/item_option_selector_0", R.layout.item_option_selector);
      sKeys.put("layout/layout_address_options_0", R.layout.layout_address_options);
    }
  }
}
