/*
 * Checks the guide screens and the path from brand choice to the system cast screen. walk opens
 * GuideMirrorActivity with a deviceType extra and reads each ViewPager2 page's description through
 * the fragment tagged "f" plus its position. It also tests Back on the second page, then taps Next
 * past the last page and returns what the guide starts. brandModeProgressEndsInSystemCast goes
 * from SelectTVActivity to SelectModeActivity to ProgressRunningActivity. Before that last step it
 * registers a cast-settings activity with the package manager, so the Start button has a target
 * that resolves.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.GuideMirrorActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.screen.ProgressRunningActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.screen.SelectModeActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.screen.SelectTVActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.stream.PcStreamActivity
import com.selvirel.smartthing.tv.airplay.screenmirroring.streamguide.GuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuidesTest {
    /**
     * Idles the looper for 500 ms so a pending page change and fragment creation settle. It then
     * returns that page's description text, or null if no fragment with that tag has a view yet.
     */
    private fun pageText(guide: AppCompatActivity, page: Int): CharSequence? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return guide.supportFragmentManager.findFragmentByTag("f$page")?.view
            ?.findViewById<TextView>(R.id.tv_first_description)?.text
    }

    /**
     * Returns the intent the guide starts after its last page. texts must list every page's
     * description in order, and the Back check runs only when a second page exists.
     */
    private fun walk(deviceType: String?, texts: List<Int>): Intent {
        val guide = Robolectric.buildActivity(GuideMirrorActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GuideMirrorActivity::class.java).putExtra("deviceType", deviceType)).setup().get()
        val next = guide.findViewById<View>(R.id.btn_next)
        texts.forEachIndexed { page, text ->
            assertEquals(guide.getString(text), pageText(guide, page))
            if (page == 1) { // Back pages back without leaving the guide.
                guide.onBackPressed()
                assertEquals(0, guide.findViewById<ViewPager2>(R.id.vpContainer).currentItem)
                assertFalse(guide.isFinishing)
                // Next brings the pager back to page 1, so the loop's own Next below still moves
                // on to page 2.
                next.performClick()
            }
            // On the last page this tap ends the guide instead of paging.
            next.performClick()
        }
        assertTrue(guide.isFinishing)
        return shadowOf(guide).nextStartedActivity
    }

    @Test
    fun guidePagesLeadToTheirMirroring() {
        val tv = listOf(R.string.tv_first_guide_description, R.string.tv_sec_guide_description, R.string.tv_third_guide_description)
        // The TV guide leads to ProgressRunningActivity, and the PC guide leads to
        // PcStreamActivity.
        assertEquals(ProgressRunningActivity::class.java.name, walk(null, tv).component?.className)
        val pc = listOf(R.string.pc_first_guide_description, R.string.pc_sec_guide_description, R.string.pc_third_guide_description)
        assertEquals(PcStreamActivity::class.java.name, walk("PC", pc).component?.className)

        val chooser = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        chooser.findViewById<View>(R.id.btn_guide_screen_mirroring_to_pc).performClick()
        // The chooser's PC button opens the guide with deviceType set to PC.
        assertEquals("PC", shadowOf(chooser).nextStartedActivity.getStringExtra("deviceType"))
    }

    @Test
    fun brandModeProgressEndsInSystemCast() {
        val brands = Robolectric.buildActivity(SelectTVActivity::class.java).setup().get()
        val list = brands.findViewById<RecyclerView>(R.id.rclv_tv_manufacturer)
        list.measure(0, 0)
        // Measuring and laying out the list makes the rows exist, so the view holder at position 1
        // can be found and tapped.
        list.layout(0, 0, 1080, 2400)
        // Eight brands are listed; tapping the row at position 1 opens the mode choice.
        assertEquals(8, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(SelectModeActivity::class.java.name, shadowOf(brands).nextStartedActivity.component?.className)

        val mode = Robolectric.buildActivity(SelectModeActivity::class.java).setup().get()
        mode.findViewById<View>(R.id.btn_auto_mode).performClick()
        assertEquals(ProgressRunningActivity::class.java.name, shadowOf(mode).nextStartedActivity.component?.className)

        // Only the system's cast settings are present here: the Wi-Fi display and Samsung pickers are tried first.
        val app = RuntimeEnvironment.getApplication()
        // With checkActivities(true), startActivity throws for any intent nothing resolves, so the
        // screen's earlier attempts fail. Only the cast-settings action registered below can
        // succeed.
        shadowOf(app).checkActivities(true)
        val settings = ComponentName("com.android.settings", "com.android.settings.CastSettings")
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        // The filter needs CATEGORY_DEFAULT, because implicit intents passed to startActivity
        // match only filters in that category.
        shadowOf(app.packageManager).addIntentFilterForActivity(settings,
            IntentFilter("android.settings.CAST_SETTINGS").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val controller = Robolectric.buildActivity(ProgressRunningActivity::class.java).setup()
        val progress = controller.get()
        val start = progress.findViewById<View>(R.id.btn_start)
        // Start is hidden at setup and appears only as the progress runs.
        assertEquals(View.GONE, start.visibility)
        waitFor("the Start button") { start.isShown } // the progress ticks every 300 ms; Start shows at the fifth tick
        assertTrue(start.isShown)
        start.performClick()
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(progress).nextStartedActivity.action)
        controller.pause().stop().destroy() // ends the progress ticks
    }
}
