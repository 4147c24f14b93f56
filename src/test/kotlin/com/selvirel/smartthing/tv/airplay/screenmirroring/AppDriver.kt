package com.selvirel.smartthing.tv.airplay.screenmirroring

import android.app.Activity
import android.app.Service
import android.content.pm.PackageManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.TextView
import org.fourthline.cling.android.AndroidUpnpServiceImpl
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start driver: runs the app in Robolectric as its host. Starts the launcher activity (or the class
 * that -Dscreen names), prints each screen's class and visible texts, saves a PNG screenshot of it under
 * target/screens, and taps the views named by -Dtap=id1,id2,... in order, following started activities;
 * an entry id=words types the words into that field and presses the action key that the field declares.
 * -Dwait=ms lets the main looper run (with real time passing) after each step; -Dgrant allows the
 * permissions the app asks for. Not part of the test run:
 * `mvn test -Dtest=AppDriver -Dsurefire.failIfNoSpecifiedTests=false -Dscreen=... -Dtap=...`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppDriver {
    /**
     * Numbers screenshots in order; "%02d" keeps 00 to 99 sorting by name, and step 100 gets three
     * digits.
     */
    private var step = 0
    /**
     * Keyed by class name, so settle() can hand a started intent to the same instance a bind
     * reached.
     */
    private val services = HashMap<String, ServiceController<out Service>>()

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        // -Dgrant: the user answers "Allow" to the permissions the app asks for.
        if (System.getProperty("grant") != null) shadowOf(context).grantPermissions(*context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty())
        // The host's part for the app's own services: a bind gets the service's binder, a started intent reaches it.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES).services.orEmpty()
            .filter { it.name.startsWith(context.packageName) }.forEach {
                // Each of the app's own services is created once here; later binds and starts all
                // reach this instance.
                val service = Robolectric.buildService(Class.forName(it.name) as Class<Service>).create()
                services[it.name] = service
                shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(Intent().setClassName(context, it.name),
                    ComponentName(context, it.name), service.get().onBind(Intent()))
            }
        // Robolectric doesn't start bound services: bindService gets the UPnP service's binder (Roku picker).
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, AndroidUpnpServiceImpl::class.java),
            Robolectric.setupService(AndroidUpnpServiceImpl::class.java).onBind(null))
        val screen = System.getProperty("screen").orEmpty()
        // -Dscreen=activity.WifiActivity is first tried under the app package; if no such class
        // exists, the value is used as a full class name.
        val intent = if (screen.isNotEmpty()) {
            Intent(context, runCatching { Class.forName("${context.packageName}.$screen") }.getOrElse { Class.forName(screen) })
        } else {
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            // first() throws when the manifest declares no launcher activity.
            val info = context.packageManager.queryIntentActivities(main, 0).first().activityInfo
            main.setClassName(info.packageName, info.name)
        }
        var activity = start(intent)
        for (entry in System.getProperty("tap").orEmpty().split(',').filter { it.isNotBlank() }) {
            // limit = 2 keeps further '=' in the words: "q=a=b" types "a=b" into q.
            val (name, words) = entry.split('=', limit = 2).let { it[0] to it.getOrNull(1) }
            val id = context.resources.getIdentifier(name.trim(), "id", context.packageName)
            // A showing dialog is searched only when it holds the id; otherwise the activity's
            // views are used.
            val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.takeIf { it.findViewById<View>(id) != null } ?: activity.window.decorView
            val view = root.findViewById<View>(id) ?: error("no view with id '$name' on ${activity.javaClass.name}")
            if (words != null && view is TextView) {
                println("== type \"$words\" into $name, then its action key")
                view.text = words
                // The mask keeps only the action bits, so a field's extra IME flags don't change
                // which action is sent.
                view.onEditorAction(view.imeOptions and EditorInfo.IME_MASK_ACTION)
            } else {
                println("== tap $name")
                (generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: view).performClick() // a list row: its row
            }
            settle()
            // Only an intent naming a component is followed; an implicit one leaves the driver on
            // this screen, which is shown again.
            val next = shadowOf(activity).nextStartedActivity
            activity = if (next?.component != null) start(next) else activity.also { show(it) }
        }
    }

    private fun start(intent: Intent): Activity {
        // Needs an explicit intent; one without a component fails here.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        settle()
        show(activity)
        return activity
    }

    private fun settle() {
        // With no -Dwait the loop below runs once and the clock is not advanced.
        val wait = System.getProperty("wait")?.toLongOrNull() ?: 0
        val end = System.currentTimeMillis() + wait
        // do-while, so the looper is idled at least once even when wait is 0.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            while (true) {
                val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: break
                // Intents for services outside the map (not the app's own) are dropped; each
                // delivered start is followed by another idle, since it may post more work.
                services[started.component?.className]?.withIntent(started)?.startCommand(0, 0)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Real sleeps let other threads progress while the looper is drained.
            if (wait > 0) Thread.sleep(100)
        } while (System.currentTimeMillis() < end)
        // Then advances looper time by wait, so posts delayed by up to that many ms also run:
        // -Dwait=1000 runs a 1 s delayed post.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(wait))
    }

    private fun show(activity: Activity) {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root = dialog?.window?.decorView ?: activity.window.decorView
        println("== screen ${activity.javaClass.name}" + if (dialog != null) " (dialog shown)" else "")
        // The activity's texts always print; a dialog's texts print again tagged [dialog].
        texts(activity.window.decorView).forEach { println("  $it") }
        if (dialog != null) texts(root).forEach { println("  [dialog] $it") }
        // createBitmap rejects a zero size, which an unlaid-out root has, so each side is at least
        // 1 px.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(step++, activity.javaClass.simpleName))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

    /**
     * Hidden views and all their children are skipped; a text whose id has no resource name prints
     * without a label.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is WebView -> listOf("web page: " + shadowOf(view).lastLoadedUrl)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() ->
            listOf((if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) + ": " }.getOrDefault("") else "") + view.text)
        else -> emptyList()
    }
}
