/*
 * Shows a name field with ok and close buttons; ok passes the dialog and the typed text to the
 * listener set through setOnClickComplete.
 */
package com.brinovia.feasyblue.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import com.brinovia.feasyblue.R

/**
 * Asks for the name of a firmware file to download; ok hands the typed name on.
 */
class DfuNameDialogFragment : DialogFragment() {

    /**
     * Until a listener is set, ok does nothing.
     */
    private var onClickComplete: ((DialogFragment, String) -> Unit)? = null

    fun setOnClickComplete(listener: (dialog: DialogFragment, name: String) -> Unit) {
        onClickComplete = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dfu_name_fragment, container, false).apply {
            findViewById<Button>(R.id.ok).setOnClickListener {
                // The text goes on as typed, untrimmed and possibly empty, and the dialog stays
                // open; the listener gets the dialog so that it can dismiss it.
                onClickComplete?.invoke(this@DfuNameDialogFragment, findViewById<EditText>(R.id.dfu_name).text.toString())
            }
            findViewById<Button>(R.id.close).setOnClickListener { dismiss() }
        }
}
