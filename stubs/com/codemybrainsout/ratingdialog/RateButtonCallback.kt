// Stand-in for com.codemybrainsout.ratingdialog.RateButtonCallback (the rating dialog fork the
// code uses; the served 1.0.8 lacks these members): told the stars chosen when Rate is tapped.
package com.codemybrainsout.ratingdialog

fun interface RateButtonCallback {
    fun onClick(rateNumber: Int)
}
