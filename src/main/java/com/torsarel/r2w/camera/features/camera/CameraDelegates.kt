/*
 * Runs a CameraX preview-and-still-capture session and hands each captured photo back as a
 * processed bitmap. setupCamera blocks until the camera provider is ready, builds a preview and an
 * image capture that share a 4:3-with-fallback resolution selector, and binds them to a lifecycle
 * owner. It also registers this object as a display listener so that rotation changes update the
 * capture's target rotation. takePhoto does nothing until setupCamera has succeeded. A capture
 * result arrives on the single-thread executor, is turned into a bitmap and passed through
 * CameraService on an IO coroutine, and ends in either onImage or onError.
 */
package com.torsarel.r2w.camera.features.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.hardware.display.DisplayManager
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.torsarel.r2w.camera.exceptions.OutOfMemoryException
import com.torsarel.r2w.camera.utils.CameraService
import com.torsarel.r2w.camera.utils.ImageProxyUtility
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CameraDelegates(
    val maxImageDimension: Double,
    val onError: (Throwable) -> Unit,
    val onImage: (Bitmap) -> Unit,
    val context: Context,
) :  ImageCapture.OnImageCapturedCallback(),
    DisplayManager.DisplayListener {

    /**
     * Runs both the provider-ready listener and the capture callbacks, so onCaptureSuccess calls
     * never overlap.
     */
    val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val displayManager: DisplayManager
    /**
     * Assigned in setupCamera; until then onDisplayChanged invokes nothing.
     */
    var onDisplayChangedCallback: ((Int) -> Unit)? = null

    /**
     * Null until setupCamera gets past provider setup; takePhoto returns silently while it is
     * null.
     */
    var imageCapture: ImageCapture? = null
    var preview: Preview? = null
    var camera: Camera? = null

    init {
        displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }


    @SuppressLint("UnsafeOptInUsageError")
    fun setupCamera(lifecycleOwner: LifecycleOwner, view: PreviewView, lensFacing: CameraFacingMode, rootView: View) {
        var cameraProvider: ProcessCameraProvider

        val cameraProviderFuture = ProcessCameraProvider.getInstance(view.context)

        // Blocks until the camera provider future has completed
        try {
            // Blocks the calling thread, but the listener runs on cameraExecutor rather than on
            // the caller, so the wait can complete. A failed future is rethrown through
            // runCatching, reported to onError, and setup stops before any listener or use case is
            // created.
            cameraProvider = runBlocking {
                suspendCoroutine { continuation ->
                    cameraProviderFuture.addListener(
                        { continuation.resumeWith(kotlin.runCatching { cameraProviderFuture.get() }) },
                        cameraExecutor
                    )
                }
            }
        } catch (t: Throwable) {
            onError(t)
            return
        }

        // Keeps the capture rotation matched to the root view's current display orientation after
        // the device turns.
        onDisplayChangedCallback = { _: Int ->
            imageCapture?.targetRotation = rootView.display.rotation
        }
        displayManager.registerDisplayListener(this, null)

        val rotation = view.display.rotation


        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing.toFacingMode())
            .build()

        // Preview and capture share one selector, so both prefer 4:3 and fall back together, which
        // keeps the preview framing in line with the photo.
        val resolutionSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY)
            .build()

        preview = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .setTargetRotation(rotation)
            .build()

        imageCapture = ImageCapture.Builder()
            .setFlashMode(ImageCapture.FLASH_MODE_OFF)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setResolutionSelector(resolutionSelector)
            .setTargetRotation(rotation)
            .build()

        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()

        // The use cases are tied to lifecycleOwner, so the camera opens and closes with that
        // lifecycle.
        camera = cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            preview,
            imageCapture,
        )

        // Frames reach the PreviewView only once its surface provider is attached.
        preview?.setSurfaceProvider(view.surfaceProvider)

    }

    fun takePhoto() {
        val imageCapture = imageCapture ?: return

        // The result is delivered to this object's onCaptureSuccess on cameraExecutor.
        imageCapture.takePicture(cameraExecutor, this)
    }

    override fun onCaptureSuccess(image: ImageProxy) {
        // The bitmap is built before the proxy is closed, because a closed proxy's pixel buffers
        // can no longer be read.
        val bitmap = ImageProxyUtility.imageProxyToBitmap(image)
        image.close()
        // Post-processing runs on an IO coroutine, which frees the capture thread.
        // OutOfMemoryError is wrapped in OutOfMemoryException so callers receive it as a distinct
        // type. Both onImage and onError are called from this background thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val outputImage = CameraService.outputImage(bitmap, image.imageInfo.rotationDegrees)
                onImage(outputImage)
            } catch (t: Throwable) {
                if (t is OutOfMemoryError){
                    onError(OutOfMemoryException(t))
                } else {
                    onError(t)
                }
            }
        }

        super.onCaptureSuccess(image)
    }

    override fun onDisplayAdded(displayId: Int) {}
    override fun onDisplayRemoved(displayId: Int) {}
    /**
     * Only display changes are acted on, through the callback that setupCamera sets.
     */
    override fun onDisplayChanged(displayId: Int) { onDisplayChangedCallback?.invoke(displayId) }

}
