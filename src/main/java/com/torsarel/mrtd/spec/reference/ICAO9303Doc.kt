/*
 * Enumerates the twelve parts of ICAO Doc 9303, each carrying a short label, a long title and a
 * link string, so a SpecificationReference can say which part its excerpt comes from.
 */
package com.torsarel.mrtd.spec.reference

import java.io.Serializable

/**
 * Serializable matters because SpecificationReference is Serializable and holds one of these; Java
 * serializes enum constants by name, so renaming an entry breaks previously serialized references
 * while reordering does not.
 */
enum class ICAO9303Doc(
    val shortName: String,
    val longName: String,
    val link: String
): Serializable {
    P1(
        "Part 1",
        "Introduction",
        "https://www.icao.int/publications/Documents/9303_p1_cons_en.pdf"
    ),
    P2(
        "Part 2",
        "Specifications for the Security of the Design, Manufacture and Issuance of MRTDs",
        "https://www.icao.int/publications/Documents/9303_p2_cons_en.pdf"
    ),
    /**
     * Part 3 is the target of every reference in P3SpecificationReferences.
     */
    P3(
        "Part 3",
        "Specifications Common to all MRTDs",
        "https://www.icao.int/publications/Documents/9303_p3_cons_en.pdf"
    ),
    /**
     * Part 4 covers TD3-size documents; P4DataElementSpecs points every one of its references
     * here.
     */
    P4(
        "Part 4",
        "Specifications for Machine Readable Passports (MRPs) and other TD3 Size MRTDs",
        "https://www.icao.int/publications/Documents/9303_p4_cons_en.pdf"
    ),
    /**
     * P5 and P6 cover the TD1 and TD2 sizes, alongside P4 for TD3.
     */
    P5(
        "Part 5",
        "Specifications for TD1 Size Machine Readable Official Travel Documents (MROTDs)",
        "https://www.icao.int/publications/Documents/9303_p5_cons_en.pdf"
    ),
    P6(
        "Part 6",
        "Specifications for TD2 Size Machine Readable Official Travel Documents (MROTDs)",
        "https://www.icao.int/publications/Documents/9303_p6_cons_en.pdf"
    ),
    P7(
        "Part 7",
        "Machine Readable Visas",
        "https://www.icao.int/publications/Documents/9303_p7_cons_en.pdf"
    ),
    P8(
        "Part 8",
        "Emergency Travel Documents",
        "https://www.icao.int/publications/Documents/9303_p8_cons_en.pdf"
    ),
    P9(
        "Part 9",
        "Deployment of Biometric Identification and Electronic Storage of Data in eMRTDs",
        "https://www.icao.int/publications/Documents/9303_p9_cons_en.pdf"
    ),
    P10(
        "Part 10",
        "Logical Data Structure (LDS) for Storage of Biometrics and Other Data in the Contactless Integrated Circuit (IC)",
        "https://www.icao.int/publications/Documents/9303_p10_cons_en.pdf"
    ),
    P11(
        "Part 11",
        "Security Mechanisms for MRTDs",
        "https://www.icao.int/publications/Documents/9303_p11_cons_en.pdf"
    ),
    P12(
        "Part 12",
        "Public Key Infrastructure for MRTDs",
        "https://www.icao.int/publications/Documents/9303_p12_cons_en.pdf"
    )
}
