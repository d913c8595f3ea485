/*
 * Runs a back-camera scan for a machine-readable zone and hands a confirmed MRZ to a subclass,
 * which also decides what skipping does. onViewCreated builds the analyzer, adds the overlay for
 * the requested document size and observes analysis results, then posts the camera start. Camera
 * frames go to the analyzer on a single-thread executor, and results come back through LiveData on
 * the main thread. The result observer counts consecutive detections up to args.confirmations.
 * onDestroyView releases the OCR engine on that same executor.
 */
package com.torsarel.rtw.ocr.fragments

import android.content.Context
import android.content.res.Configuration
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.torsarel.mrtd.core.model.MRZ
import com.torsarel.mrtd.spec.sizes.MRTDSize
import com.torsarel.mrtd.validation.model.DocumentType
import com.torsarel.rtw.ocr.common.extensions.TAG
import com.torsarel.rtw.ocr.databinding.MrzCaptureFragmentBinding
import com.torsarel.rtw.ocr.databinding.OverlayMrvaBinding
import com.torsarel.rtw.ocr.databinding.OverlayMrvbBinding
import com.torsarel.rtw.ocr.databinding.OverlayTd1Binding
import com.torsarel.rtw.ocr.databinding.OverlayTd2Binding
import com.torsarel.rtw.ocr.databinding.OverlayTd3Binding
import com.torsarel.rtw.ocr.services.MRZImageAnalyzer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class MRZCaptureFragment : Fragment() {
    val args: MRZCaptureFragmentArgs by navArgs()
    /**
     * Only read here; while true, the result observer drops every result.
     */
    protected var skipping = false
    /**
     * Set in onCreateView and cleared in onDestroyView, so most accesses go through ?. to tolerate
     * a destroyed view.
     */
    protected var binding: MrzCaptureFragmentBinding? = null
    private var analyzer: MRZImageAnalyzer? = null
    private var camera: Camera? = null
    /**
     * Counts consecutive results that carried an MRZ; reset to 0 on a result without one and on
     * each new view.
     */
    private var detectionCount = 0
    /**
     * Created when the camera starts and reused by onDestroyView; stays null if the camera never
     * started.
     */
    private var analysisExecutor: ExecutorService? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MrzCaptureFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detectionCount = 0

        // A null argument gives a null type; a string that matches no DocumentType name makes
        // valueOf throw IllegalArgumentException.
        val documentType = args.documentType?.let { DocumentType.valueOf(it) }

        analyzer = MRZImageAnalyzer(
            context = requireContext(),
            mrtdSize = args.mrtdSize,
            knownDocumentType = documentType
        ).also {
            // The OCR service must be initialized before frames arrive; onDestroyView releases it.
            it.initializeOCRService()
        }

        if (args.debugMode) configureDebugViews() else {
            binding?.debugWrapper?.visibility = View.GONE
            binding?.ocrTextView?.visibility = View.GONE
        }

        addOverlayView(args.mrtdSize)
        addAnalysisResultObserver()

        addSkipHandler()

        // post defers startCamera until the view's message queue runs, after this method and
        // configureButtons have returned.
        binding?.viewFinder?.post { startCamera() }

        configureButtons()
    }

    private fun addSkipHandler() {
        binding?.skipButton?.setOnClickListener {
            handleSkip()
        }
    }

    abstract fun handleSkip()

    private fun configureDebugViews() {
        // Observes the same LiveData as addAnalysisResultObserver, so both run for every result.
        analyzer?.lastAnalysisResult?.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.heightTextView?.text =
                        "Height: ${it.sourceImageDimensionSize.height}"
                binding?.widthTextView?.text =
                        "Width: ${it.sourceImageDimensionSize.width}"
                val ocrTexts = it.ocrResult.map { result -> result.extractedText }
                // reduce throws on an empty list, hence the guard; ["A", "B"] becomes "A\nB".
                if (ocrTexts.isNotEmpty()) binding?.ocrTextView?.text =
                    ocrTexts.reduce { acc: String, s: String -> "$acc\n$s" }
            }
        }
        analyzer?.previewImage?.observe(viewLifecycleOwner) { bitmap ->
            binding?.confirmationsTextView?.text =
                    "Confirmations: $detectionCount"
            binding?.previewImageView?.setImageBitmap(bitmap)
        }
    }

    private fun addOverlayView(mrtdSize: MRTDSize) {
        // One overlay layout per size; binding!! relies on onCreateView having run first.
        when (mrtdSize) {
            MRTDSize.TD1 -> {
                val view = OverlayTd1Binding.inflate(layoutInflater).root
                binding!!.documentOverlayView?.addView(view)
            }
            MRTDSize.TD2 -> {
                val view = OverlayTd2Binding.inflate(layoutInflater).root
                binding!!.documentOverlayView?.addView(view)
            }
            MRTDSize.TD3 -> {
                val view = OverlayTd3Binding.inflate(layoutInflater).root
                binding!!.documentOverlayView?.addView(view)
            }
            MRTDSize.MRVA -> {
                val view = OverlayMrvaBinding.inflate(layoutInflater).root
                binding!!.documentOverlayView?.addView(view)
            }
            MRTDSize.MRVB -> {
                val view = OverlayMrvbBinding.inflate(layoutInflater).root
                binding!!.documentOverlayView?.addView(view)
            }
        }
    }

    private fun addAnalysisResultObserver() {
        // With confirmations = 3, results MRZ, MRZ, none, MRZ, MRZ, MRZ give counts 1, 2, 0, 1, 2,
        // 3, so onMrzDetected fires once, on the sixth result.
        analyzer?.lastAnalysisResult?.observe(viewLifecycleOwner) {
            if (skipping) return@observe
            // Once the target is reached, later results are ignored and the count is never reset,
            // so onMrzDetected fires at most once per view.
            if (detectionCount == args.confirmations) return@observe
            if (it != null) {
                // The overlay redraws with every result, whether or not an MRZ was found.
                binding?.overlayView?.let { view ->
                    view.analysisResult = it
                    view.invalidate()
                }
                if (it.detectedMRZ != null) {
                    detectionCount++
                    if (detectionCount == args.confirmations) onMrzDetected(it.detectedMRZ)
                } else {
                    detectionCount = 0
                }
            }
        }
    }

    abstract fun onMrzDetected(mrz: MRZ)

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor once the camera provider future completes.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val rawOptimalResolution = optimalResolution()
            Log.d(TAG, "Optimal resolution: ${rawOptimalResolution.height} / ${rawOptimalResolution.width}")

            // optimalResolution reports a landscape size such as 1920×1080; in portrait this swaps
            // it to 1080×1920 so the target matches the screen orientation.
            val optimalResolution = when (resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    Size(rawOptimalResolution.width, rawOptimalResolution.height)
                }
                else -> {
                    Size(rawOptimalResolution.height, rawOptimalResolution.width)
                }
            }

            val previewUseCase = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                .build()

            previewUseCase.setSurfaceProvider(binding?.viewFinder?.surfaceProvider)

            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so analysis
            // never queues a backlog.
            val imageAnalysisUseCase = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetResolution(optimalResolution)
                .build()
                .also {
                    // analyzer!! depends on onViewCreated having set it before the posted start
                    // ran.
                    analysisExecutor = Executors.newSingleThreadExecutor()
                    it.setAnalyzer(analysisExecutor!!, analyzer!!)
                }

            // The back camera is selected here, matching the back-facing camera that
            // optimalResolution measured.
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // Unbind use cases before rebinding
            cameraProvider.unbindAll()

            // Bind use cases to camera
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, previewUseCase,
                imageAnalysisUseCase
            )

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    @Throws(CameraAccessException::class)
    private fun optimalResolution(): Size {
        // Uses the first back-facing camera in the list. It prefers YUV_420_888 if that format is
        // listed and otherwise falls back to YV12. From that format's sizes it keeps those in
        // permittedResolutions and picks the widest.
        val cameraManager = requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        for (cameraId in cameraManager.cameraIdList) {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val cameraDirection = characteristics.get(CameraCharacteristics.LENS_FACING)
            if (cameraDirection != CameraCharacteristics.LENS_FACING_BACK) continue

            val streamConfigurationMap =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) as StreamConfigurationMap
            val format = if (ImageFormat.YUV_420_888 in streamConfigurationMap.outputFormats) {
                Log.d(TAG, "Full camera hardware API used.")
                ImageFormat.YUV_420_888
            } else {
                Log.d(TAG, "Device has legacy or limited camera hardware.")
                ImageFormat.YV12
            }

            val sizes  = streamConfigurationMap.getOutputSizes(format)
            Log.d(TAG, "Device output sizes for this format: ${sizes.size}")
            sizes.forEach { Log.d(TAG, "$it") }

            // Sizes [640×480, 1280×720, 1920×1080] yield 1920×1080. Sizes [640×480] alone leave
            // nothing after the filter, so the 1920×1080 fallback is used.
            val optimalSize = sizes.filter {
                permittedResolutions.contains(it)
            }.maxByOrNull { it.width }

            return optimalSize ?: Size(1920, 1080)
        }
        // Reached only when no camera faces back. The exception is thrown inside the provider
        // listener, so the camera is never bound.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    private fun configureButtons() {
        binding?.helpButton?.setOnClickListener {
            MaterialDialog(
                windowContext = requireActivity()
            )
                .lifecycleOwner(viewLifecycleOwner)
                .title(text = "Help")
                .message(text = "Hold the document steady in " +
                        "front of the camera so the document " +
                        "machine readable zone is clearly visible.")
                .positiveButton(text = "Ok")
                .show()
        }
        binding?.torchButton?.setOnClickListener {
            toggleTorch()
        }
    }

    private fun toggleTorch() {
        // Does nothing until the camera is bound.
        camera?.let {
            val cameraControl = it.cameraControl
            val cameraInfo = it.cameraInfo

            // An unknown torch state leaves the torch untouched
            cameraInfo.torchState.value?.let { state ->
                when (state) {
                    // 0 is CameraX's TorchState.OFF, so this switches the torch on. Any other
                    // state switches it off.
                    0 -> {
                        cameraControl.enableTorch(true)
                    }
                    else -> {
                        cameraControl.enableTorch(false)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers were registered with viewLifecycleOwner, so they stop with the view. Nulling
        // the binding also makes later ?. accesses do nothing.
        binding = null
        // The OCR engine is released on the analysis thread, once an analysis running there ends.
        analyzer?.let { analysisExecutor?.execute(it::releaseOCRService) ?: it.releaseOCRService() }
        // shutdown still runs the already-queued release task but accepts no new frames' work.
        analysisExecutor?.shutdown()
    }

    companion object {
        /**
         * Matched by Size equality on width and height; order does not matter because the widest
         * match wins.
         */
        val permittedResolutions = listOf(Size(1920, 1080),  Size(1280, 720))
    }
}
