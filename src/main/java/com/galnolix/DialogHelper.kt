package com.galnolix

import android.app.ProgressDialog
import android.content.Context

class DialogHelper {
    companion object {
        var dialog: ProgressDialog? = null
        private var owner: Context? = null
        /**
         * One dialog is shared by the callers of one context; a call from another context (a
         * later screen) makes a new dialog bound to that context.
         */
        fun getInstance(context: Context): ProgressDialog {
            when (dialog == null || owner !== context) {
                true -> {
                    owner = context
                    dialog = ProgressDialog(context, com.vapp.admoblibrary.R.style.AppCompatAlertDialogStyle).apply {
                        setProgressStyle(ProgressDialog.STYLE_SPINNER)
                        setTitle("Loading")
                        setMessage("Loading. Please wait...")
                        isIndeterminate = true
                        setCanceledOnTouchOutside(false)
                    }
                    return dialog as ProgressDialog
                }
                else -> {
                    return dialog as ProgressDialog
                }
            }
        }
    }
}
