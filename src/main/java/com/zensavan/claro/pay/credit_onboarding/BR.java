/*
 * Gives each data-binding property name a fixed int id from 0 to 96, with one public static final
 * field per name. Most ids are compile-time constants, so any code that reads them has the number
 * copied in when it is compiled and must be rebuilt if a value changes. The two exceptions,
 * context and onBoardingViewModel, are set in the static block at the end and are read at run
 * time.
 */
package com.zensavan.claro.pay.credit_onboarding;

public class BR {
  /**
   * Every value from 0 to 96 is used exactly once: _all takes 0, this field takes 1, and the rest
   * follow in declaration order from 2.
   */
  public static final int Constants = 1;

  /**
   * _all is the lowest id, so named properties start from Constants at 1.
   */
  public static final int _all = 0;

  public static final int account = 2;

  public static final int action = 3;

  public static final int adapter = 4;

  public static final int amount = 5;

  public static final int amountTotal = 6;

  public static final int amountValue = 7;

  public static final int bank = 8;

  public static final int binding = 9;

  public static final int cardItem = 10;

  public static final int category = 11;

  public static final int clickListener = 12;

  public static final int commission = 13;

  public static final int commissionPayMethod = 14;

  public static final int concept = 15;

  public static final int confirmCreditViewModel = 16;

  /**
   * This is a blank final that gets 17 in the static block. Because it is not a constant
   * expression, it cannot be used as a case label in a switch, unlike the other ids.
   */
  public static final int context;

  public static final int cvv = 18;

  public static final int data = 19;

  public static final int detail = 20;

  public static final int field = 21;

  public static final int firstItem = 22;

  public static final int flow = 23;

  public static final int handler = 24;

  public static final int header = 25;

  public static final int headerLogoImage = 26;

  public static final int isActivate = 27;

  public static final int isActive = 28;

  public static final int isAdvancementApproved = 29;

  public static final int isButtonContinueEnabled = 30;

  public static final int isButtonEnabled = 31;

  public static final int isButtonNextEnabled = 32;

  public static final int isButtonVisible = 33;

  public static final int isClaroPartner = 34;

  public static final int isClaroPartnerEnabled = 35;

  public static final int isErrorPin = 36;

  public static final int isHasConcept = 37;

  public static final int isHasReference = 38;

  public static final int isHaveAccount = 39;

  public static final int isHomeFragment = 40;

  public static final int isIconVisible = 41;

  public static final int isZaldedex = 42;

  public static final int isLabelActionVisible = 43;

  public static final int isNumericalReferenceVisible = 44;

  public static final int isPhoneService = 45;

  public static final int isSelected = 46;

  public static final int isShowMiniBanner = 47;

  public static final int isShowRecycler = 48;

  public static final int isShowReturMoney = 49;

  public static final int ishistory = 50;

  public static final int item = 51;

  public static final int itemCodeOtp = 52;

  public static final int itemCompany = 53;

  public static final int itemData = 54;

  public static final int itemOption = 55;

  public static final int itemPaymentMethod = 56;

  public static final int itemSetting = 57;

  public static final int itemStore = 58;

  public static final int itemsStores = 59;

  public static final int lastItem = 60;

  public static final int listOptions = 61;

  public static final int listener = 62;

  public static final int locationItem = 63;

  public static final int logoService = 64;

  public static final int maxAmount = 65;

  public static final int message = 66;

  public static final int mode = 67;

  public static final int nameAddress = 68;

  public static final int numberStep = 69;

  public static final int numericalReference = 70;

  public static final int onBioBoardingViewModel = 71;

  public static final int onBoardingBiometricsViewModel = 72;

  /**
   * Like context, this is a blank final, set to 73 in the static block. That fills the slot
   * between onBoardingBiometricsViewModel at 72 and paymentMethod at 74.
   */
  public static final int onBoardingViewModel;

  public static final int paymentMethod = 74;

  public static final int perfomClickItem = 75;

  public static final int phoneWatcher = 76;

  public static final int profileBanner = 77;

  public static final int radioListener = 78;

  public static final int rules = 79;

  public static final int sectionItem = 80;

  public static final int selectedOption = 81;

  public static final int showEdit = 82;

  public static final int showInvitationN2 = 83;

  public static final int step = 84;

  public static final int storeItem = 85;

  public static final int subtitle = 86;

  public static final int textWithLink = 87;

  public static final int title = 88;

  public static final int titleHeader = 89;

  public static final int typeAccount = 90;

  public static final int typeAmount = 91;

  public static final int typeOperation = 92;

  public static final int typeReference = 93;

  public static final int viewListener = 94;

  public static final int viewModel = 95;

  /**
   * viewmodel and viewModel (95) are separate properties with separate ids, because the names
   * differ in letter case.
   */
  public static final int viewmodel = 96;

  // Assigned at class init so these ids are not inlined as compile-time constants
  static {
    // Each of the two assignments must happen exactly once in this block. A second assignment or a
    // missing one is a compile error for a static final field.
    context = 17;
    onBoardingViewModel = 73;
  }
}
