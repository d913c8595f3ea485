/*
 * Shows the app's name and version on a screen with its own toolbar. onCreateView inflates the
 * binding. onViewCreated then makes that toolbar the activity's action bar with an up arrow,
 * registers a menu provider that pops the navigation back stack when the up arrow is tapped, and
 * fills in the text views. The provider is tied to viewLifecycleOwner, so it is removed when the
 * view is destroyed.
 */
package com.torsarel.r2w.features.details.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider

import com.torsarel.r2w.BuildConfig
import com.torsarel.r2w.R
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.databinding.FragmentAppDetailsBinding

class AppDetailsFragment : LoggingFragment(), FragmentLifecycleMethods {

    /**
     * Set in onCreateView, which runs before onViewCreated and displayAppData read it.
     */
    private var binding: FragmentAppDetailsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppDetailsBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding?.toolbar
        // Throws if the host activity is not an AppCompatActivity, since the toolbar setup needs
        // its support action bar.
        val activity = requireActivity() as AppCompatActivity

        activity.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        activity.addMenuProvider(object : MenuProvider {

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        // Handle the back button click here
                        findNavController().popBackStack()
                    }
                }
                return false
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }
        }, viewLifecycleOwner)

        displayAppData()
    }

    private fun displayAppData() {
        binding?.nameTextView?.setText(R.string.app_name)
        // With VERSION_NAME "1.0" and VERSION_CODE 3 this shows "Version 1.0 (Build 3)".
        binding?.versionTextView?.text = String.format(
            "Version %s (Build %s)",
            BuildConfig.VERSION_NAME,
            BuildConfig.VERSION_CODE,
        )
    }
}
