/*
 * Each document size with its MRZ line length and number of lines.
 */
package com.torsarel.mrtd.spec.sizes

enum class MRTDSize(val displayName: String, val mrzLineLength: Int, val mrzLineCount: Int) {
    TD1("TD1", 30, 3),
    TD2("TD2", 36, 2),
    TD3("TD3", 44, 2),
    MRVA("MRV-A", 44, 2),
    MRVB("MRV-B", 36, 2)
}
