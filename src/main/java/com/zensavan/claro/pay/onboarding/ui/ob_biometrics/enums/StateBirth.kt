/*
 * Fixed table of birth-state options, each with a two-digit code, a two-letter abbreviation and an
 * uppercase display name.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.enums

/**
 * No lookup helper exists here, so finding an entry by codigo or abreviatura means searching the
 * entries; every codigo and every abreviatura is distinct.
 */
enum class StateBirth(val codigo: String, val abreviatura: String, val nombre: String) {
    /**
     * Codes run "01" to "33" in declaration order, so codigo is the ordinal plus one, zero-padded:
     * DURANGO has ordinal 9 and codigo "10". Reordering entries breaks this.
     */
    AGUASCALIENTES("01", "AS", "AGUASCALIENTES"),
    BAJA_CALIFORNIA("02", "BC", "BAJA CALIFORNIA"),
    BAJA_CALIFORNIA_SUR("03", "BS", "BAJA CALIFORNIA SUR"),
    CAMPECHE("04", "CC", "CAMPECHE"),
    COAHUILA_DE_ZARAGOZA("05", "CL", "COAHUILA DE ZARAGOZA"),
    COLIMA("06", "CM", "COLIMA"),
    CHIAPAS("07", "CS", "CHIAPAS"),
    CHIHUAHUA("08", "CH", "CHIHUAHUA"),
    CIUDAD_DE_MEXICO("09", "DF", "CIUDAD DE MEXICO"),
    DURANGO("10", "DG", "DURANGO"),
    GUANAJUATO("11", "GT", "GUANAJUATO"),
    GUERRERO("12", "GR", "GUERRERO"),
    HIDALGO("13", "HG", "HIDALGO"),
    JALISCO("14", "JC", "JALISCO"),
    MEXICO("15", "MC", "MEXICO"),
    MICHOACAN_DE_OCAMPO("16", "MN", "MICHOACAN DE OCAMPO"),
    MORELOS("17", "MS", "MORELOS"),
    NAYARIT("18", "NT", "NAYARIT"),
    NUEVO_LEON("19", "NL", "NUEVO LEON"),
    OAXACA("20", "OC", "OAXACA"),
    PUEBLA("21", "PL", "PUEBLA"),
    QUERETARO("22", "QT", "QUERETARO"),
    QUINTANA_ROO("23", "QR", "QUINTANA ROO"),
    SAN_LUIS_POTOSI("24", "SP", "SAN LUIS POTOSI"),
    SINALOA("25", "SL", "SINALOA"),
    SONORA("26", "SR", "SONORA"),
    TABASCO("27", "TC", "TABASCO"),
    TAMAULIPAS("28", "TS", "TAMAULIPAS"),
    TLAXCALA("29", "TL", "TLAXCALA"),
    VERACRUZ_DE_IGNACIO_DE_LA_VALLE("30", "VZ", "VERACRUZ DE IGNACIO DE LA VALLE"),
    YUCATAN("31", "YN", "YUCATAN"),
    ZACATECAS("32", "ZS", "ZACATECAS"),
    /**
     * Each nombre equals its constant name with underscores turned into spaces, as here.
     */
    NACIDO_EN_EL_EXTRANJERO("33", "NE", "NACIDO EN EL EXTRANJERO")
}
