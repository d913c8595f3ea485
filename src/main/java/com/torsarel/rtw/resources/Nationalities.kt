/*
 * Holds a fixed table of nationalities as JSON text and hands it out unparsed through a single
 * accessor. The text is one object with eight keys: UK, EEA, SWITZERLAND, ISLE_OF_MAN,
 * CHANNEL_ISLANDS, CHANNEL_ISLANDS_STANDALONE, REPUBLIC_OF_IRELAND and OTHER. Each key maps to an
 * array of entries carrying identifier, displayName and, on most entries, mrtdValue. The private
 * string is built once from a raw literal, and getNationalities returns it as is, so grouping,
 * lookup and parsing all happen in callers. Nothing here checks the JSON, so a syntax slip in the
 * literal shows up only where a caller parses it.
 */
package com.torsarel.rtw.resources

/**
 * Entries differ in shape. Germany has mrtdValue "D" but identifier "DEU", so the two fields are
 * not interchangeable. GB-CHA, GB-ATT, GB-TER, ES-CE and ES-ML have no mrtdValue, so parsers must
 * treat it as optional. Only the GBR entry has displayCountryOfIssue. GB-CHA sits in both
 * CHANNEL_ISLANDS and CHANNEL_ISLANDS_STANDALONE, so a search by identifier over every group finds
 * it twice. trimIndent removes the 4 spaces before the opening brace, the smallest indent, from
 * each line and drops the blank first and last lines. A "$" added to this raw literal would start
 * a string template.
 */
private val nationalities = """
    {
        "UK": [
            {
                "mrtdValue": "GBR",
                "identifier": "GBR",
                "displayName": "British Citizen",
                "displayCountryOfIssue": "United Kingdom"
            }
        ],
        "EEA": [
            {
                "mrtdValue": "AUT",
                "identifier": "AUT",
                "displayName": "Austria"
            },
            {
                "mrtdValue": "BEL",
                "identifier": "BEL",
                "displayName": "Belgium"
            },
            {
                "mrtdValue": "BGR",
                "identifier": "BGR",
                "displayName": "Bulgaria"
            },
            {
                "mrtdValue": "CYP",
                "identifier": "CYP",
                "displayName": "Cyprus"
            },
            {
                "mrtdValue": "HRV",
                "identifier": "HRV",
                "displayName": "Croatia"
            },
            {
                "mrtdValue": "CZE",
                "identifier": "CZE",
                "displayName": "Czechia"
            },
            {
                "mrtdValue": "DNK",
                "identifier": "DNK",
                "displayName": "Denmark"
            },
            {
                "mrtdValue": "EST",
                "identifier": "EST",
                "displayName": "Estonia"
            },
            {
                "mrtdValue": "FIN",
                "identifier": "FIN",
                "displayName": "Finland"
            },
            {
                "mrtdValue": "FRA",
                "identifier": "FRA",
                "displayName": "France"
            },
            {
                "mrtdValue": "D",
                "identifier": "DEU",
                "displayName": "Germany"
            },
            {
                "mrtdValue": "GRC",
                "identifier": "GRC",
                "displayName": "Greece"
            },
            {
                "mrtdValue": "HUN",
                "identifier": "HUN",
                "displayName": "Hungary"
            },
            {
                "mrtdValue": "ISL",
                "identifier": "ISL",
                "displayName": "Iceland"
            },
            {
                "mrtdValue": "ITA",
                "identifier": "ITA",
                "displayName": "Italy"
            },
            {
                "mrtdValue": "LVA",
                "identifier": "LVA",
                "displayName": "Latvia"
            },
            {
                "mrtdValue": "LIE",
                "identifier": "LIE",
                "displayName": "Liechtenstein"
            },
            {
                "mrtdValue": "LTU",
                "identifier": "LTU",
                "displayName": "Lithuania"
            },
            {
                "mrtdValue": "LUX",
                "identifier": "LUX",
                "displayName": "Luxembourg"
            },
            {
                "mrtdValue": "MLT",
                "identifier": "MLT",
                "displayName": "Malta"
            },
            {
                "mrtdValue": "NLD",
                "identifier": "NLD",
                "displayName": "Netherlands (the)"
            },
            {
                "mrtdValue": "NOR",
                "identifier": "NOR",
                "displayName": "Norway"
            },
            {
                "mrtdValue": "POL",
                "identifier": "POL",
                "displayName": "Poland"
            },
            {
                "mrtdValue": "PRT",
                "identifier": "PRT",
                "displayName": "Portugal"
            },
            {
                "mrtdValue": "ROU",
                "identifier": "ROU",
                "displayName": "Romania"
            },
            {
                "mrtdValue": "SVK",
                "identifier": "SVK",
                "displayName": "Slovakia"
            },
            {
                "mrtdValue": "SVN",
                "identifier": "SVN",
                "displayName": "Slovenia"
            },
            {
                "mrtdValue": "ESP",
                "identifier": "ESP",
                "displayName": "Spain"
            },
            {
                "mrtdValue": "SWE",
                "identifier": "SWE",
                "displayName": "Sweden"
            }
        ],
        "SWITZERLAND": [
            {
                "mrtdValue": "CHE",
                "identifier": "CHE",
                "displayName": "Switzerland"
            }
        ],
        "ISLE_OF_MAN": [
            {
                "mrtdValue": "IMN",
                "identifier": "IMN",
                "displayName": "Isle of Man"
            }
        ],
        "CHANNEL_ISLANDS": [
            {
                "identifier": "GB-CHA",
                "displayName": "Channel Islands"
            },
            {
                "mrtdValue": "JEY",
                "identifier": "JEY",
                "displayName": "Jersey"
            },
            {
                "mrtdValue": "GGY",
                "identifier": "GGY",
                "displayName": "Guernsey"
            }
        ],
        "CHANNEL_ISLANDS_STANDALONE": [
            {
                "identifier": "GB-CHA",
                "displayName": "Channel Islands"
            }
        ],
        "REPUBLIC_OF_IRELAND": [
            {
                "mrtdValue": "IRL",
                "identifier": "IRL",
                "displayName": "Ireland"
            }
        ],
        "OTHER": [
            {
                "mrtdValue": "ABW",
                "identifier": "ABW",
                "displayName": "Aruba"
            },
            {
                "mrtdValue": "AFG",
                "identifier": "AFG",
                "displayName": "Afghanistan"
            },
            {
                "mrtdValue": "ALA",
                "identifier": "ALA",
                "displayName": "Åland Islands"
            },
            {
                "mrtdValue": "ALB",
                "identifier": "ALB",
                "displayName": "Albania"
            },
            {
                "mrtdValue": "BES",
                "identifier": "BES",
                "displayName": "Bonaire, Sint Eustatius and Saba"
            },
            {
                "mrtdValue": "DZA",
                "identifier": "DZA",
                "displayName": "Algeria"
            },
            {
                "mrtdValue": "ASM",
                "identifier": "ASM",
                "displayName": "American Samoa"
            },
            {
                "mrtdValue": "AND",
                "identifier": "AND",
                "displayName": "Andorra"
            },
            {
                "mrtdValue": "AGO",
                "identifier": "AGO",
                "displayName": "Angola"
            },
            {
                "mrtdValue": "AIA",
                "identifier": "AIA",
                "displayName": "Anguilla"
            },
            {
                "mrtdValue": "ATA",
                "identifier": "ATA",
                "displayName": "Antarctica"
            },
            {
                "identifier": "GB-ATT",
                "displayName": "Antarctica (Legacy)"
            },
            {
                "mrtdValue": "ATG",
                "identifier": "ATG",
                "displayName": "Antigua and Barbuda"
            },
            {
                "mrtdValue": "ARG",
                "identifier": "ARG",
                "displayName": "Argentina"
            },
            {
                "mrtdValue": "ARM",
                "identifier": "ARM",
                "displayName": "Armenia"
            },
            {
                "mrtdValue": "ATF",
                "identifier": "ATF",
                "displayName": "French Southern Territories (the)"
            },
            {
                "mrtdValue": "AUS",
                "identifier": "AUS",
                "displayName": "Australia"
            },
            {
                "mrtdValue": "AZE",
                "identifier": "AZE",
                "displayName": "Azerbaijan"
            },
            {
                "mrtdValue": "BHS",
                "identifier": "BHS",
                "displayName": "Bahamas (the)"
            },
            {
                "mrtdValue": "BHR",
                "identifier": "BHR",
                "displayName": "Bahrain"
            },
            {
                "mrtdValue": "BGD",
                "identifier": "BGD",
                "displayName": "Bangladesh"
            },
            {
                "mrtdValue": "BRB",
                "identifier": "BRB",
                "displayName": "Barbados"
            },
            {
                "mrtdValue": "BLR",
                "identifier": "BLR",
                "displayName": "Belarus"
            },
            {
                "mrtdValue": "BLZ",
                "identifier": "BLZ",
                "displayName": "Belize"
            },
            {
                "mrtdValue": "BEN",
                "identifier": "BEN",
                "displayName": "Benin"
            },
            {
                "mrtdValue": "BMU",
                "identifier": "BMU",
                "displayName": "Bermuda"
            },
            {
                "mrtdValue": "BTN",
                "identifier": "BTN",
                "displayName": "Bhutan"
            },
            {
                "mrtdValue": "BOL",
                "identifier": "BOL",
                "displayName": "Bolivia (Plurinational State of)"
            },
            {
                "mrtdValue": "BIH",
                "identifier": "BIH",
                "displayName": "Bosnia and Herzegovina"
            },
            {
                "mrtdValue": "BWA",
                "identifier": "BWA",
                "displayName": "Botswana"
            },
            {
                "mrtdValue": "BVT",
                "identifier": "BVT",
                "displayName": "Bouvet Island"
            },
            {
                "mrtdValue": "BRA",
                "identifier": "BRA",
                "displayName": "Brazil"
            },
            {
                "mrtdValue": "IOT",
                "identifier": "IOT",
                "displayName": "British Indian Ocean Territory (the)"
            },
            {
                "identifier": "GB-TER",
                "displayName": "British Overseas Territories Citizen (Legacy)"
            },
            {
                "mrtdValue": "GBD",
                "identifier": "GBD",
                "displayName": "British Overseas Territories Citizen"
            },
            {
                "mrtdValue": "GBN",
                "identifier": "GBN",
                "displayName": "British National (Overseas)"
            },
            {
                "mrtdValue": "GBO",
                "identifier": "GBO",
                "displayName": "British Overseas Citizen"
            },
            {
                "mrtdValue": "GBP",
                "identifier": "GBP",
                "displayName": "British Protected person"
            },
            {
                "mrtdValue": "GBS",
                "identifier": "GBS",
                "displayName": "British Subject"
            },
            {
                "mrtdValue": "BRN",
                "identifier": "BRN",
                "displayName": "Brunei Darussalam"
            },
            {
                "mrtdValue": "BFA",
                "identifier": "BFA",
                "displayName": "Burkina Faso"
            },
            {
                "mrtdValue": "BDI",
                "identifier": "BDI",
                "displayName": "Burundi"
            },
            {
                "mrtdValue": "KHM",
                "identifier": "KHM",
                "displayName": "Cambodia"
            },
            {
                "mrtdValue": "CMR",
                "identifier": "CMR",
                "displayName": "Cameroon"
            },
            {
                "mrtdValue": "CAN",
                "identifier": "CAN",
                "displayName": "Canada"
            },
            {
                "mrtdValue": "CPV",
                "identifier": "CPV",
                "displayName": "Cabo Verde"
            },
            {
                "mrtdValue": "CUW",
                "identifier": "CUW",
                "displayName": "Curaçao"
            },
            {
                "mrtdValue": "CYM",
                "identifier": "CYM",
                "displayName": "Cayman Islands (the)"
            },
            {
                "mrtdValue": "CAF",
                "identifier": "CAF",
                "displayName": "Central African Republic (the)"
            },
            {
                "identifier": "ES-CE",
                "displayName": "Ceuta"
            },
            {
                "mrtdValue": "TCD",
                "identifier": "TCD",
                "displayName": "Chad"
            },
            {
                "mrtdValue": "CHL",
                "identifier": "CHL",
                "displayName": "Chile"
            },
            {
                "mrtdValue": "CHN",
                "identifier": "CHN",
                "displayName": "China"
            },
            {
                "mrtdValue": "CXR",
                "identifier": "CXR",
                "displayName": "Christmas Island"
            },
            {
                "mrtdValue": "CCK",
                "identifier": "CCK",
                "displayName": "Cocos (Keeling) Islands (the)"
            },
            {
                "mrtdValue": "COL",
                "identifier": "COL",
                "displayName": "Colombia"
            },
            {
                "mrtdValue": "COM",
                "identifier": "COM",
                "displayName": "Comoros (the)"
            },
            {
                "mrtdValue": "COD",
                "identifier": "COD",
                "displayName": "Congo (the Democratic Republic of the)"
            },
            {
                "mrtdValue": "COG",
                "identifier": "COG",
                "displayName": "Congo (the)"
            },
            {
                "mrtdValue": "COK",
                "identifier": "COK",
                "displayName": "Cook Islands (the)"
            },
            {
                "mrtdValue": "CRI",
                "identifier": "CRI",
                "displayName": "Costa Rica"
            },
            {
                "mrtdValue": "CIV",
                "identifier": "CIV",
                "displayName": "Côte d'Ivoire"
            },
            {
                "mrtdValue": "CUB",
                "identifier": "CUB",
                "displayName": "Cuba"
            },
            {
                "mrtdValue": "DJI",
                "identifier": "DJI",
                "displayName": "Djibouti"
            },
            {
                "mrtdValue": "DMA",
                "identifier": "DMA",
                "displayName": "Dominica"
            },
            {
                "mrtdValue": "DOM",
                "identifier": "DOM",
                "displayName": "Dominican Republic (the)"
            },
            {
                "mrtdValue": "ECU",
                "identifier": "ECU",
                "displayName": "Ecuador"
            },
            {
                "mrtdValue": "EGY",
                "identifier": "EGY",
                "displayName": "Egypt"
            },
            {
                "mrtdValue": "ESH",
                "identifier": "ESH",
                "displayName": "Western Sahara"
            },
            {
                "mrtdValue": "ERI",
                "identifier": "ERI",
                "displayName": "Eritrea"
            },
            {
                "mrtdValue": "ETH",
                "identifier": "ETH",
                "displayName": "Ethiopia"
            },
            {
                "mrtdValue": "FLK",
                "identifier": "FLK",
                "displayName": "Falkland Islands (the) [Malvinas]"
            },
            {
                "mrtdValue": "FRO",
                "identifier": "FRO",
                "displayName": "Faroe Islands"
            },
            {
                "mrtdValue": "FJI",
                "identifier": "FJI",
                "displayName": "Fiji"
            },
            {
                "mrtdValue": "GLP",
                "identifier": "GLP",
                "displayName": "Guadeloupe"
            },
            {
                "mrtdValue": "GNQ",
                "identifier": "GNQ",
                "displayName": "Equatorial Guinea"
            },
            {
                "mrtdValue": "PYF",
                "identifier": "PYF",
                "displayName": "French Polynesia"
            },
            {
                "mrtdValue": "GAB",
                "identifier": "GAB",
                "displayName": "Gabon"
            },
            {
                "mrtdValue": "GMB",
                "identifier": "GMB",
                "displayName": "Gambia (the)"
            },
            {
                "mrtdValue": "GEO",
                "identifier": "GEO",
                "displayName": "Georgia"
            },
            {
                "mrtdValue": "GHA",
                "identifier": "GHA",
                "displayName": "Ghana"
            },
            {
                "mrtdValue": "GIB",
                "identifier": "GIB",
                "displayName": "Gibraltar"
            },
            {
                "mrtdValue": "GRL",
                "identifier": "GRL",
                "displayName": "Greenland"
            },
            {
                "mrtdValue": "GRD",
                "identifier": "GRD",
                "displayName": "Grenada"
            },
            {
                "mrtdValue": "GUM",
                "identifier": "GUM",
                "displayName": "Guam"
            },
            {
                "mrtdValue": "GTM",
                "identifier": "GTM",
                "displayName": "Guatemala"
            },
            {
                "mrtdValue": "GIN",
                "identifier": "GIN",
                "displayName": "Guinea"
            },
            {
                "mrtdValue": "GNB",
                "identifier": "GNB",
                "displayName": "Guinea-Bissau"
            },
            {
                "mrtdValue": "GUF",
                "identifier": "GUF",
                "displayName": "French Guiana"
            },
            {
                "mrtdValue": "GUY",
                "identifier": "GUY",
                "displayName": "Guyana"
            },
            {
                "mrtdValue": "HTI",
                "identifier": "HTI",
                "displayName": "Haiti"
            },
            {
                "mrtdValue": "HMD",
                "identifier": "HMD",
                "displayName": "Heard Island and McDonald Islands"
            },
            {
                "mrtdValue": "HND",
                "identifier": "HND",
                "displayName": "Honduras"
            },
            {
                "mrtdValue": "HKG",
                "identifier": "HKG",
                "displayName": "Hong Kong"
            },
            {
                "mrtdValue": "IND",
                "identifier": "IND",
                "displayName": "India"
            },
            {
                "mrtdValue": "IDN",
                "identifier": "IDN",
                "displayName": "Indonesia"
            },
            {
                "mrtdValue": "IRN",
                "identifier": "IRN",
                "displayName": "Iran (Islamic Republic of)"
            },
            {
                "mrtdValue": "IRQ",
                "identifier": "IRQ",
                "displayName": "Iraq"
            },
            {
                "mrtdValue": "ISR",
                "identifier": "ISR",
                "displayName": "Israel"
            },
            {
                "mrtdValue": "JAM",
                "identifier": "JAM",
                "displayName": "Jamaica"
            },
            {
                "mrtdValue": "JPN",
                "identifier": "JPN",
                "displayName": "Japan"
            },
            {
                "mrtdValue": "JOR",
                "identifier": "JOR",
                "displayName": "Jordan"
            },
            {
                "mrtdValue": "KAZ",
                "identifier": "KAZ",
                "displayName": "Kazakhstan"
            },
            {
                "mrtdValue": "KEN",
                "identifier": "KEN",
                "displayName": "Kenya"
            },
            {
                "mrtdValue": "KIR",
                "identifier": "KIR",
                "displayName": "Kiribati"
            },
            {
                "mrtdValue": "PRK",
                "identifier": "PRK",
                "displayName": "Korea (the Democratic People's Republic of)"
            },
            {
                "mrtdValue": "KOR",
                "identifier": "KOR",
                "displayName": "Korea (the Republic of)"
            },
            {
                "mrtdValue": "XXK",
                "identifier": "XXK",
                "displayName": "Kosovo"
            },
            {
                "mrtdValue": "KWT",
                "identifier": "KWT",
                "displayName": "Kuwait"
            },
            {
                "mrtdValue": "KGZ",
                "identifier": "KGZ",
                "displayName": "Kyrgyzstan"
            },
            {
                "mrtdValue": "LAO",
                "identifier": "LAO",
                "displayName": "Lao People's Democratic Republic (the)"
            },
            {
                "mrtdValue": "LBN",
                "identifier": "LBN",
                "displayName": "Lebanon"
            },
            {
                "mrtdValue": "LBR",
                "identifier": "LBR",
                "displayName": "Liberia"
            },
            {
                "mrtdValue": "LBY",
                "identifier": "LBY",
                "displayName": "Libya"
            },
            {
                "mrtdValue": "LSO",
                "identifier": "LSO",
                "displayName": "Lesotho"
            },
            {
                "mrtdValue": "MAC",
                "identifier": "MAC",
                "displayName": "Macao"
            },
            {
                "mrtdValue": "MAF",
                "identifier": "MAF",
                "displayName": "Saint Martin (French part)"
            },
            {
                "mrtdValue": "MKD",
                "identifier": "MKD",
                "displayName": "North Macedonia"
            },
            {
                "mrtdValue": "MDG",
                "identifier": "MDG",
                "displayName": "Madagascar"
            },
            {
                "mrtdValue": "MCO",
                "identifier": "MCO",
                "displayName": "Monaco"
            },
            {
                "mrtdValue": "MTQ",
                "identifier": "MTQ",
                "displayName": "Martinique"
            },
            {
                "mrtdValue": "MWI",
                "identifier": "MWI",
                "displayName": "Malawi"
            },
            {
                "mrtdValue": "MYS",
                "identifier": "MYS",
                "displayName": "Malaysia"
            },
            {
                "mrtdValue": "MDV",
                "identifier": "MDV",
                "displayName": "Maldives"
            },
            {
                "mrtdValue": "MLI",
                "identifier": "MLI",
                "displayName": "Mali"
            },
            {
                "mrtdValue": "MHL",
                "identifier": "MHL",
                "displayName": "Marshall Islands (the)"
            },
            {
                "mrtdValue": "MRT",
                "identifier": "MRT",
                "displayName": "Mauritania"
            },
            {
                "mrtdValue": "MUS",
                "identifier": "MUS",
                "displayName": "Mauritius"
            },
            {
                "mrtdValue": "MYT",
                "identifier": "MYT",
                "displayName": "Mayotte"
            },
            {
                "identifier": "ES-ML",
                "displayName": "Melilla"
            },
            {
                "mrtdValue": "MEX",
                "identifier": "MEX",
                "displayName": "Mexico"
            },
            {
                "mrtdValue": "FSM",
                "identifier": "FSM",
                "displayName": "Micronesia (Federated States of)"
            },
            {
                "mrtdValue": "MDA",
                "identifier": "MDA",
                "displayName": "Moldova (the Republic of)"
            },
            {
                "mrtdValue": "MNG",
                "identifier": "MNG",
                "displayName": "Mongolia"
            },
            {
                "mrtdValue": "MNE",
                "identifier": "MNE",
                "displayName": "Montenegro"
            },
            {
                "mrtdValue": "MSR",
                "identifier": "MSR",
                "displayName": "Montserrat"
            },
            {
                "mrtdValue": "MAR",
                "identifier": "MAR",
                "displayName": "Morocco"
            },
            {
                "mrtdValue": "MOZ",
                "identifier": "MOZ",
                "displayName": "Mozambique"
            },
            {
                "mrtdValue": "MMR",
                "identifier": "MMR",
                "displayName": "Myanmar"
            },
            {
                "mrtdValue": "NAM",
                "identifier": "NAM",
                "displayName": "Namibia"
            },
            {
                "mrtdValue": "NRU",
                "identifier": "NRU",
                "displayName": "Nauru"
            },
            {
                "mrtdValue": "NPL",
                "identifier": "NPL",
                "displayName": "Nepal"
            },
            {
                "mrtdValue": "NCL",
                "identifier": "NCL",
                "displayName": "New Caledonia"
            },
            {
                "mrtdValue": "NZL",
                "identifier": "NZL",
                "displayName": "New Zealand"
            },
            {
                "mrtdValue": "NIC",
                "identifier": "NIC",
                "displayName": "Nicaragua"
            },
            {
                "mrtdValue": "NER",
                "identifier": "NER",
                "displayName": "Niger (the)"
            },
            {
                "mrtdValue": "NGA",
                "identifier": "NGA",
                "displayName": "Nigeria"
            },
            {
                "mrtdValue": "NIU",
                "identifier": "NIU",
                "displayName": "Niue"
            },
            {
                "mrtdValue": "NFK",
                "identifier": "NFK",
                "displayName": "Norfolk Island"
            },
            {
                "mrtdValue": "MNP",
                "identifier": "MNP",
                "displayName": "Northern Mariana Islands (the)"
            },
            {
                "mrtdValue": "PSE",
                "identifier": "PSE",
                "displayName": "Palestine, State of"
            },
            {
                "mrtdValue": "OMN",
                "identifier": "OMN",
                "displayName": "Oman"
            },
            {
                "mrtdValue": "PAK",
                "identifier": "PAK",
                "displayName": "Pakistan"
            },
            {
                "mrtdValue": "PLW",
                "identifier": "PLW",
                "displayName": "Palau"
            },
            {
                "mrtdValue": "PAN",
                "identifier": "PAN",
                "displayName": "Panama"
            },
            {
                "mrtdValue": "PNG",
                "identifier": "PNG",
                "displayName": "Papua New Guinea"
            },
            {
                "mrtdValue": "PRY",
                "identifier": "PRY",
                "displayName": "Paraguay"
            },
            {
                "mrtdValue": "PER",
                "identifier": "PER",
                "displayName": "Peru"
            },
            {
                "mrtdValue": "PHL",
                "identifier": "PHL",
                "displayName": "Philippines (the)"
            },
            {
                "mrtdValue": "PCN",
                "identifier": "PCN",
                "displayName": "Pitcairn"
            },
            {
                "mrtdValue": "PRI",
                "identifier": "PRI",
                "displayName": "Puerto Rico"
            },
            {
                "mrtdValue": "QAT",
                "identifier": "QAT",
                "displayName": "Qatar"
            },
            {
                "mrtdValue": "REU",
                "identifier": "REU",
                "displayName": "Réunion"
            },
            {
                "mrtdValue": "RUS",
                "identifier": "RUS",
                "displayName": "Russian Federation (the)"
            },
            {
                "mrtdValue": "RWA",
                "identifier": "RWA",
                "displayName": "Rwanda"
            },
            {
                "mrtdValue": "BLM",
                "identifier": "BLM",
                "displayName": "Saint Barthélemy"
            },
            {
                "mrtdValue": "KNA",
                "identifier": "KNA",
                "displayName": "Saint Kitts and Nevis"
            },
            {
                "mrtdValue": "LCA",
                "identifier": "LCA",
                "displayName": "Saint Lucia"
            },
            {
                "mrtdValue": "SHN",
                "identifier": "SHN",
                "displayName": "Saint Helena, Ascension and Tristan da Cunha"
            },
            {
                "mrtdValue": "SJM",
                "identifier": "SJM",
                "displayName": "Svalbard and Jan Mayen"
            },
            {
                "mrtdValue": "SLV",
                "identifier": "SLV",
                "displayName": "El Salvador"
            },
            {
                "mrtdValue": "SPM",
                "identifier": "SPM",
                "displayName": "Saint Pierre and Miquelon"
            },
            {
                "mrtdValue": "SMR",
                "identifier": "SMR",
                "displayName": "San Marino"
            },
            {
                "mrtdValue": "STP",
                "identifier": "STP",
                "displayName": "Sao Tome and Principe"
            },
            {
                "mrtdValue": "SAU",
                "identifier": "SAU",
                "displayName": "Saudi Arabia"
            },
            {
                "mrtdValue": "SRB",
                "identifier": "SRB",
                "displayName": "Serbia"
            },
            {
                "mrtdValue": "SEN",
                "identifier": "SEN",
                "displayName": "Senegal"
            },
            {
                "mrtdValue": "SYC",
                "identifier": "SYC",
                "displayName": "Seychelles"
            },
            {
                "mrtdValue": "SLE",
                "identifier": "SLE",
                "displayName": "Sierra Leone"
            },
            {
                "mrtdValue": "SGP",
                "identifier": "SGP",
                "displayName": "Singapore"
            },
            {
                "mrtdValue": "SLB",
                "identifier": "SLB",
                "displayName": "Solomon Islands"
            },
            {
                "mrtdValue": "SOM",
                "identifier": "SOM",
                "displayName": "Somalia"
            },
            {
                "mrtdValue": "ZAF",
                "identifier": "ZAF",
                "displayName": "South Africa"
            },
            {
                "mrtdValue": "SGS",
                "identifier": "SGS",
                "displayName": "South Georgia and the South Sandwich Islands"
            },
            {
                "mrtdValue": "SSD",
                "identifier": "SSD",
                "displayName": "South Sudan"
            },
            {
                "mrtdValue": "SXM",
                "identifier": "SXM",
                "displayName": "Sint Maarten (Dutch part)"
            },
            {
                "mrtdValue": "LKA",
                "identifier": "LKA",
                "displayName": "Sri Lanka"
            },
            {
                "mrtdValue": "SDN",
                "identifier": "SDN",
                "displayName": "Sudan (the)"
            },
            {
                "mrtdValue": "SUR",
                "identifier": "SUR",
                "displayName": "Suriname"
            },
            {
                "mrtdValue": "SWZ",
                "identifier": "SWZ",
                "displayName": "Eswatini"
            },
            {
                "mrtdValue": "SYR",
                "identifier": "SYR",
                "displayName": "Syrian Arab Republic (the)"
            },
            {
                "mrtdValue": "TWN",
                "identifier": "TWN",
                "displayName": "Taiwan (Province of China)"
            },
            {
                "mrtdValue": "TJK",
                "identifier": "TJK",
                "displayName": "Tajikistan"
            },
            {
                "mrtdValue": "TZA",
                "identifier": "TZA",
                "displayName": "Tanzania (the United Republic of)"
            },
            {
                "mrtdValue": "THA",
                "identifier": "THA",
                "displayName": "Thailand"
            },
            {
                "mrtdValue": "TLS",
                "identifier": "TLS",
                "displayName": "Timor-Leste"
            },
            {
                "mrtdValue": "TGO",
                "identifier": "TGO",
                "displayName": "Togo"
            },
            {
                "mrtdValue": "TKL",
                "identifier": "TKL",
                "displayName": "Tokelau"
            },
            {
                "mrtdValue": "TON",
                "identifier": "TON",
                "displayName": "Tonga"
            },
            {
                "mrtdValue": "TTO",
                "identifier": "TTO",
                "displayName": "Trinidad and Tobago"
            },
            {
                "mrtdValue": "TUN",
                "identifier": "TUN",
                "displayName": "Tunisia"
            },
            {
                "mrtdValue": "TUR",
                "identifier": "TUR",
                "displayName": "Turkey"
            },
            {
                "mrtdValue": "TKM",
                "identifier": "TKM",
                "displayName": "Turkmenistan"
            },
            {
                "mrtdValue": "TCA",
                "identifier": "TCA",
                "displayName": "Turks and Caicos Islands (the)"
            },
            {
                "mrtdValue": "TUV",
                "identifier": "TUV",
                "displayName": "Tuvalu"
            },
            {
                "mrtdValue": "UGA",
                "identifier": "UGA",
                "displayName": "Uganda"
            },
            {
                "mrtdValue": "UKR",
                "identifier": "UKR",
                "displayName": "Ukraine"
            },
            {
                "mrtdValue": "ARE",
                "identifier": "ARE",
                "displayName": "United Arab Emirates (the)"
            },
            {
                "mrtdValue": "USA",
                "identifier": "USA",
                "displayName": "United States of America (the)"
            },
            {
                "mrtdValue": "UMI",
                "identifier": "UMI",
                "displayName": "United States Minor Outlying Islands (the)"
            },
            {
                "mrtdValue": "URY",
                "identifier": "URY",
                "displayName": "Uruguay"
            },
            {
                "mrtdValue": "UZB",
                "identifier": "UZB",
                "displayName": "Uzbekistan"
            },
            {
                "mrtdValue": "VUT",
                "identifier": "VUT",
                "displayName": "Vanuatu"
            },
            {
                "mrtdValue": "VAT",
                "identifier": "VAT",
                "displayName": "Holy See (the)"
            },
            {
                "mrtdValue": "VEN",
                "identifier": "VEN",
                "displayName": "Venezuela (Bolivarian Republic of)"
            },
            {
                "mrtdValue": "VNM",
                "identifier": "VNM",
                "displayName": "Vietnam"
            },
            {
                "mrtdValue": "VGB",
                "identifier": "VGB",
                "displayName": "Virgin Islands (British)"
            },
            {
                "mrtdValue": "VIR",
                "identifier": "VIR",
                "displayName": "Virgin Islands (U.S.)"
            },
            {
                "mrtdValue": "VCT",
                "identifier": "VCT",
                "displayName": "Saint Vincent and the Grenadines"
            },
            {
                "mrtdValue": "WSM",
                "identifier": "WSM",
                "displayName": "Samoa"
            },
            {
                "mrtdValue": "WLF",
                "identifier": "WLF",
                "displayName": "Wallis and Futuna"
            },
            {
                "mrtdValue": "YEM",
                "identifier": "YEM",
                "displayName": "Yemen"
            },
            {
                "mrtdValue": "ZMB",
                "identifier": "ZMB",
                "displayName": "Zambia"
            },
            {
                "mrtdValue": "ZWE",
                "identifier": "ZWE",
                "displayName": "Zimbabwe"
            },
            {
                "mrtdValue": "EUE",
                "identifier": "EUE",
                "displayName": "Europe"
            },
            {
                "mrtdValue": "UNO",
                "identifier": "UNO",
                "displayName": "United Nations Organization or one of its officials"
            },
            {
                "mrtdValue": "UNA",
                "identifier": "UNA",
                "displayName": "United Nations specialized agency or one of its officials"
            },
            {
                "mrtdValue": "UNK",
                "identifier": "UNK",
                "displayName": "Resident of Kosovo to whom a travel document has been issued by the United Nations Interim Administration Mission in Kosovo (UNMIK)"
            },
            {
                "mrtdValue": "XBA",
                "identifier": "XBA",
                "displayName": "African Development Bank (ADB)"
            },
            {
                "mrtdValue": "XIM",
                "identifier": "XIM",
                "displayName": "African Export-Import Bank (AFREXIM bank)"
            },
            {
                "mrtdValue": "XCC",
                "identifier": "XCC",
                "displayName": "Caribbean Community or one of its emissaries (CARICOM)"
            },
            {
                "mrtdValue": "XCE",
                "identifier": "XCE",
                "displayName": "Council of Europe"
            },
            {
                "mrtdValue": "XCO",
                "identifier": "XCO",
                "displayName": "Common Market for Eastern and Southern Africa (COMESA)"
            },
            {
                "mrtdValue": "XEC",
                "identifier": "XEC",
                "displayName": "Economic Community of West African States (ECOWAS)"
            },
            {
                "mrtdValue": "XPO",
                "identifier": "XPO",
                "displayName": "International Criminal Police Organization (INTERPOL)"
            },
            {
                "mrtdValue": "XOM",
                "identifier": "XOM",
                "displayName": "Sovereign Military Order of Malta or one of its emissaries"
            },
            {
                "mrtdValue": "XDC",
                "identifier": "XDC",
                "displayName": "Southern African Development Community"
            },
            {
                "mrtdValue": "XXA",
                "identifier": "XXA",
                "displayName": "Stateless person, as defined in Article 1 of the 1954 Convention Relating to the Status of Stateless Persons"
            },
            {
                "mrtdValue": "XXB",
                "identifier": "XXB",
                "displayName": "Refugee, as defined in Article 1 of the 1951 Convention Relating to the Status of Refugees as amended by the 1967 Protocol"
            },
            {
                "mrtdValue": "XXC",
                "identifier": "XXC",
                "displayName": "Refugee, other than as defined under the code XXB above"
            },
            {
                "mrtdValue": "XXX",
                "identifier": "XXX",
                "displayName": "Person of unspecified nationality, for whom issuing State does not consider it necessary to specify any of the codes XXA, XXB or XXC above, whatever that person’s status may be. This category may XXX include a person who is neither stateless nor a refugee but who is of unknown nationality and legally residing in the State of issue."
            }
        ]
    }
""".trimIndent()

/**
 * Returns the same String instance on each call. Its type is inferred as String and it holds JSON
 * text rather than parsed objects, so every caller must parse it itself. The value is set when the
 * file's top-level properties initialize, which happens before the first call returns. The text
 * contains non-ASCII characters such as "Å", "ç" and "’", so writing it out as bytes needs an
 * encoding that covers them, such as UTF-8.
 */
fun getNationalities() = nationalities
