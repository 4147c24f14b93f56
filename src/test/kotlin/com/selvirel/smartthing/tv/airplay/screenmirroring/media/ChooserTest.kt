/*
 * Takes one media card of the chooser through a denied and then a granted permission result, then
 * opens the how-to screen from the options menu. Permission results are passed to
 * onRequestPermissionsResult directly, so no real prompt appears. Each expected screen is read
 * from the activity's queue of started intents.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.media

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.app.AlertDialog
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.HowToUseActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.MediaChooserActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.media_picker.MediaBrowseActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** The cast chooser's media cards: the permission they ask for, the settings dialog, the browse screen. */
@RunWith(RobolectricTestRunner::class)
class ChooserTest {
    @Test
    fun aMediaCardAsksForItsPermissionThenOpensTheBrowseScreen() {
        val chooser = Robolectric.buildActivity(MediaChooserActivity::class.java).setup().get()
        val card = chooser.findViewById<View>(R.id.cardLocalVideo)
        card.performClick()
        val asked = shadowOf(chooser).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_VIDEO), asked.requestedPermissions)
        shadowOf(chooser).clearNextStartedActivities() // the system's permission prompt
        // A denial is expected to open a dialog whose positive button sends the user to this app's
        // page in the system settings.
        chooser.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(chooser).nextStartedActivity.action)

        // The permission is granted in the shadow application before the granted result arrives,
        // so any later permission check by the activity also passes.
        shadowOf(chooser.application).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        chooser.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(chooser).nextStartedActivity
        assertEquals(MediaBrowseActivity::class.java.name, next.component!!.className)
        // The browse screen learns which kind of media to list from the mediaType extra, here
        // video.
        assertEquals("video", next.getStringExtra("mediaType"))

        // A RoboMenuItem with the howToUse id is enough to reach the activity's menu handling
        // without inflating the menu.
        chooser.onOptionsItemSelected(RoboMenuItem(R.id.howToUse))
        assertEquals(HowToUseActivity::class.java.name, shadowOf(chooser).nextStartedActivity.component!!.className)
    }
}
