/*
 * Shows one sample image whose drawable resource id arrives as a navigation argument. The binding
 * is set in onCreateView, used in onViewCreated and cleared in onDestroyView.
 */
package com.torsarel.r2w.features.selection.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.databinding.DocSampleImageFragmentBinding

class DocSampleImageFragment : LoggingFragment() {

    private var binding: DocSampleImageFragmentBinding? = null

    /**
     * navArgs parses on first access, here in onViewCreated, so a missing "drawable" key throws at
     * that point.
     */
    private val args: DocSampleImageFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DocSampleImageFragmentBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.sampleImageView?.setImageResource(args.drawable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means the fragment holds no views after its view is destroyed.
        binding = null
    }
}
