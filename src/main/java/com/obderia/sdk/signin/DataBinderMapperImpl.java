/*
 * Maps this module's layout resources to their binding classes and back, for androidx data
 * binding. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag must then equal the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId goes the other way,
 * from such a tag to the resource id, through InnerLayoutIdLookup. convertBrIdToString reads names
 * from InnerBrLookup, and collectDependencies returns the mappers of six other modules. Every
 * table is static, filled once when its class loads and only read afterwards.
 */
package com.obderia.sdk.signin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.signin.databinding.ActivitySignInBindingImpl;
import com.obderia.sdk.signin.databinding.AppBarSignBindingImpl;
import com.obderia.sdk.signin.databinding.AppBarSignDarkBindingImpl;
import com.obderia.sdk.signin.databinding.AppBarSignWhiteBindingImpl;
import com.obderia.sdk.signin.databinding.FragmentEndRegisterBindingImpl;
import com.obderia.sdk.signin.databinding.FragmentInputMethodOneLayoutBindingImpl;
import com.obderia.sdk.signin.databinding.FragmentInputMethodTwoLayoutBindingImpl;
import com.obderia.sdk.signin.databinding.FragmentNewNipBindingImpl;
import com.obderia.sdk.signin.databinding.FragmentNipBindingImpl;
import com.obderia.sdk.signin.databinding.FragmentRedirectBindingImpl;
import com.obderia.sdk.signin.databinding.FragmentSelectBankBindingImpl;
import com.obderia.sdk.signin.databinding.FragmentValidateMdnBindingImpl;
import com.obderia.sdk.signin.databinding.FragmentValidateOtpBindingImpl;
import com.obderia.sdk.signin.databinding.InputMethodOneLayoutBindingImpl;
import com.obderia.sdk.signin.databinding.InputMethodTwoLayoutBindingImpl;
import com.obderia.sdk.signin.databinding.ItemBanksListBindingImpl;
import com.obderia.sdk.signin.databinding.TermsAndConditionsDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Listing of data binders eligible to be used as root binders (based on their layout
 * resource XML file). An appropriate data binder is responsible for managing all
 * of the values and listeners related to this XML file.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not from this module, and getDataBinder relies on that. A new layout needs a
   * fresh number here, an entry in both lookup tables and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYSIGNIN = 1;

  private static final int LAYOUT_APPBARSIGN = 2;

  private static final int LAYOUT_APPBARSIGNDARK = 3;

  private static final int LAYOUT_APPBARSIGNWHITE = 4;

  private static final int LAYOUT_FRAGMENTENDREGISTER = 5;

  private static final int LAYOUT_FRAGMENTINPUTMETHODONELAYOUT = 6;

  private static final int LAYOUT_FRAGMENTINPUTMETHODTWOLAYOUT = 7;

  private static final int LAYOUT_FRAGMENTNEWNIP = 8;

  private static final int LAYOUT_FRAGMENTNIP = 9;

  private static final int LAYOUT_FRAGMENTREDIRECT = 10;

  private static final int LAYOUT_FRAGMENTSELECTBANK = 11;

  private static final int LAYOUT_FRAGMENTVALIDATEMDN = 12;

  private static final int LAYOUT_FRAGMENTVALIDATEOTP = 13;

  private static final int LAYOUT_INPUTMETHODONELAYOUT = 14;

  private static final int LAYOUT_INPUTMETHODTWOLAYOUT = 15;

  private static final int LAYOUT_ITEMBANKSLIST = 16;

  private static final int LAYOUT_TERMSANDCONDITIONSDIALOG = 17;

  /**
   * Capacity 17 matches the 17 layouts put in below; keys are R.layout resource ids, values the
   * local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Filled in the static initializer, so the table is complete before any getDataBinder call can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_sign, LAYOUT_APPBARSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_sign_dark, LAYOUT_APPBARSIGNDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_sign_white, LAYOUT_APPBARSIGNWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_register, LAYOUT_FRAGMENTENDREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_method_one_layout, LAYOUT_FRAGMENTINPUTMETHODONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_method_two_layout, LAYOUT_FRAGMENTINPUTMETHODTWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_nip, LAYOUT_FRAGMENTNEWNIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nip, LAYOUT_FRAGMENTNIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redirect, LAYOUT_FRAGMENTREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_bank, LAYOUT_FRAGMENTSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_mdn, LAYOUT_FRAGMENTVALIDATEMDN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_otp, LAYOUT_FRAGMENTVALIDATEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_method_one_layout, LAYOUT_INPUTMETHODONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_method_two_layout, LAYOUT_INPUTMETHODTWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banks_list, LAYOUT_ITEMBANKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_and_conditions_dialog, LAYOUT_TERMSANDCONDITIONSDIALOG);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.fragment_nip looks up to 9; a
   * view tagged "layout/fragment_nip_0" yields a new FragmentNipBindingImpl,
   * "layout/fragment_nip_1" throws IllegalArgumentException, and a missing tag throws
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id not put into the table reads back as 0 and falls straight through to return
    // null without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against its expected string, so
      // this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's one exact tag; equals is called on the constant, so a
      // tag of any other type just fails the test and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARSIGN: {
          if ("layout/app_bar_sign_0".equals(tag)) {
            return new AppBarSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARSIGNDARK: {
          if ("layout/app_bar_sign_dark_0".equals(tag)) {
            return new AppBarSignDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_sign_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARSIGNWHITE: {
          if ("layout/app_bar_sign_white_0".equals(tag)) {
            return new AppBarSignWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_sign_white is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENDREGISTER: {
          if ("layout/fragment_end_register_0".equals(tag)) {
            return new FragmentEndRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_end_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTMETHODONELAYOUT: {
          if ("layout/fragment_input_method_one_layout_0".equals(tag)) {
            return new FragmentInputMethodOneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_method_one_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTMETHODTWOLAYOUT: {
          if ("layout/fragment_input_method_two_layout_0".equals(tag)) {
            return new FragmentInputMethodTwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_method_two_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWNIP: {
          if ("layout/fragment_new_nip_0".equals(tag)) {
            return new FragmentNewNipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_nip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNIP: {
          if ("layout/fragment_nip_0".equals(tag)) {
            return new FragmentNipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDIRECT: {
          if ("layout/fragment_redirect_0".equals(tag)) {
            return new FragmentRedirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redirect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTBANK: {
          if ("layout/fragment_select_bank_0".equals(tag)) {
            return new FragmentSelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATEMDN: {
          if ("layout/fragment_validate_mdn_0".equals(tag)) {
            return new FragmentValidateMdnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_mdn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATEOTP: {
          if ("layout/fragment_validate_otp_0".equals(tag)) {
            return new FragmentValidateOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTMETHODONELAYOUT: {
          if ("layout/input_method_one_layout_0".equals(tag)) {
            return new InputMethodOneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_method_one_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTMETHODTWOLAYOUT: {
          if ("layout/input_method_two_layout_0".equals(tag)) {
            return new InputMethodTwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_method_two_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKSLIST: {
          if ("layout/item_banks_list_0".equals(tag)) {
            return new ItemBanksListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banks_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSANDCONDITIONSDIALOG: {
          if ("layout/terms_and_conditions_dialog_0".equals(tag)) {
            return new TermsAndConditionsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_and_conditions_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module, because a known layout either returns a
    // binding or throws above.
    return null;
  }

  /**
   * Variant for a layout given as several root views. Every path returns null: at once for a null
   * or empty array or an unknown layout, and for a known layout only after checking the tag, which
   * throws RuntimeException when missing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Get the layout ID mapped from the incoming layout resource ID.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder, turning "layout/fragment_nip_0" into
   * R.layout.fragment_nip. A null tag returns 0 before the map is used, and an unknown tag such as
   * "layout/fragment_nip_1" gets null from HashMap.get, which also becomes 0 rather than being
   * unboxed.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a missing key, so ids outside 0 to 5 give null; for example,
   * 4 gives "viewModel" and 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call. Capacity 6 equals the number of mappers added, the first from
   * the androidx base adapters library, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.changemsisdn.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local table of binding variable names keyed 0 to 5 in alphabetical order. Its ids are counted
   * apart from BR: bank is 1 here but BR.bank is 8, and viewModel is 4 here but 95 in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // viewModel and viewmodel stay two separate entries, under 4 and 5, because the names differ
      // in case.
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "flow");
      sKeys.put(3, "isActive");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "viewmodel");
    }
  }

  /**
   * Holds the same 17 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead, so a layout
   * added to one table needs an entry in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same strings the switch in
      // getDataBinder compares against, so changing one means changing the other.
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/app_bar_sign_0", R.layout.app_bar_sign);
      sKeys.put("layout/app_bar_sign_dark_0", R.layout.app_bar_sign_dark);
      sKeys.put("layout/app_bar_sign_white_0", R.layout.app_bar_sign_white);
      sKeys.put("layout/fragment_end_register_0", R.layout.fragment_end_register);
      sKeys.put("layout/fragment_input_method_one_layout_0", R.layout.fragment_input_method_one_layout);
      sKeys.put("layout/fragment_input_method_two_layout_0", R.layout.fragment_input_method_two_layout);
      sKeys.put("layout/fragment_new_nip_0", R.layout.fragment_new_nip);
      sKeys.put("layout/fragment_nip_0", R.layout.fragment_nip);
      sKeys.put("layout/fragment_redirect_0", R.layout.fragment_redirect);
      sKeys.put("layout/fragment_select_bank_0", R.layout.fragment_select_bank);
      sKeys.put("layout/fragment_validate_mdn_0", R.layout.fragment_validate_mdn);
      sKeys.put("layout/fragment_validate_otp_0", R.layout.fragment_validate_otp);
      sKeys.put("layout/input_method_one_layout_0", R.layout.input_method_one_layout);
      sKeys.put("layout/input_method_two_layout_0", R.layout.input_method_two_layout);
      sKeys.put("layout/item_banks_list_0", R.layout.item_banks_list);
      sKeys.put("layout/terms_and_conditions_dialog_0", R.layout.terms_and_conditions_dialog);
    }
  }
}
