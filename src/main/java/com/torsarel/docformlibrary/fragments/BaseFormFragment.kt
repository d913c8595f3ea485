package com.torsarel.docformlibrary.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the form screens: the subclass builds its binding, and the binding's root is the
 * fragment's view.
 */
abstract class BaseFormFragment<B : ViewDataBinding> : Fragment() {

    abstract val binding: B

    /**
     * The view group that holds the form itself.
     */
    abstract val fragmentContent: ViewGroup

    abstract fun initializeBinding(inflater: LayoutInflater): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initializeBinding(inflater).root
    }

    /**
     * Shows the up arrow on the host activity's action bar, where it has one. The screens add
     * their menus to the activity.
     */
    fun initTopToolbar() {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
