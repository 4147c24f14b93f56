// Stand-in for the resource class of the AdMob wrapper library (com.vapp.admoblibrary.R): the one
// style the code takes from it (com/galnolix/DialogHelper.kt) is the app's own dialog style.
package com.vapp.admoblibrary;

public final class R {
    public static final class style {
        public static final int AppCompatAlertDialogStyle =
                com.selvirel.smartthing.tv.airplay.screenmirroring.R.style.AppCompatAlertDialogStyle;
    }
}
