/*
 * Maps each data group constant to a setter and getter lambda on EMRTDData, so callers can store
 * or read a group's bytes by enum value instead of naming each property. Each constant's setField
 * writes the given byte array into its matching property, and getField reads that same property
 * back. readableValues lists every constant except COM.
 */
package com.torsarel.r2w.nfc.services

import com.torsarel.r2w.nfc.model.EMRTDData

/**
 * setField accepts null, so passing null clears the bytes stored for that group. getField returns
 * null when nothing has been stored.
 */
enum class NFCDataGroup(val setField: (EMRTDData, ByteArray?) -> Unit, val getField: (EMRTDData) -> ByteArray?) {
    /**
     * The order of the constants sets the order of entries, and so the order of readableValues.
     */
    SOD(
        setField = { document: EMRTDData, data -> document.sod = data },
        getField = { it.sod }
    ),
    DG1(
        setField = { document: EMRTDData, data -> document.dg1File = data },
        getField = { it.dg1File }
    ),
    DG2(
        setField = { document: EMRTDData, data -> document.dg2File = data },
        getField = { it.dg2File }
    ),
    DG3(
        setField = { document: EMRTDData, data -> document.dg3File = data },
        getField = { it.dg3File }
    ),
    DG4(
        setField = { document: EMRTDData, data -> document.dg4File = data },
        getField = { it.dg4File }
    ),
    DG5(
        setField = { document: EMRTDData, data -> document.dg5File = data },
        getField = { it.dg5File }
    ),
    DG6(
        setField = { document: EMRTDData, data -> document.dg6File = data },
        getField = { it.dg6File }
    ),
    DG7(
        setField = { document: EMRTDData, data -> document.dg7File = data },
        getField = { it.dg7File }
    ),
    DG8(
        setField = { document: EMRTDData, data -> document.dg8File = data },
        getField = { it.dg8File }
    ),
    DG9(
        setField = { document: EMRTDData, data -> document.dg9File = data },
        getField = { it.dg9File }
    ),
    DG10(
        setField = { document: EMRTDData, data -> document.dg10File = data },
        getField = { it.dg10File }
    ),
    DG11(
        setField = { document: EMRTDData, data -> document.dg11File = data },
        getField = { it.dg11File }
    ),
    DG12(
        setField = { document: EMRTDData, data -> document.dg12File = data },
        getField = { it.dg12File }
    ),
    DG13(
        setField = { document: EMRTDData, data -> document.dg13File = data },
        getField = { it.dg13File }
    ),
    DG14(
        setField = { document: EMRTDData, data -> document.dg14File = data },
        getField = { it.dg14File }
    ),
    DG15(
        setField = { document: EMRTDData, data -> document.dg15File = data },
        getField = { it.dg15File }
    ),
    DG16(
        setField = { document: EMRTDData, data -> document.dg16File = data },
        getField = { it.dg16File }
    ),
    /**
     * COM is the only constant that readableValues leaves out.
     */
    COM(
        setField = { document: EMRTDData, data -> document.com = data },
        getField = { it.com }
    ),
    CVCA(
        setField = { document: EMRTDData, data -> document.cvca = data },
        getField = { it.cvca }
    ),
    ;

    companion object {
        fun readableValues(): List<NFCDataGroup> {
            // Because entries keeps declaration order, the result is SOD, DG1 through DG16, then
            // CVCA, which is 18 of the 19 constants. Any constant added later is included here
            // unless it is also filtered out.
            return entries.filter { it != COM }
        }
    }
}
