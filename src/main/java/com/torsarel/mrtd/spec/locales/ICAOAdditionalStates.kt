/*
 * Lists ICAO nationality and issuer codes that lie outside ISO 3166-1 as Locale values, each with
 * an English display name and an alpha-3 code. Each constant's alpha3Code equals its own name, so
 * the name and alpha3Code hold the same three letters. Because alpha2Code sits between the other
 * two parameters and defaults to null, every entry passes the later values by name.
 */
package com.torsarel.mrtd.spec.locales

/**
 * 3 letter Codes according to ICAO 9303 standards which are not defined by ISO3166-1.
 */
enum class ICAOAdditionalStates(
    override val displayName: String,
    val alpha2Code: String? = null,
    override val alpha3Code: String
) : Locale {
    /**
     * The six GB codes leave alpha2Code null, so they carry only their three-letter form.
     */
    GBR("British Citizen", alpha3Code = "GBR"),
    GBD("British Overseas Territories Citizen", alpha3Code = "GBD"),
    GBN("British National (Overseas)", alpha3Code = "GBN"),
    GBO("British Overseas Citizen", alpha3Code = "GBO"),
    GBP("British Protected person", alpha3Code = "GBP"),
    GBS("British Subject", alpha3Code = "GBS"),
    /**
     * EUE, UNO and UNA are the only entries that set an alpha-2 code.
     */
    EUE("Europe", alpha2Code = "EU", alpha3Code = "EUE"),
    /**
     * UNO and UNA share the alpha-2 code "ZZ", so that value alone does not tell the two apart.
     */
    UNO("United Nations Organization or one of its officials", alpha2Code = "ZZ", alpha3Code = "UNO"),
    UNA("United Nations specialized agency or one of its officials", alpha2Code = "ZZ", alpha3Code = "UNA"),
    UNK("Resident of Kosovo to whom a travel document has been issued by the United Nations Interim Administration Mission in Kosovo (UNMIK)", alpha3Code = "UNK"),
    XBA("African Development Bank (ADB)", alpha3Code = "XBA"),
    XIM("African Export-Import Bank (AFREXIM bank)", alpha3Code = "XIM"),
    XCC("Caribbean Community or one of its emissaries (CARICOM)", alpha3Code = "XCC"),
    XCE("Council of Europe", alpha3Code = "XCE"),
    XCO("Common Market for Eastern and Southern Africa (COMESA)", alpha3Code = "XCO"),
    XEC("Economic Community of West African States (ECOWAS)", alpha3Code = "XEC"),
    XPO("International Criminal Police Organization (INTERPOL)", alpha3Code = "XPO"),
    XOM("Sovereign Military Order of Malta or one of its emissaries", alpha3Code = "XOM"),
    XDC("Southern African Development Community", alpha3Code = "XDC"),
    XXA("Stateless person, as defined in Article 1 of the 1954 Convention Relating to the Status of Stateless Persons", alpha3Code = "XXA"),
    XXB("Refugee, as defined in Article 1 of the 1951 Convention Relating to the Status of Refugees as amended by the 1967 Protocol", alpha3Code = "XXB"),
    XXC("Refugee, other than as defined under the code XXB above", alpha3Code = "XXC"),
    /**
     * The long description is joined from two literals with + into one string.
     */
    XXX(
        "Person of unspecified nationality, for whom issuing State does not consider it necessary to specify any of the codes XXA, XXB or XXC above, whatever that person’s status may be. " +
            "This category may XXX include a person who is neither stateless nor a refugee but who is of unknown nationality and legally residing in the State of issue.",
        alpha3Code = "XXX"
    )
}
