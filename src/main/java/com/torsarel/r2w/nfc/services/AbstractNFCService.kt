/*
 * Drives one NFC chip-read session. It checks capabilities, derives an access key from the
 * document number and dates, waits for a tag, authenticates, and then reads data groups one at a
 * time while reporting progress to nfcDataReader. Subclasses supply the platform steps through the
 * abstract members. startCapture coordinates three jobs held in shared fields: tagReaderJob does
 * the reading, delayJob allows a 5-second re-tap window after a retryable failure, and timeoutJob
 * ends the session after 30 seconds. A single mutable currentNfcProgressItem carries progress and
 * is reset at each start, while currentEMRTDData is checked before every group read.
 */
package com.torsarel.r2w.nfc.services

import com.torsarel.r2w.nfc.extensions.MultiplatformLogger
import com.torsarel.r2w.nfc.extensions.logger
import com.torsarel.r2w.nfc.model.NFCProgressItem
import com.torsarel.r2w.nfc.model.NFCReadException
import com.torsarel.r2w.nfc.model.SmartCardData
import com.torsarel.r2w.nfc.model.StopNFCException

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate

import net.sf.scuba.smartcards.CardServiceException

abstract class AbstractNFCService<Tag, BACKey, DataService>(

) : AutoCloseable {
    abstract var nfcDataReader: NFCDataReader
    private val logger: MultiplatformLogger = logger()

    val currentNfcProgressItem: NFCProgressItem = NFCProgressItem()
    var currentEMRTDData: SmartCardData = SmartCardData()

    var tagReaderJob: Job? = null
    var timeoutJob: Job? = null
    var delayJob: Job? = null

    /**
     * index arrives zero-based from processTag and is stored plus one, so the first group reads as
     * 1 of totalDGs. Progress drops to 0 without a callback, so the reader first sees the new
     * group on the next reportDGProgress.
     */
    fun onNextDG(newDG: NFCDataGroup, index: Int) {
        currentNfcProgressItem.currentDG = newDG
        currentNfcProgressItem.currentDGProgress = 0.0f
        currentNfcProgressItem.currentDGIndex = index + 1
    }

    fun reportDGProgress(progress: Float) {
        currentNfcProgressItem.currentDGProgress = progress
        nfcDataReader.onProgress(currentNfcProgressItem)
    }

    /**
     * Only stores the total; no callback is fired.
     */
    fun reportTotalDataGroups(numGroups: Int) {
        currentNfcProgressItem.totalDGs = numGroups
    }

    /**
     * withContext waits for every child launched inside it, so this suspends until the reader,
     * delay and timeout jobs have all finished or been cancelled.
     */
    open suspend fun startCapture(
        documentNumber: String,
        documentDOB: LocalDate,
        documentExpiry: LocalDate
    ) {
        withContext(Dispatchers.IO) {
            currentNfcProgressItem.reset()
            nfcDataReader.onStartCapture()
            // A capability failure ends the capture before any job starts, and errors other than
            // NFCReadException are wrapped in one.
            try {
                checkNFCCapabilities()
            } catch (e: NFCReadException) {
                nfcDataReader.onFinishWithError(e)
                nfcDataReader.onStopCapture()
                return@withContext
            }
            catch (e: Throwable) {
                nfcDataReader.onFinishWithError(
                    NFCReadException(e.message,e)
                )
                nfcDataReader.onStopCapture()
                return@withContext
            }

            // Dates become YYMMDD, so 1990-03-07 gives "900307".
            val docDOBString = dateFormatter(documentDOB)
            val docExpiryString = dateFormatter(documentExpiry)

            logger.info("Getting bac key")
            val bacKey = getBacKey(documentNumber, docDOBString, docExpiryString)

            // Set after the first successful authentication and kept across re-tap retries, so
            // convertReadException can tell pre-auth failures from later ones.
            var bacDoneOnce = false

            //launch a new job to watch for the tag; on a retryable failure it is launched again
            fun launchTagReaderJob(coroutineScope: CoroutineScope) {
                tagReaderJob = coroutineScope.launch {
                    try {
                        val tag = getTag()
                        nfcDataReader.onConnectTag()
                        // A successful re-tap cancels the pending 5-second error report from the
                        // previous failure.
                        delayJob?.cancelAndJoin()
                        logger.info("Cancelled delay job")

                        val dataService = doMutualAuthentication(tag, bacKey)
                        bacDoneOnce = true

                        //everything passed, cancel the timeout
                        timeoutJob?.cancel()

                        // The timeout is already cancelled here, so reading the data groups is not
                        // bound by the 30-second limit.
                        val data = processTag(dataService)

                        nfcDataReader.onFinishWithData(
                            data.toEMRTDData()
                        )
                        stopCapture()
                    }
                    catch (throwable: Throwable) {
                        logger.info("Tag capture finished with error")
                        throwable.printStackTrace()

                        val readException = convertReadException(throwable, bacDoneOnce)

                        // Cancelling any earlier window first leaves at most one pending delay
                        // job.
                        delayJob?.cancelAndJoin()

                        //we've hit a situation where we won't re-try
                        if (readException is StopNFCException) {
                            timeoutJob?.cancel()
                            nfcDataReader.onFinishWithError(readException)
                            tagReaderJob?.cancel()
                            stopCapture()
                        }
                        //we can re-tap
                        else {
                            nfcDataReader.onDisconnectTag()

                            // This delay job is a child of the failed reader coroutine. By the
                            // time it runs, tagReaderJob has been reassigned by the relaunch
                            // below, so its cancel stops the new reader.
                            delayJob = launch {
                                logger.info("Delay job started")
                                delay(5_000L)
                                logger.info("Delay job executing")
                                //if they don't re-tap in 5 seconds, report the error and stop capture
                                nfcDataReader.onFinishWithError(readException)

                                tagReaderJob?.cancel()
                                logger.info("Tag reader job cancelled")
                                stopCapture()
                                timeoutJob?.cancel()
                            }

                            logger.info("Launching tag reader job")
                            // The new reader is launched in the outer capture scope, not nested
                            // inside the failed one.
                            launchTagReaderJob(coroutineScope)
                        }
                    }
                }
            }

            launchTagReaderJob(this)

            //after 30 seconds, storm out
            timeoutJob = this.launch {
                delay(30_000L)
                tagReaderJob?.cancel()
                delayJob?.cancel()
                nfcDataReader.onFinishWithError(
                    NFCReadException("timeout", null)
                )
                stopCapture()
            }
        }
    }

    /**
     * Tells the reader first, then runs the subclass hook. Success, StopNFCException, delay
     * expiry, timeout and close all end here.
     */
    fun stopCapture() {
        nfcDataReader.onStopCapture()
        onStopCapture()
    }

    /**
     * A group whose byteArray is already held in currentEMRTDData is returned without touching the
     * card; otherwise the result is whatever readDg returns, possibly null.
     */
    suspend fun readFinishedDG(
        dataGroup: NFCDataGroup,
        dataService: DataService,
    ): ByteArray? {
        val dg = currentEMRTDData.getFinishedDataGroup(dataGroup)
        if (dg?.byteArray != null) {
            return dg.byteArray
        }

        return readDg(dataGroup, dataService)
    }

    open suspend fun processTag(dataService: DataService) : SmartCardData {
        return withContext(Dispatchers.IO) {
            logger.info("Reading COM")
            val comData = readFinishedDG(NFCDataGroup.COM, dataService)
            // If COM yields null or getPossibleDgs returns null, every readable group is
            // attempted.
            val possibleDgs =
                comData?.let { getPossibleDgs(it) } ?: NFCDataGroup.readableValues().toList()

            reportTotalDataGroups(possibleDgs.size)

            //report that we're actually reading now
            nfcDataReader.onReading()

            for ((index, dg) in possibleDgs.withIndex()) {
                try {
                    logger.info("Reading DG ${dg.name}")
                    // Groups are read strictly one after another.
                    runBlocking {
                        onNextDG(dg, index)
                        readFinishedDG(dg, dataService)
                    }
                    logger.info("Reading DG ${dg.name} COMPLETE")
                } catch (t: Throwable) {
                    // The first failing group aborts the whole loop, and the rethrow reaches the
                    // tagReaderJob catch, which decides between a retry and a stop.
                    logger.debug(
                        "NFCService: Got to index $index for ${possibleDgs.size} before failure"
                    )

                    //rethrow the exception to handle other cases
                    throw t
                }
            }

            // The loop discards the bytes from readFinishedDG, so the result is whatever
            // currentEMRTDData holds at this point.
            currentEMRTDData
        }
    }
    override fun close() {
        stopCapture()
    }

    abstract fun checkNFCCapabilities()

    abstract fun onStopCapture()
    abstract fun convertReadException(e: Throwable, bacDoneOnce: Boolean) : NFCReadException
    abstract fun getBacKey(docNo: String, docDOB: String, docExpiry: String) : BACKey
    @Throws(IOException::class)
    abstract fun getPossibleDgs(comfile: ByteArray) : List<NFCDataGroup>?
    abstract suspend fun getTag() : Tag
    @Throws(CardServiceException::class)
    abstract fun doMutualAuthentication(tag: Tag, bacKey: BACKey): DataService
    abstract suspend fun readDg(dg: NFCDataGroup, dataService: DataService): ByteArray?
    companion object {
        // substring(2, 4) takes the last two digits of a four-digit year, so 2031-11-05 becomes
        // "311105". A year with fewer than four digits would throw.
        private val dateFormatter = { date: LocalDate ->
            val year = date.year.toString().substring(2, 4)
            val month = date.monthNumber.toString().padStart(2, '0')
            val day = date.dayOfMonth.toString().padStart(2, '0')
            "$year$month$day"
        }
    }
}
