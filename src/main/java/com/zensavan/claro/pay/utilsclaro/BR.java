/*
 * Maps a set of names to int ids, one id per field. Counting the fields assigned in the static
 * block, the ids run from 0 to 96 in declaration order without gaps or repeats. Most are inline
 * constants, and the rest are blank finals filled in once when the class is initialised.
 */
package com.zensavan.claro.pay.utilsclaro;

public class BR {
  /**
   * _all starts the sequence at 0, and each following field is one higher than the one before it,
   * ending with viewmodel at 96.
   */
  public static final int _all = 0;

  public static final int Constants = 1;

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

  /**
   * Declared without a value. It gets 13 in the static block, which fits between account-related
   * neighbours clickListener (12) and commissionPayMethod (14), so the numbering stays continuous.
   */
  public static final int commission;

  public static final int commissionPayMethod = 14;

  public static final int concept = 15;

  public static final int confirmCreditViewModel = 16;

  public static final int context = 17;

  public static final int cvv = 18;

  public static final int data = 19;

  public static final int detail;

  public static final int field;

  public static final int firstItem = 22;

  public static final int flow = 23;

  public static final int handler = 24;

  public static final int header;

  public static final int headerLogoImage = 26;

  public static final int isActivate;

  public static final int isActive = 28;

  public static final int isAdvancementApproved = 29;

  public static final int isButtonContinueEnabled;

  public static final int isButtonEnabled = 31;

  public static final int isButtonNextEnabled = 32;

  public static final int isButtonVisible;

  public static final int isClaroPartner = 34;

  public static final int isClaroPartnerEnabled = 35;

  public static final int isErrorPin;

  public static final int isHasConcept = 37;

  public static final int isHasReference = 38;

  public static final int isHaveAccount = 39;

  public static final int isHomeFragment = 40;

  public static final int isIconVisible;

  public static final int isZaldedex = 42;

  public static final int isLabelActionVisible;

  public static final int isNumericalReferenceVisible = 44;

  public static final int isPhoneService = 45;

  public static final int isSelected;

  public static final int isShowMiniBanner = 47;

  public static final int isShowRecycler;

  public static final int isShowReturMoney;

  public static final int ishistory = 50;

  public static final int item = 51;

  public static final int itemCodeOtp = 52;

  public static final int itemCompany = 53;

  public static final int itemData;

  public static final int itemOption = 55;

  public static final int itemPaymentMethod;

  public static final int itemSetting = 57;

  public static final int itemStore = 58;

  public static final int itemsStores = 59;

  public static final int lastItem = 60;

  public static final int listOptions = 61;

  public static final int listener = 62;

  public static final int locationItem;

  public static final int logoService = 64;

  public static final int maxAmount = 65;

  public static final int message;

  public static final int mode = 67;

  public static final int nameAddress;

  public static final int numberStep = 69;

  public static final int numericalReference = 70;

  public static final int onBioBoardingViewModel = 71;

  public static final int onBoardingBiometricsViewModel = 72;

  public static final int onBoardingViewModel = 73;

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

  public static final int step;

  public static final int storeItem = 85;

  public static final int subtitle;

  public static final int textWithLink;

  public static final int title;

  public static final int titleHeader = 89;

  public static final int typeAccount = 90;

  public static final int typeAmount = 91;

  public static final int typeOperation = 92;

  public static final int typeReference = 93;

  public static final int viewListener = 94;

  /**
   * Java names are case-sensitive, so viewModel (95) and viewmodel (96) are two separate ids, and
   * code that uses one does not address the other.
   */
  public static final int viewModel = 95;

  public static final int viewmodel = 96;

  // Assigned here rather than inline, so these ids are not compile-time constants.
  static {
    // Every blank final above must be assigned exactly once in this block, or the class does not
    // compile. Because these values are not constant expressions, they cannot appear as switch
    // case labels or annotation values, and other classes read them at run time instead of copying
    // them in.
    commission = 13;
    detail = 20;
    field = 21;
    header = 25;
    isActivate = 27;
    isButtonContinueEnabled = 30;
    isButtonVisible = 33;
    isErrorPin = 36;
    isIconVisible = 41;
    isLabelActionVisible = 43;
    isSelected = 46;
    isShowRecycler = 48;
    isShowReturMoney = 49;
    itemData = 54;
    itemPaymentMethod = 56;
    locationItem = 63;
    message = 66;
    nameAddress = 68;
    step = 84;
    subtitle = 86;
    textWithLink = 87;
    // title gets 88, one below titleHeader's inline 89, which keeps the static values in the same
    // declaration-order sequence as the inline ones.
    title = 88;
  }
}
