/*
 * A dialog whose view is only the inflated progress layout, with no state or callbacks of its own.
 */
package com.brinovia.feasyblue.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.brinovia.feasyblue.R

/**
 * Shown while a firmware file downloads.
 */
class ProgressBarDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.progress_dialog_fragment, container, false)
}
