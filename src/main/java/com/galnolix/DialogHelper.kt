package com.galnolix

import android.app.ProgressDialog
import android.content.Context

class DialogHelper {
    companion object {
        var dialog: ProgressDialog? = null
        /**
         * One dialog is shared across all callers. The context is used only on the first call, so
         * later callers get a dialog bound to that first context.
         */
        fun getInstance(context: Context): ProgressDialog {
            when (dialog == null) {
                true -> {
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
