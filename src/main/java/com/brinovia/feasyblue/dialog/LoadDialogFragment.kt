/*
 * Shows a layout whose message text comes from the constructor argument.
 */
package com.brinovia.feasyblue.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.brinovia.feasyblue.R

/**
 * A waiting dialog: the message beside a spinning progress bar.
 */
class LoadDialogFragment(private val message: String) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_load, container, false).apply {
            // The message is set each time the view is created, so a recreated view shows it
            // again.
            findViewById<TextView>(R.id.message_tv).text = message
        }
}
