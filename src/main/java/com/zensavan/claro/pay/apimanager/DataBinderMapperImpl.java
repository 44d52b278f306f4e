package com.zensavan.claro.pay.apimanager;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding mapper of the API manager module: it declares no binding layouts, so it binds no view itself; it names
 * its variable ids and the base adapters it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(97);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.Constants, "Constants");
      sKeys.put(BR.account, "account");
      sKeys.put(BR.action, "action");
      sKeys.put(BR.adapter, "adapter");
      sKeys.put(BR.amount, "amount");
      sKeys.put(BR.amountTotal, "amountTotal");
      sKeys.put(BR.amountValue, "amountValue");
      sKeys.put(BR.bank, "bank");
      sKeys.put(BR.binding, "binding");
      sKeys.put(BR.cardItem, "cardItem");
      sKeys.put(BR.category, "category");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.commission, "commission");
      sKeys.put(BR.commissionPayMethod, "commissionPayMethod");
      sKeys.put(BR.concept, "concept");
      sKeys.put(BR.confirmCreditViewModel, "confirmCreditViewModel");
      sKeys.put(BR.context, "context");
      sKeys.put(BR.cvv, "cvv");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.detail, "detail");
      sKeys.put(BR.field, "field");
      sKeys.put(BR.firstItem, "firstItem");
      sKeys.put(BR.flow, "flow");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.header, "header");
      sKeys.put(BR.headerLogoImage, "headerLogoImage");
      sKeys.put(BR.isActivate, "isActivate");
      sKeys.put(BR.isActive, "isActive");
      sKeys.put(BR.isAdvancementApproved, "isAdvancementApproved");
      sKeys.put(BR.isButtonContinueEnabled, "isButtonContinueEnabled");
      sKeys.put(BR.isButtonEnabled, "isButtonEnabled");
      sKeys.put(BR.isButtonNextEnabled, "isButtonNextEnabled");
      sKeys.put(BR.isButtonVisible, "isButtonVisible");
      sKeys.put(BR.isClaroPartner, "isClaroPartner");
      sKeys.put(BR.isClaroPartnerEnabled, "isClaroPartnerEnabled");
      sKeys.put(BR.isErrorPin, "isErrorPin");
      sKeys.put(BR.isHasConcept, "isHasConcept");
      sKeys.put(BR.isHasReference, "isHasReference");
      sKeys.put(BR.isHaveAccount, "isHaveAccount");
      sKeys.put(BR.isHomeFragment, "isHomeFragment");
      sKeys.put(BR.isIconVisible, "isIconVisible");
      sKeys.put(BR.isZaldedex, "isZaldedex");
      sKeys.put(BR.isLabelActionVisible, "isLabelActionVisible");
      sKeys.put(BR.isNumericalReferenceVisible, "isNumericalReferenceVisible");
      sKeys.put(BR.isPhoneService, "isPhoneService");
      sKeys.put(BR.isSelected, "isSelected");
      sKeys.put(BR.isShowMiniBanner, "isShowMiniBanner");
      sKeys.put(BR.isShowRecycler, "isShowRecycler");
      sKeys.put(BR.isShowReturMoney, "isShowReturMoney");
      sKeys.put(BR.ishistory, "ishistory");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.itemCodeOtp, "itemCodeOtp");
      sKeys.put(BR.itemCompany, "itemCompany");
      sKeys.put(BR.itemData, "itemData");
      sKeys.put(BR.itemOption, "itemOption");
      sKeys.put(BR.itemPaymentMethod, "itemPaymentMethod");
      sKeys.put(BR.itemSetting, "itemSetting");
      sKeys.put(BR.itemStore, "itemStore");
      sKeys.put(BR.itemsStores, "itemsStores");
      sKeys.put(BR.lastItem, "lastItem");
      sKeys.put(BR.listOptions, "listOptions");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.locationItem, "locationItem");
      sKeys.put(BR.logoService, "logoService");
      sKeys.put(BR.maxAmount, "maxAmount");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.mode, "mode");
      sKeys.put(BR.nameAddress, "nameAddress");
      sKeys.put(BR.numberStep, "numberStep");
      sKeys.put(BR.numericalReference, "numericalReference");
      sKeys.put(BR.onBioBoardingViewModel, "onBioBoardingViewModel");
      sKeys.put(BR.onBoardingBiometricsViewModel, "onBoardingBiometricsViewModel");
      sKeys.put(BR.onBoardingViewModel, "onBoardingViewModel");
      sKeys.put(BR.paymentMethod, "paymentMethod");
      sKeys.put(BR.perfomClickItem, "perfomClickItem");
      sKeys.put(BR.phoneWatcher, "phoneWatcher");
      sKeys.put(BR.profileBanner, "profileBanner");
      sKeys.put(BR.radioListener, "radioListener");
      sKeys.put(BR.rules, "rules");
      sKeys.put(BR.sectionItem, "sectionItem");
      sKeys.put(BR.selectedOption, "selectedOption");
      sKeys.put(BR.showEdit, "showEdit");
      sKeys.put(BR.showInvitationN2, "showInvitationN2");
      sKeys.put(BR.step, "step");
      sKeys.put(BR.storeItem, "storeItem");
      sKeys.put(BR.subtitle, "subtitle");
      sKeys.put(BR.textWithLink, "textWithLink");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.titleHeader, "titleHeader");
      sKeys.put(BR.typeAccount, "typeAccount");
      sKeys.put(BR.typeAmount, "typeAmount");
      sKeys.put(BR.typeOperation, "typeOperation");
      sKeys.put(BR.typeReference, "typeReference");
      sKeys.put(BR.viewListener, "viewListener");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.viewmodel, "viewmodel");
    }
  }
}
