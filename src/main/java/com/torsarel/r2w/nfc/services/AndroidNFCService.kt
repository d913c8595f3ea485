/*
 * Connects an Android activity's NFC reader to the JMRTD passport library so that a base capture
 * flow can read an electronic travel document. getTag suspends until reader mode delivers a tag.
 * doMutualAuthentication opens an IsoDep channel and runs BAC to produce a PassportService.
 * getPossibleDgs reads the COM file to choose which data groups to fetch, and readDg streams each
 * group into the shared currentEMRTDData buffer with progress, resuming from bytes already read.
 * onStopCapture switches reader mode off, and the companion's exceptionMessage turns failures into
 * readable text for NFCReadException or BACException.
 */
package com.torsarel.r2w.nfc.services

import android.app.Activity
import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.Bundle
import com.torsarel.r2w.nfc.extensions.logger
import com.torsarel.r2w.nfc.model.BACException
import com.torsarel.r2w.nfc.model.NFCNotEnabledException
import com.torsarel.r2w.nfc.model.NFCReadException
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.io.AccessDeniedException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException
import net.sf.scuba.smartcards.ISO7816
import org.jmrtd.BACDeniedException
import org.jmrtd.BACKey
import org.jmrtd.CardServiceProtocolException
import org.jmrtd.PACEKeySpec
import org.jmrtd.PassportService
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.PACEInfo
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.protocol.PACEResult

/**
 * Binds the generic service to Android and JMRTD types: tags are Tag, keys are BACKey, and the
 * authenticated channel is a PassportService.
 */
open class AndroidNFCService(private val context: Activity, override var nfcDataReader: NFCDataReader) : AbstractNFCService<Tag, BACKey, PassportService>() {

    /**
     * Resolved on first use; NfcAdapter.getDefaultAdapter returns null on devices without NFC, so
     * checkNFCCapabilities tests for hardware before anything reads this.
     */
    val nfcAdapter: NfcAdapter by lazy { NfcAdapter.getDefaultAdapter(context) }

    fun nfcEnabled() = nfcAdapter.isEnabled

    /**
     * Checks for NFC hardware and if NFC is enabled.
     *
     * @throws NFCReadException If NFC hardware is missing.
     * @throws NFCNotEnabledException If NFC is not enabled.
     */
    override fun checkNFCCapabilities() {
        // The hardware test comes first because it asks for its own adapter and never touches
        // nfcAdapter, so nfcEnabled is only reached when an adapter exists.
        if (!nfcHardwareAvailable(context)) {
            throw NFCReadException(message = "No NFC hardware is present on this device.")
        }
        if (!nfcEnabled()) {
            throw NFCNotEnabledException()
        }
    }

    /**
     * Reader mode is enabled from an IO thread, and the caller suspends here without blocking its
     * own thread.
     */
    override suspend fun getTag() = withContext(Dispatchers.IO) {
        // Suspends until reader mode reports a tag; reader mode stays on after the tag arrives and
        // is switched off only in onStopCapture.
        suspendCoroutine<Tag> { continuation ->
            val resumed = AtomicBoolean(false)
            val readerOptions = Bundle().apply {
                // The platform polls for tag presence every 1000 ms instead of at its default
                // interval.
                putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, CUSTOM_READER_PRESENCE_CHECK_DELAY)
            }

            // Listens only for NFC-A and NFC-B cards, skips NDEF probing and silences the system
            // sound.
            nfcAdapter.enableReaderMode(
                context,
                { tag: Tag -> if (resumed.compareAndSet(false, true)) continuation.resume(tag) },
                NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
                readerOptions
            )
        }
    }

    /**
     * The three MRZ fields are passed to BACKey in the order document number, date of birth,
     * expiry.
     */
    override fun getBacKey(docNo: String, docDOB: String, docExpiry: String) = BACKey(docNo, docDOB, docExpiry)

    override fun convertReadException(e: Throwable, bacDoneOnce: Boolean): NFCReadException {
        // Status word 0x6985 is reported as a BAC failure only while BAC has not yet succeeded
        // once; after that the same status is a plain read error.
        return if(!bacDoneOnce && e is CardServiceProtocolException && e.sw == ISO7816.SW_CONDITIONS_NOT_SATISFIED.toInt())
            BACException(exceptionMessage(e), e)
        else
            NFCReadException(exceptionMessage(e), e)
    }

    /**
     * Tries PACE against each PACEInfo in EF.CardAccess and returns the first result that
     * succeeds; any failure, including a missing or unreadable EF.CardAccess, yields null.
     */
    private fun doPACE(passportService: PassportService, key: BACKey): PACEResult? {
        var fis: InputStream? = null

        try {
            // The PACE key is derived from the same MRZ data held in the BAC key.
            val paceKey = PACEKeySpec.createMRZKey(key)
            // 0x011C is the FID of EF.CardAccess.
            fis = passportService.getInputStream(0x011C, PassportService.DEFAULT_MAX_BLOCKSIZE)
            // This holds the list of PACEInfo in the ED.
            val cardAccessFile = CardAccessFile(fis)
            // remove elements which are not PACEInfo.
            val paceInfoList: List<PACEInfo> = cardAccessFile.securityInfos.mapNotNull { it as? PACEInfo }

            for (paceInfo in paceInfoList) {
                // We try to find one PACEInfo which works.
                val paceResult: PACEResult? =
                    try {
                        passportService.doPACE(
                            paceKey,
                            paceInfo.objectIdentifier,
                            PACEInfo.toParameterSpec(paceInfo.parameterId),
                            paceInfo.parameterId
                        )
                    } catch (t: Throwable) {
                        // ignore exceptions
                        null
                    }
                if (paceResult != null) {
                    return paceResult
                }
            }
        } catch (t: Throwable) {
            // ignore possible exceptions
        } finally {
            // Closing here releases the stream on success, on failure and on early return alike.
            fis?.close()
        }
        return null
    }

    override fun doMutualAuthentication(tag: Tag, bacKey: BACKey): PassportService {
        // IsoDep.get returns null when the tag does not support ISO-DEP, so such tags are rejected
        // before any card traffic.
        val isoDep: IsoDep = IsoDep.get(tag) ?: throw NFCReadException(message = "Error reading tag. The scanned tag may not be a valid passport.")
        // A 5000 ms timeout covers opening, applet selection and BAC, which must run in this order
        // on the same card service.
        isoDep.timeout = 5000

        val cardService: CardService = CardService.getInstance(isoDep)
        val passportService = PassportService(cardService, PassportService.EXTENDED_MAX_TRANCEIVE_LENGTH, PassportService.DEFAULT_MAX_BLOCKSIZE, false, true)

        passportService.open()
        passportService.sendSelectApplet(false)

        passportService.doBAC(bacKey)
        // After BAC succeeds, the timeout drops to 500 ms for the data reads that follow.
        isoDep.timeout = 500
        return passportService
    }

    override fun onStopCapture() {
        // Disabling is skipped once the activity is destroyed.
        if (!context.isDestroyed) nfcAdapter.disableReaderMode(context)
    }

    /**
     * Maps a data group to its entry in the COM file tag list; SOD, CVCA and COM have no entry
     * there, so they give null.
     */
    fun NFCDataGroup.toCOMFileTagType(): Int? = when (this) {
            NFCDataGroup.SOD, NFCDataGroup.CVCA, NFCDataGroup.COM -> null
            NFCDataGroup.DG1 -> 0x61
            NFCDataGroup.DG2 -> 0x75
            NFCDataGroup.DG3 -> 0x63
            NFCDataGroup.DG4 -> 0x76
            NFCDataGroup.DG5 -> 0x65
            NFCDataGroup.DG6 -> 0x66
            NFCDataGroup.DG7 -> 0x67
            NFCDataGroup.DG8 -> 0x68
            NFCDataGroup.DG9 -> 0x69
            NFCDataGroup.DG10 -> 0x6A
            NFCDataGroup.DG11 -> 0x6B
            NFCDataGroup.DG12 -> 0x6C
            NFCDataGroup.DG13 -> 0x6D
            NFCDataGroup.DG14 -> 0x6E
            NFCDataGroup.DG15 -> 0x6F
            NFCDataGroup.DG16 -> 0x70
        }

    /**
     * Maps each data group to the file identifier passed to PassportService.getInputStream.
     */
    fun NFCDataGroup.toPassportServiceFileTagType(): Short = when(this) {
            NFCDataGroup.SOD  -> 0x011D
            NFCDataGroup.DG1  -> 0x0101
            NFCDataGroup.DG2  -> 0x0102
            NFCDataGroup.DG3  -> 0x0103
            NFCDataGroup.DG4  -> 0x0104
            NFCDataGroup.DG5  -> 0x0105
            NFCDataGroup.DG6  -> 0x0106
            NFCDataGroup.DG7  -> 0x0107
            NFCDataGroup.DG8  -> 0x0108
            NFCDataGroup.DG9  -> 0x0109
            NFCDataGroup.DG10 -> 0x010A
            NFCDataGroup.DG11 -> 0x010B
            NFCDataGroup.DG12 -> 0x010C
            NFCDataGroup.DG13 -> 0x010D
            NFCDataGroup.DG14 -> 0x010E
            NFCDataGroup.DG15 -> 0x010F
            NFCDataGroup.DG16 -> 0x0110
            NFCDataGroup.CVCA -> 0x011C
            NFCDataGroup.COM  -> 0x011E
        }.toShort()


    override fun getPossibleDgs(comfile: ByteArray): List<NFCDataGroup> {
        val comFile = ByteArrayInputStream(comfile).use { COMFile(it) }
        // A group is kept when its tag appears in the COM tag list or when it has no COM tag. For
        // example, a list holding only DG1 and DG2 keeps DG1, DG2 and any readable SOD, CVCA or
        // COM.
        var possibleDocuments = NFCDataGroup.readableValues()
            .filter { it.toCOMFileTagType()?.let { type -> comFile.tagList.contains(type) } ?: true }

        // If the filter leaves nothing, every readable group is attempted instead.
        if (possibleDocuments.isEmpty()) {
            possibleDocuments = NFCDataGroup.readableValues().toList()
        }
        logger().info("Found DGs: " + possibleDocuments.joinToString(separator = ", ") { it.name })
        return possibleDocuments
    }

    override suspend fun readDg(dg: NFCDataGroup, dataService: PassportService): ByteArray? = withContext(Dispatchers.IO) {
         try {
            dataService.getInputStream(dg.toPassportServiceFileTagType(), PassportService.DEFAULT_MAX_BLOCKSIZE).use { inputStream ->
                val fileSize = inputStream.length
                // Reuses the existing buffer for this group, so a retry after a lost tag keeps the
                // bytes already read.
                val dataGroup = currentEMRTDData.getOrCreateDG(dg, fileSize)
                // Files over 1024 bytes are requested in pieces of fileSize / 1024 + 1 bytes: for
                // 5000 bytes that is 4 + 1 = 5 bytes per read. Smaller files are requested in a
                // single read.
                val blockSize = if (fileSize > 1024) (fileSize / 1024).plus(1) else fileSize
                var currentlyRead = dataGroup.currentlyReadBytes
                // Resume from the bytes already read for this data group.
                inputStream.skip((currentlyRead - inputStream.postion).toLong())

                var read: Int

                // Each request is capped at the bytes still missing, so once currentlyRead equals
                // fileSize the length is 0, read returns 0 and the loop ends.
                while (inputStream.read(dataGroup.byteArray, currentlyRead, min(blockSize, fileSize - currentlyRead)).also { read = it } > 0) {
                    currentlyRead += read
                    dataGroup.currentlyReadBytes = currentlyRead
                    // Progress is the fraction read, from 0 to 1; 2500 of 5000 bytes reports 0.5.
                    reportDGProgress(currentlyRead.toFloat() / fileSize)
                }

                dataGroup.byteArray
            }
        } catch (e: CardServiceException) {
            e.printStackTrace()
            // A missing file, a denied file or a stream that ended early counts as an absent group
            // and gives null; any other card error is rethrown to the caller.
            if (e.sw == ISO7816.SW_FILE_NOT_FOUND.toInt() || e.sw == ISO7816.SW_SECURITY_STATUS_NOT_SATISFIED.toInt() || e.cause is EOFException) {
                null
            } else {
                throw e
            }
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
    }


    companion object {
        private val locale: Locale = Locale.getDefault()

        /**
         * getDefaultAdapter returns null when the device has no NFC hardware.
         */
        fun nfcHardwareAvailable(context: Context): Boolean {
            val adapter = NfcAdapter.getDefaultAdapter(context)
            return adapter != null
        }

        internal const val CUSTOM_READER_PRESENCE_CHECK_DELAY = 1000 // ms
        /**
         * Maps an exception to a human readable message.
         *
         * @param exception The exception to be mapped.
         * @return A human readable string.
         */
        fun exceptionMessage(exception: Throwable): String {
            // Branches are tested in order, and kotlin.io.AccessDeniedException is itself an
            // IOException, so it must stay above the IOException branch to get the access message.
            // Any type not matched here is rethrown instead of mapped, so convertReadException
            // throws it as well.
            val errorRes = when (exception) {
                is AccessDeniedException, is BACDeniedException -> "Access Denied. Check that the data in the fields matches what appears on the document."
                is CardServiceException -> {
                    // A lost tag gets its own message; other card errors fall back to the fixed
                    // "read-error" text.
                    if (exception.cause is TagLostException) {
                        "Error reading document. Tag was lost."
                    } else {
                        "read-error"
                    }
                }
                is NFCReadException -> exception.localizedMessage
                is IOException -> "Tag was lost."
                is NumberFormatException -> "Could not decode MRZ."
                is SecurityException -> {
                    exception.localizedMessage
                }
                else -> throw exception
            }

            return errorRes
        }
    }
}
