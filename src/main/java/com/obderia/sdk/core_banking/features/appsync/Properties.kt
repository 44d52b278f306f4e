/*
 * Holds configuration values, mostly image and page URLs plus a few business settings, that Moshi
 * fills from the JSON keys named in the annotations, and carries them between Android components
 * as a Parcelable. Constructor parameters seed mutable properties, and eight more properties have
 * neither a constructor parameter nor a key annotation, so they start null and are set afterwards.
 * writeToParcel writes all forty strings in one fixed order. CREATOR.createFromParcel reads them
 * back in that same order: first the thirty-two constructor arguments, then the eight extra
 * properties. Any change to one list must be mirrored in the other.
 */
package com.obderia.sdk.core_banking.features.appsync

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Of the first seventeen parameters only logoBankSendMoney is nullable. The fifteen after
 * urlComisionesCS are nullable and default to an empty string, so a direct Kotlin call may omit
 * them.
 */
class Properties(
        imgInstructionsA: String,
        imgInstructionsB: String,
        fundsUrl: String,
        privacyUrl: String,
        faqUrl: String,
        tutoUrl: String,
        termsUrl: String,
        termsOpmUrl: String,
        navBarLogo: String,
        navBarLogoHome: String,
        navBarLogo64: String,
        cardLogo: String,
        InfUrlLogoSocio64: String,
        onboardingAUrl: String,
        onboardingByCurpUrl: String,
        logoBankSendMoney: String?,
        urlComisionesCS: String,
        busCreditLimitPercentagePayment: String? = "",
        navBarLogoSendMoney: String? = "",
        minimalReviewCount: String? = "",
        navBarLogoCardCp: String? = "",
        navBarLogoMyAccount: String? = "",
        navBarLogoAddMoney: String? = "",
        navBarLogoWithdrawalMoney: String? = "",
        navBarLogoPayMethod: String? = "",
        urlCondicionesCredit: String? = "",
	    profileBanner: String? = "",
        navBarLogoOnboarding: String? = "",
        navBarLogoRecoverNip: String? = "",
        navBarLogoCreateNip: String? = "",
        navBarLogoSecurityNip: String? = "",
        csFaqsUrl: String? = "") : Parcelable {

	/**
	 * The field: use-site target puts the key annotation on the backing JVM field, not on the
	 * constructor parameter or the getter.
	 */
	@field:Json(name = "INF_URL_IMG_INSTRUC_A")
	var imgInstructionsA: String = imgInstructionsA
	@field:Json(name = "INF_URL_IMG_INSTRUC_B")
	var imgInstructionsB: String = imgInstructionsB
 	@field:Json(name = "INF_URL_FUNDS")
	var fundsUrl: String = fundsUrl
	@field:Json(name = "INF_URL_PRIV")
	var privacyUrl: String = privacyUrl
	@field:Json(name = "INF_URL_FAQ")
	var faqUrl: String = faqUrl
	@field:Json(name = "INF_URL_TUTO")
	var tutoUrl: String = tutoUrl
	@field:Json(name = "INF_URL_TERM")
	var termsUrl: String = termsUrl
	@field:Json(name = "INF_URL_TERM_OPM")
	var termsOpmUrl: String = termsOpmUrl
	@field:Json(name = "INF_URL_IMG_NAVBAR")
	var navBarLogo: String = navBarLogo
    @field:Json(name = "INF_URL_LOGO_HOME")
    var navBarLogoHome: String = navBarLogoHome
	@field:Json(name = "INF_URL_IMG_NAVBAR_64")
	var navBarLogo64: String = navBarLogo64
	@field:Json(name = "INF_URL_IMG_CARD")
	var cardLogo: String = cardLogo
	@field:Json(name = "INF_URL_LOGO_SOCIO_64")
	var InfUrlLogoSocio64 : String = InfUrlLogoSocio64

    @field:Json(name = "INF_URL_ONBOARDING_A")
    var onboardingAUrl: String = onboardingAUrl

    @field:Json(name = "INF_URL_ONBOARDING_BY_CURP")
    var onboardingByCurpUrl: String = onboardingByCurpUrl

    @field:Json(name = "INF_URL_LOGO_BANCO_ENV_DINERO")
    var logoBankSendMoney: String? = logoBankSendMoney

    /**
     * The type is inferred as non-null String from the parameter.
     */
    @field:Json(name = "INF_URL_COMISIONES_CS")
    var urlComisionesCS = urlComisionesCS

    /**
     * This setting is kept as a nullable String, so any numeric use needs parsing by the caller,
     * which must also handle null and the empty-string default.
     */
    @field:Json(name = "BUS_CREDIT_LIMIT_PERCENTAGE_PAYMENT")
    var busCreditLimitPercentagePayment: String? = busCreditLimitPercentagePayment

    @field:Json(name = "INF_URL_LOGO_SEND_MONEY")
    var navBarLogoSendMoney: String? = navBarLogoSendMoney

    @field:Json(name = "BUS_APP_EVALUATION_MINIMAL_COUNT_SUCCESS")
    var minimalReviewCount: String? = minimalReviewCount

    @field:Json(name = "INF_URL_LOGO_CARD_CP")
    var navBarLogoCardCp: String? = navBarLogoCardCp

    @field:Json(name = "INF_URL_LOGO_MY_ACCOUNT")
    var navBarLogoMyAccount: String? = navBarLogoMyAccount

    @field:Json(name = "INF_URL_LOGO_ADD_MONEY")
    var navBarLogoAddMoney: String? = navBarLogoAddMoney

    @field:Json(name = "INF_URL_LOGO_WITHDRAWAL_MONEY")
    var navBarLogoWithdrawalMoney: String? = navBarLogoWithdrawalMoney

    @field:Json(name = "INF_URL_LOGO_PAY_METHOD")
    var navBarLogoPayMethod: String? = navBarLogoPayMethod

    @field:Json(name = "INF_URL_TERMINOS_CONDICIONES_CREDIT")
    var urlCondicionesCredit: String? = urlCondicionesCredit

    @field:Json(name = "INF_URL_PROFILE_BANNER")
    var profileBanner: String? = profileBanner

    @field:Json(name = "INF_URL_LOGO_ONBOARDING")
    var navBarLogoOnboarding: String? = navBarLogoOnboarding

    @field:Json(name = "INF_URL_LOGO_RECOVER_NIP")
    var navBarLogoRecoverNip: String? = navBarLogoRecoverNip

    @field:Json(name = "INF_URL_LOGO_CREATE_NIP")
    var navBarLogoCreateNip: String? = navBarLogoCreateNip

    @field:Json(name = "INF_URL_LOGO_SECURITY_NIP")
    var navBarLogoSecurityNip: String? = navBarLogoSecurityNip

    @field:Json(name = "INF_URL_FAQ_ASSOCIATE")
    var csFaqsUrl: String? = csFaqsUrl

    /**
     * With no Json annotation, Moshi matches this property by its own name. It is outside the
     * constructor, starts null, and is parceled after all constructor values.
     */
    var bankCatalogUrl: String? = null

    var bankCatalogLastUpdate: String? = null

    var logoCalriFenZaldedexHome: String? = null

    var appFundMaxLimit: String? = null

    var infUrlChatBot: String? = null

    var urlBases: String? = null

    var urlAdvancePaymentMinibanner: String? = null

    var urlBuyAdvancePaymentMinibanner: String? = null

	/**
	 * The write order here is the whole wire format, because Parcel stores values by position, not
	 * by name.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// createFromParcel applies !! at positions 1 to 15 and at 17, so each of those values must
		// read back non-null or reading throws a NullPointerException.
		parcel.writeString(imgInstructionsA)
		parcel.writeString(imgInstructionsB)
		parcel.writeString(fundsUrl)
		parcel.writeString(privacyUrl)
		parcel.writeString(faqUrl)
		parcel.writeString(tutoUrl)
		parcel.writeString(termsUrl)
		parcel.writeString(termsOpmUrl)
		parcel.writeString(navBarLogo)
		parcel.writeString(navBarLogoHome)
		parcel.writeString(navBarLogo64)
		parcel.writeString(cardLogo)
		parcel.writeString(InfUrlLogoSocio64)
        parcel.writeString(onboardingAUrl)
        parcel.writeString(onboardingByCurpUrl)
        // This is position 16 and is nullable, so createFromParcel reads it without !!, and a null
        // written here round-trips as null.
        parcel.writeString(logoBankSendMoney)
        parcel.writeString(urlComisionesCS)
        parcel.writeString(busCreditLimitPercentagePayment)
        parcel.writeString(navBarLogoSendMoney)
        parcel.writeString(minimalReviewCount)
        parcel.writeString(navBarLogoCardCp)
        parcel.writeString(navBarLogoMyAccount)
        parcel.writeString(navBarLogoAddMoney)
        parcel.writeString(navBarLogoWithdrawalMoney)
        parcel.writeString(navBarLogoPayMethod)
        parcel.writeString(urlCondicionesCredit)
        parcel.writeString(profileBanner)
        parcel.writeString(navBarLogoOnboarding)
        parcel.writeString(navBarLogoRecoverNip)
        parcel.writeString(navBarLogoCreateNip)
        parcel.writeString(navBarLogoSecurityNip)
        parcel.writeString(csFaqsUrl)
        // The eight extras go last, in the same order as the assignments in createFromParcel's
        // apply block.
        parcel.writeString(bankCatalogUrl)
        parcel.writeString(bankCatalogLastUpdate)
        parcel.writeString(logoCalriFenZaldedexHome)
        parcel.writeString(appFundMaxLimit)
        parcel.writeString(infUrlChatBot)
        parcel.writeString(urlBases)
        parcel.writeString(urlAdvancePaymentMinibanner)
        parcel.writeString(urlBuyAdvancePaymentMinibanner)
	}

	/**
	 * Returning 0 declares that the parceled contents hold no special objects such as file
	 * descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR gives the outer class the static CREATOR field that Android
	 * uses to rebuild instances from a Parcel.
	 */
	companion object CREATOR : Parcelable.Creator<Properties> {
		override fun createFromParcel(parcel: Parcel): Properties {
            // Each readString consumes the next written value, so argument n receives the nth
            // string written. For example, the seventeenth read returns urlComisionesCS, the first
            // value written after logoBankSendMoney. Because every slot is a String, a reordering
            // would not fail: values would silently land in the wrong properties.
            return Properties(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()).apply {
                // The apply block runs after construction and reads positions 33 to 40, which were
                // written after the constructor values.
                bankCatalogUrl = parcel.readString()
                bankCatalogLastUpdate = parcel.readString()
                logoCalriFenZaldedexHome = parcel.readString()
                appFundMaxLimit = parcel.readString()
                infUrlChatBot = parcel.readString()
                urlBases = parcel.readString()
                urlAdvancePaymentMinibanner = parcel.readString()
                urlBuyAdvancePaymentMinibanner = parcel.readString()
            }
        }

		/**
		 * The returned array is filled with nulls and sized as the caller asks, for Parcel code
		 * that reads typed arrays.
		 */
		override fun newArray(size: Int): Array<Properties?> {
			return arrayOfNulls(size)
		}
	}
}
