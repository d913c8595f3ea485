/*
 * Shows one message that arrives in the fragment arguments under "messageDTO". onCreate injects
 * the view model, reads the message and asks the view model to mark it read, all before any view
 * exists. onViewCreated then fills the toolbar, subject, send time and body from that same
 * message, so it relies on onCreate having run first.
 */
package com.torsarel.r2w.features.messaging.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.databinding.FragmentMessageBinding
import com.torsarel.r2w.features.messaging.model.MessageDTO
import com.torsarel.r2w.features.messaging.viewmodel.MessageViewModel
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject

class MessageFragment : LoggingFragment(), FragmentLifecycleMethods {

    @Inject
    lateinit var viewModel: MessageViewModel
    /**
     * Assigned in onCreate and only read afterwards in onViewCreated.
     */
    private lateinit var message: MessageDTO
    private var binding: FragmentMessageBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        T4PlatformApplication.instance.appComponent.inject(this)
        // The argument is required: a missing arguments bundle or a null "messageDTO" throws here,
        // so this fragment can only be opened with a message.
        message = requireArguments().getParcelable<MessageDTO>("messageDTO")!!
        // Runs once per fragment creation, as soon as the message is known, whether or not the
        // view is ever shown.
        viewModel.markMessageAsRead(message = message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.messageToolbar.apply {
            (requireActivity() as AppCompatActivity).setSupportActionBar(this)
        }
        binding?.contentMessage?.subjectTextView?.text = message.subject
        // sentAt is asserted non-null, and FormatStyle.MEDIUM formats it in the device locale's
        // medium date-time style.
        binding?.contentMessage?.sentAtTextView?.text = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).format(message.sentAt!!)
        binding?.contentMessage?.bodyTextView?.text = message.body
    }

}
