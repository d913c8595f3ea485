/*
 * Reads an eMRTD chip over NFC. When the device has NFC hardware, the fragment creates an NFC
 * service and starts a capture with the document number, birth date and expiry date from its
 * navigation arguments. Progress and results come back through the NFCDataReader callbacks, and
 * each callback wraps its UI changes in runOnUiThread. After a successful read and a confirmation
 * dialog, the data is posted as a one-shot Event to the view model's smartCardData, whose observer
 * logs success and calls updateDocument. The view model's navigateToAttestations and navigateBack
 * events drive navigation, while skipping and the no-NFC dialog both call navigateToNextStep.
 */
package com.torsarel.r2w.features.emrtd.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.safeNavigate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.docformlibrary.common.Event
import com.torsarel.r2w.common.logging.AnalyticsEvent
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.databinding.FragmentEmrtdCaptureBinding
import com.torsarel.r2w.features.emrtd.viewmodels.EMRTDCaptureViewModel
import com.torsarel.r2w.features.emrtd.viewmodels.EMRTDCaptureViewModelFactory
import com.torsarel.r2w.nfc.model.BACException
import com.torsarel.r2w.nfc.model.ContextWrapper
import com.torsarel.r2w.nfc.model.EMRTDData
import com.torsarel.r2w.nfc.model.NFCReadException
import com.torsarel.r2w.nfc.services.AbstractNFCService
import com.torsarel.r2w.nfc.services.AndroidNFCService
import com.torsarel.r2w.nfc.services.NFCDataReader
import com.torsarel.r2w.nfc.services.getNFCService
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinLocalDate

class EMRTDCaptureFragment: LoggingFragment(), NFCDataReader {

	private val navArgs by navArgs<EMRTDCaptureFragmentArgs>()

    /**
     * Stays null when the device reports no NFC hardware, and the start button checks for that to
     * show the not-supported dialog.
     */
    var nfcService: AbstractNFCService<*, *, *>? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through safe calls and
     * does nothing to views once the view is gone.
     */
    private var binding: FragmentEmrtdCaptureBinding? = null

    /**
     * The factory reads navArgs lazily, only when viewModel is first accessed, which happens in
     * onCreateView after the arguments are attached.
     */
    private val viewModel: EMRTDCaptureViewModel by viewModels {
        EMRTDCaptureViewModelFactory(
            navArgs.checkId,
            navArgs.documentId,
            navArgs.descriptorId,
            navArgs.categoryId,
            navArgs.documentGroupId,
            navArgs.documentLibrary.rightcheckLibrary,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentEmrtdCaptureBinding.inflate(inflater).apply {
            viewModel = this@EMRTDCaptureFragment.viewModel
            // Giving the binding the view lifecycle owner lets layout expressions observe view
            // model LiveData only while the view exists.
            lifecycleOwner = this@EMRTDCaptureFragment.viewLifecycleOwner
            binding = this
        }.root
    }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        val navController = findNavController()


        // create service instance
        if (AndroidNFCService.nfcHardwareAvailable(requireContext())) {
            nfcService = getNFCService(this, ContextWrapper(activity))
        }

        // Navigate back
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                nfcService?.close()
                navController.popBackStack()
            }
        })

        binding?.skipButton?.setLoggedOnClickListener {
	        viewModel.navigateToNextStep()
        }

        binding?.startCapture?.setLoggedOnClickListener {
            // Disabled at once so repeated taps cannot start a second capture; only
            // onFinishWithError turns it back on.
            binding?.startCapture?.isEnabled = false

            if (nfcService == null) {
                showNfcNotSupportedError()
            } else {
                lifecycleScope.launch {
	                // Whitespace is stripped from the document number, so "AB 123 456" becomes
	                // "AB123456", and both dates are converted to kotlinx LocalDate.
	                nfcService?.startCapture(
                        navArgs.documentNumber.filterNot { it.isWhitespace() },
                        navArgs.dateOfBirth.wrappedDate.toKotlinLocalDate(),
                        navArgs.expiryDate.wrappedDate.toKotlinLocalDate(),
                    )
				}
            }
        }

        viewModel.smartCardData.observe(viewLifecycleOwner) {
            // getContentIfNotHandled returns the data only once, so a value re-delivered to a new
            // observer does not update the document a second time.
            it?.getContentIfNotHandled()?.let { data ->
                binding?.startCapture?.isEnabled = false
                AnalyticsEvent.BIOMETRIC_SCAN_SUCCESS.log()
                viewModel.updateDocument(data)
            }
        }

        viewModel.navigateToAttestations.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                safeNavigate(
                    EMRTDCaptureFragmentDirections.actionEMRTDCaptureFragmentToAttestationFragment(
                        navArgs.checkId,
                        navArgs.documentGroupId,
                        navArgs.documentId,
                        navArgs.descriptorId,
                        navArgs.categoryId,
                        navArgs.documentLibrary,
                        navArgs.previousDestinationId,
                        0,
                    ),
                )
            }
        }

        viewModel.navigateBack.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
				// Pops back to previousDestinationId and keeps that destination on the stack,
				// because inclusive is false.
				findNavController().popBackStack(navArgs.previousDestinationId, false)
            }
        }
    }

    override fun onFinishWithError(error: NFCReadException) {
        activity?.runOnUiThread {
            error.printStackTrace()
            AnalyticsEvent.BIOMETRIC_SCAN_ERROR.log(error.localizedMessage)
            // A BACException gets a message about mismatched document details, an error whose
            // message is exactly "timeout" gets a hint to hold still, and any other error shows
            // its localized message.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Error")
                .setMessage(
                    when (error) {
                        is BACException -> "Read Error - Check that the document details match the values on the passport"
                        else -> if (error.message == "timeout") "Scanning incomplete - repeat this step and do not move your device until complete." else error.localizedMessage
                    }
                )
                .setCancelable(true)
                .setPositiveButton("Ok") { dialog: DialogInterface, _ -> dialog.cancel() }
                .show()
            // Restores the start button and the info panel so the user can try again.
            binding?.startCapture?.isEnabled = true
            binding?.loadingContainer?.visibility = View.INVISIBLE
            binding?.infoContainer?.visibility = View.VISIBLE
        }
    }

    override fun onFinishWithData(data: EMRTDData) {
        activity?.runOnUiThread {
            // If DG1 reports the type "PT", an error dialog is shown and the data is never posted.
            // A missing DG1, or a null result from extraction, falls through to the success
            // dialog.
            data.dg1File?.let { dg1data ->
                if (extractDocTypeFromDG1(dg1data) == "PT") {
                    showPTDocumentError()
                    return@runOnUiThread
                }
            }
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Capture Finished")
                .setMessage("The document's biometric data was captured successfully.")
                .setCancelable(false)
                .setPositiveButton("Ok") { dialog: DialogInterface, _ -> dialog.dismiss() }
                .setOnDismissListener {
                    // Because the Event is posted only on dismissal, the document update waits
                    // until the user taps Ok.
                    viewModel.smartCardData.postValue(Event(data))
                }
                .show()
        }
    }

    override fun onStartCapture() {
        activity?.runOnUiThread {
            binding?.infoContainer?.visibility = View.INVISIBLE
            binding?.loadingContainer?.visibility = View.VISIBLE
            binding?.loadingText?.text = "Detecting Document"
            binding?.subtitleText?.text = "Place the device on top of the document and move it around until it's detected."
        }
    }

    override fun onConnectTag() {
        activity?.runOnUiThread {
            binding?.loadingText?.text = "Reading Document"
            binding?.subtitleText?.text = "Do not move the device until this process is complete."
        }
    }

    override fun onDisconnectTag() {
        activity?.runOnUiThread {
            binding?.loadingText?.text = "Reconnecting with Document"
            binding?.subtitleText?.text = "Move the device slowly round the passport to continue reading"
        }
    }

    override fun onStopCapture() {
        activity?.runOnUiThread {
            // Skip is turned back on when capture stops, because onReading disables it.
            binding?.skipButton?.isEnabled = true
        }
    }

    override fun onReading() {
        activity?.runOnUiThread {
            binding?.loadingText?.text = "Reading Document"
            binding?.subtitleText?.text = "Do not move the device until this process is complete."
            // Skip is disabled during the read so the user cannot leave the screen mid-read.
            binding?.skipButton?.isEnabled = false
        }
    }

    private fun showPTDocumentError() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Incorrect Document Type")
            .setMessage("The document scanned is a temporary travel document which cannot be used for a right to work check.")
            .setCancelable(false)
            .setPositiveButton("Ok") { dialog: DialogInterface, _ -> dialog.dismiss() }
            .setOnDismissListener {
                // Dismissing the dialog pops this capture screen, and the view model is never
                // updated.
                findNavController().popBackStack()
            }
            .show()
    }

    private fun extractDocTypeFromDG1(byteArray: ByteArray): String? {
        return try {
            // Decodes the bytes, keeps the text before the first newline and returns the
            // characters at indexes 5 and 6, so "ABCDEPTXYZ" gives "PT". Any exception, such as a
            // first line shorter than 7 characters, prints the stack trace and returns null.
            byteArray.decodeToString().split("\n")[0].substring(5, 7)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun showNfcNotSupportedError() {
        AnalyticsEvent.BIOMETRIC_SCAN_ERROR.log("NFC Not Supported")
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("NFC Not Supported")
            .setMessage("This device does not support NFC capture.")
            .setCancelable(false)
            .setPositiveButton("Ok") { dialog: DialogInterface, _ -> dialog.dismiss() }
            .setOnDismissListener {
                // Dismissing the dialog moves on to the next step, just as the skip button does.
                viewModel.navigateToNextStep()
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed, and
        // every later callback then skips its view updates.
        binding = null
    }
}
