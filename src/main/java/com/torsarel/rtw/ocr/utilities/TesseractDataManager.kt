/*
 * Copies the bundled MRZ training data out of app resources into a tessdata folder under the app's
 * files directory, where Tesseract can load it from disk. initTessTrainedData creates the folders,
 * records their parent in tesseractDirectory and rewrites the data file; it has to run before the
 * engine is initialised with that path.
 */
package com.torsarel.rtw.ocr.utilities

import android.content.Context

import com.torsarel.rtw.ocr.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object TesseractDataManager {
    /**
     * Null until initTessTrainedData runs; holds the folder that contains tessdata, not tessdata
     * itself.
     */
    var tesseractDirectory: String? = null
        private set

    private const val tessDir = "tesseract"
    private const val subDir = "tessdata"
    /**
     * Tesseract finds a language as <language>.traineddata inside tessdata, so this name matches
     * the "mrz" language; every name listed gets the contents of R.raw.mrz.
     */
    private val assetsToCopy = arrayListOf("mrz.traineddata")

    fun initTessTrainedData(context: Context) {
        val filesDir = context.filesDir
        val tesseractDir = File(filesDir, tessDir)
        if (!tesseractDir.exists()) {
            tesseractDir.mkdir()
        }
        tesseractDirectory = tesseractDir.absolutePath

        val tessDataDir = File(tesseractDir, subDir)
        if (!tessDataDir.exists()) {
            tessDataDir.mkdir()
        }

        for (asset in assetsToCopy) {
            val assetFile = File(tessDataDir, asset)
            // An existing file is deleted and written again on every call, so the copy matches the
            // bundled resource.
            if (assetFile.exists()) {
                assetFile.delete()
            }
            writeResourceToFile(context, assetFile)
        }
    }

    @Throws(RuntimeException::class)
    private fun writeResourceToFile(context: Context, file: File) {
        // Any I/O failure becomes a RuntimeException, so setup stops with an error instead of
        // leaving the engine without data.
        try {
            val trainingData = readRawTrainingData(context) ?: return
            val fos = FileOutputStream(file)
            fos.write(trainingData)
            fos.close()
        } catch (fne: FileNotFoundException) {
            throw RuntimeException(fne)
        } catch (ioe: IOException) {
            throw RuntimeException(ioe)
        }
    }

    @Throws(RuntimeException::class)
    private fun readRawTrainingData(context: Context): ByteArray? {
        try {
            val resourceRawFile = context.resources.openRawResource(R.raw.mrz)
            val byteArrOutputStream = ByteArrayOutputStream()

            // Copies the resource in 1024-byte chunks until read returns -1 at end of stream.
            val buffer = ByteArray(1024)
            while (true) {
                val l = resourceRawFile.read(buffer)
                if (l == -1) break
                byteArrOutputStream.write(buffer, 0, l)
            }
            resourceRawFile.close()
            return byteArrOutputStream.toByteArray()
        } catch (fne: FileNotFoundException) {
            throw RuntimeException("Error reading raw training data file\n" + fne.message)
        } catch (ioe: IOException) {
            throw RuntimeException("Error reading raw training data file\n" + ioe.message)
        }
    }
}
