/*
 * Maps this module's sixteen layout resources to their generated binding classes for the data
 * binding runtime, and lists the mappers of other modules it depends on. A layout id first passes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which turns an R.layout value into a local case number from 1
 * to 16. getDataBinder then checks the root view's tag against the expected "layout/<name>_0"
 * string before it builds the matching BindingImpl. getLayoutId works the other way, from such a
 * tag string to the R.layout value, through InnerLayoutIdLookup, while convertBrIdToString reads
 * names from InnerBrLookup. All three tables are static and filled once by static initialisers, so
 * instances carry no state of their own.
 */
package com.zensavan.claro.pay.funding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.databinding.AmountReferencesFragmentBindingImpl;
import com.zensavan.claro.pay.funding.databinding.CreateCardFundingFragmentBindingImpl;
import com.zensavan.claro.pay.funding.databinding.CreateClientEmailFragmentBindingImpl;
import com.zensavan.claro.pay.funding.databinding.CreateClientEmailOtpValidateFragmentBindingImpl;
import com.zensavan.claro.pay.funding.databinding.FragmentAddFundsBindingImpl;
import com.zensavan.claro.pay.funding.databinding.FragmentCorrespondentBindingImpl;
import com.zensavan.claro.pay.funding.databinding.FragmentSpeiTutorialBindingImpl;
import com.zensavan.claro.pay.funding.databinding.FundingAlliesFragmentBindingImpl;
import com.zensavan.claro.pay.funding.databinding.FundingChooserFragmentBindingImpl;
import com.zensavan.claro.pay.funding.databinding.FundingFragmentBindingImpl;
import com.zensavan.claro.pay.funding.databinding.FundingHomeFragmentBindingImpl;
import com.zensavan.claro.pay.funding.databinding.FundingN4n2FragmentBindingImpl;
import com.zensavan.claro.pay.funding.databinding.ItemAddFundCardBindingImpl;
import com.zensavan.claro.pay.funding.databinding.SelectCardsFragmentBindingImpl;
import com.zensavan.claro.pay.funding.databinding.SuccessFundingFragmentBindingImpl;
import com.zensavan.claro.pay.funding.databinding.ViewItemCardsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * leaves 0 to mean a layout this module does not own.
   */
  private static final int LAYOUT_AMOUNTREFERENCESFRAGMENT = 1;

  private static final int LAYOUT_CREATECARDFUNDINGFRAGMENT = 2;

  private static final int LAYOUT_CREATECLIENTEMAILFRAGMENT = 3;

  private static final int LAYOUT_CREATECLIENTEMAILOTPVALIDATEFRAGMENT = 4;

  private static final int LAYOUT_FRAGMENTADDFUNDS = 5;

  private static final int LAYOUT_FRAGMENTCORRESPONDENT = 6;

  private static final int LAYOUT_FRAGMENTSPEITUTORIAL = 7;

  private static final int LAYOUT_FUNDINGALLIESFRAGMENT = 8;

  private static final int LAYOUT_FUNDINGCHOOSERFRAGMENT = 9;

  private static final int LAYOUT_FUNDINGFRAGMENT = 10;

  private static final int LAYOUT_FUNDINGHOMEFRAGMENT = 11;

  private static final int LAYOUT_FUNDINGN4N2FRAGMENT = 12;

  private static final int LAYOUT_ITEMADDFUNDCARD = 13;

  private static final int LAYOUT_SELECTCARDSFRAGMENT = 14;

  private static final int LAYOUT_SUCCESSFUNDINGFRAGMENT = 15;

  private static final int LAYOUT_VIEWITEMCARDS = 16;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above; the initial capacity of 16
   * equals the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each R.layout id must pair with the constant whose switch case below builds the binding for
    // that same layout. A crossed pair would route a view to the wrong case and end in that case's
    // tag exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amount_references_fragment, LAYOUT_AMOUNTREFERENCESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_card_funding_fragment, LAYOUT_CREATECARDFUNDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_client_email_fragment, LAYOUT_CREATECLIENTEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_client_email_otp_validate_fragment, LAYOUT_CREATECLIENTEMAILOTPVALIDATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_funds, LAYOUT_FRAGMENTADDFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_correspondent, LAYOUT_FRAGMENTCORRESPONDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spei_tutorial, LAYOUT_FRAGMENTSPEITUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funding_allies_fragment, LAYOUT_FUNDINGALLIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funding_chooser_fragment, LAYOUT_FUNDINGCHOOSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funding_fragment, LAYOUT_FUNDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funding_home_fragment, LAYOUT_FUNDINGHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.funding_n4n2_fragment, LAYOUT_FUNDINGN4N2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_fund_card, LAYOUT_ITEMADDFUNDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_cards_fragment, LAYOUT_SELECTCARDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.success_funding_fragment, LAYOUT_SUCCESSFUNDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_cards, LAYOUT_VIEWITEMCARDS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id not put in the table yields 0, so the if block is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so any registered layout whose root view has no tag
      // fails with RuntimeException, whichever case would have matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for variant 0 of its layout. Calling equals on
      // the literal also covers a tag that is not a String, which gives false and leads to the
      // IllegalArgumentException that reports the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_AMOUNTREFERENCESFRAGMENT: {
          if ("layout/amount_references_fragment_0".equals(tag)) {
            return new AmountReferencesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amount_references_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATECARDFUNDINGFRAGMENT: {
          if ("layout/create_card_funding_fragment_0".equals(tag)) {
            return new CreateCardFundingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_card_funding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATECLIENTEMAILFRAGMENT: {
          if ("layout/create_client_email_fragment_0".equals(tag)) {
            return new CreateClientEmailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_client_email_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATECLIENTEMAILOTPVALIDATEFRAGMENT: {
          if ("layout/create_client_email_otp_validate_fragment_0".equals(tag)) {
            return new CreateClientEmailOtpValidateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_client_email_otp_validate_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDFUNDS: {
          if ("layout/fragment_add_funds_0".equals(tag)) {
            return new FragmentAddFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_funds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORRESPONDENT: {
          if ("layout/fragment_correspondent_0".equals(tag)) {
            return new FragmentCorrespondentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_correspondent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEITUTORIAL: {
          if ("layout/fragment_spei_tutorial_0".equals(tag)) {
            return new FragmentSpeiTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spei_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDINGALLIESFRAGMENT: {
          if ("layout/funding_allies_fragment_0".equals(tag)) {
            return new FundingAlliesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funding_allies_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDINGCHOOSERFRAGMENT: {
          if ("layout/funding_chooser_fragment_0".equals(tag)) {
            return new FundingChooserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funding_chooser_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDINGFRAGMENT: {
          if ("layout/funding_fragment_0".equals(tag)) {
            return new FundingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDINGHOMEFRAGMENT: {
          if ("layout/funding_home_fragment_0".equals(tag)) {
            return new FundingHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funding_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDINGN4N2FRAGMENT: {
          if ("layout/funding_n4n2_fragment_0".equals(tag)) {
            return new FundingN4n2FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for funding_n4n2_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDFUNDCARD: {
          if ("layout/item_add_fund_card_0".equals(tag)) {
            return new ItemAddFundCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_fund_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCARDSFRAGMENT: {
          if ("layout/select_cards_fragment_0".equals(tag)) {
            return new SelectCardsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_cards_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCCESSFUNDINGFRAGMENT: {
          if ("layout/success_funding_fragment_0".equals(tag)) {
            return new SuccessFundingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for success_funding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCARDS: {
          if ("layout/view_item_cards_0".equals(tag)) {
            return new ViewItemCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_cards is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every one of the
    // sixteen cases either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, which also keeps the views[0] read below
    // from failing on a zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. After the tag check, this overload returns null for registered
      // layouts as well as unknown ones.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps straight to 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/funding_fragment_0" returns R.layout.funding_fragment. A tag with any other
    // suffix, such as _1, has no key in the map, so the result is 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 33 comes back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added. A fresh instance of each mapper is
    // created on every call rather than cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.apimanager.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.tnc.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.utilsclaro.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.funding.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.pindialog.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.signin.DataBinderMapperImpl());
    result.add(new com.obderia.sdk.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the JVM builds its table on first use, which happens from
   * convertBrIdToString; loading the outer class does not fill it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 34 matches the consecutive keys 0 through 33 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      sKeys.put(2, "cardItem");
      sKeys.put(3, "commission");
      sKeys.put(4, "detail");
      sKeys.put(5, "field");
      sKeys.put(6, "flow");
      sKeys.put(7, "header");
      sKeys.put(8, "isActivate");
      sKeys.put(9, "isActive");
      sKeys.put(10, "isButtonContinueEnabled");
      sKeys.put(11, "isButtonVisible");
      sKeys.put(12, "isClaroPartner");
      sKeys.put(13, "isErrorPin");
      sKeys.put(14, "isIconVisible");
      sKeys.put(15, "isLabelActionVisible");
      sKeys.put(16, "isSelected");
      sKeys.put(17, "isShowRecycler");
      sKeys.put(18, "isShowReturMoney");
      sKeys.put(19, "item");
      sKeys.put(20, "itemData");
      sKeys.put(21, "itemPaymentMethod");
      sKeys.put(22, "locationItem");
      sKeys.put(23, "maxAmount");
      sKeys.put(24, "message");
      sKeys.put(25, "nameAddress");
      sKeys.put(26, "rules");
      sKeys.put(27, "showEdit");
      sKeys.put(28, "step");
      sKeys.put(29, "subtitle");
      sKeys.put(30, "textWithLink");
      sKeys.put(31, "title");
      sKeys.put(32, "viewModel");
      sKeys.put(33, "viewmodel");
    }
  }

  /**
   * A holder initialised lazily on its first use from getLayoutId. Its keys are the same tag
   * strings that getDataBinder compares against, so a renamed layout must be changed in both
   * places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/amount_references_fragment_0", com.zensavan.claro.pay.funding.R.layout.amount_references_fragment);
      sKeys.put("layout/create_card_funding_fragment_0", com.zensavan.claro.pay.funding.R.layout.create_card_funding_fragment);
      sKeys.put("layout/create_client_email_fragment_0", com.zensavan.claro.pay.funding.R.layout.create_client_email_fragment);
      sKeys.put("layout/create_client_email_otp_validate_fragment_0", com.zensavan.claro.pay.funding.R.layout.create_client_email_otp_validate_fragment);
      sKeys.put("layout/fragment_add_funds_0", com.zensavan.claro.pay.funding.R.layout.fragment_add_funds);
      sKeys.put("layout/fragment_correspondent_0", com.zensavan.claro.pay.funding.R.layout.fragment_correspondent);
      sKeys.put("layout/fragment_spei_tutorial_0", com.zensavan.claro.pay.funding.R.layout.fragment_spei_tutorial);
      sKeys.put("layout/funding_allies_fragment_0", com.zensavan.claro.pay.funding.R.layout.funding_allies_fragment);
      sKeys.put("layout/funding_chooser_fragment_0", com.zensavan.claro.pay.funding.R.layout.funding_chooser_fragment);
      sKeys.put("layout/funding_fragment_0", com.zensavan.claro.pay.funding.R.layout.funding_fragment);
      sKeys.put("layout/funding_home_fragment_0", com.zensavan.claro.pay.funding.R.layout.funding_home_fragment);
      sKeys.put("layout/funding_n4n2_fragment_0", com.zensavan.claro.pay.funding.R.layout.funding_n4n2_fragment);
      sKeys.put("layout/item_add_fund_card_0", com.zensavan.claro.pay.funding.R.layout.item_add_fund_card);
      sKeys.put("layout/select_cards_fragment_0", com.zensavan.claro.pay.funding.R.layout.select_cards_fragment);
      sKeys.put("layout/success_funding_fragment_0", com.zensavan.claro.pay.funding.R.layout.success_funding_fragment);
      sKeys.put("layout/view_item_cards_0", com.zensavan.claro.pay.funding.R.layout.view_item_cards);
    }
  }
}
