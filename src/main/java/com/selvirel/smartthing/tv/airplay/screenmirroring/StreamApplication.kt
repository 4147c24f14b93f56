/*
 * Initializes the process. It records the time of the first launch, registers the cast manager and
 * the activity callbacks, and starts Adjust attribution. It then binds to the UPnP service to look
 * for TVs, sets up XLog, and finally starts Koin. Discovery runs in this order: the bind in
 * scanForTv leads to onServiceConnected, which attaches a registry listener and then starts a
 * search. Any remote device the registry reports sets Common.deviceFound.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.preference.PreferenceManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.ClassicFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common
import com.selvirel.smartthing.tv.airplay.screenmirroring.logging.DateSuffixFileNameGenerator
import com.selvirel.smartthing.tv.airplay.screenmirroring.streampc.baseKoinModule
import com.galnolix.CastManager
import org.fourthline.cling.android.AndroidUpnpService
import org.fourthline.cling.android.AndroidUpnpServiceImpl
import org.fourthline.cling.model.meta.RemoteDevice
import org.fourthline.cling.registry.DefaultRegistryListener
import org.fourthline.cling.registry.Registry
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class StreamApplication: Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Keeps the bound UPnP service so that onServiceDisconnected can drop it.
     */
    private val serviceConnection = object : ServiceConnection {
        private var upnpService: AndroidUpnpService? = null

        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            if (service is AndroidUpnpService) {
                upnpService = service
                // The listener is attached before search() runs so that devices answering that
                // search reach it.
                service.registry?.addListener(object : DefaultRegistryListener() {

                    @SuppressLint("SuspiciousIndentation")
                    override fun remoteDeviceAdded(registry: Registry?, device: RemoteDevice?) {
                        device?.let {
                                // remoteDeviceRemoved is empty, so once any device has been seen
                                // the flag stays true for this process.
                                Common.deviceFound = true
                        }
                    }

                    override fun remoteDeviceRemoved(registry: Registry?, device: RemoteDevice?) {
                    }
                })
                // Starts an active search on the network; results arrive later through the
                // listener above.
                upnpService?.controlPoint?.search()
            }
        }

        override fun onServiceDisconnected(className: ComponentName) {
            upnpService = null
        }
    }


    override fun onCreate() {
        // Runs first, so the first-launch time is stored before any other startup work.
        setupFirstRun()
        CastManager.register(applicationContext);
        registerActivityLifecycleCallbacks(ActivityLifecycleListener)
        initAdjust()
        // Binding is asynchronous, so discovery only begins once onServiceConnected is called.
        scanForTv()
        val config = LogConfiguration.Builder()
            .tag("SSApp")
            .build()
        // Logs go both to logcat and to files in cacheDir. The file names come from
        // DateSuffixFileNameGenerator, seeded with this instance's hash code.
        XLog.init(config,
            AndroidPrinter(),
            FilePrinter
                .Builder(cacheDir.absolutePath)
                .fileNameGenerator(DateSuffixFileNameGenerator(this.hashCode().toString()))
                .cleanStrategy(FileLastModifiedCleanStrategy(1000L * 60 * 60 * 24))
                .flattener(ClassicFlattener())
                .build()
        )
        super.onCreate()
        stopKoin() // a host that creates the application again in one process (tests) finds Koin started
        // Anything that resolves dependencies through Koin must run after this block.
        startKoin {
            androidContext(this@StreamApplication)
            modules(baseKoinModule)
        }
    }

    private fun initAdjust(){
        // Uses the token from resources and the production environment; logging is limited to
        // warnings and above.
        val adjustConfig = AdjustConfig(
            this,
            getString(R.string.adjust_token_key),
            AdjustConfig.ENVIRONMENT_PRODUCTION)
        adjustConfig.setLogLevel(LogLevel.WARN)
        Adjust.onCreate(adjustConfig)
        // Adjust's session tracking depends on being told about resume and pause, which these
        // callbacks forward.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * Forwards only resume and pause to Adjust; every other event is ignored.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) = Adjust.onResume()
        override fun onActivityPaused(activity: Activity) = Adjust.onPause()
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    private fun setupFirstRun() {
        val pm = PreferenceManager.getDefaultSharedPreferences(this)
        // The default of true marks a fresh install. After the first run the flag is false, so the
        // stored timestamp is never overwritten.
        if (pm.getBoolean("first_run", true)) {
            pm.edit().putLong("prefs_first_time_open_app_milliseconds", System.currentTimeMillis()).apply()

            pm.edit().putBoolean("first_run", false).apply()
        }
    }

    private fun scanForTv(){
        val intent = Intent(this@StreamApplication, AndroidUpnpServiceImpl::class.java);
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(intent,serviceConnection, Service.BIND_AUTO_CREATE);
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?){

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
