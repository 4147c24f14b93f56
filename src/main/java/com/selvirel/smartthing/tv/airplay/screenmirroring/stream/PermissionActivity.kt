/*
 * Base for the stream screens. It binds to AppService from onStart to onStop and registers one
 * listener through LocalBinder. Each message goes first to onServiceMessage, then into a LiveData
 * that observers read. Subclasses pass their layout to the constructor and read settings from
 * Koin.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.stream

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selvirel.smartthing.tv.airplay.screenmirroring.service.AppService
import com.selvirel.smartthing.tv.airplay.screenmirroring.service.ServiceMessage
import info.dvkr.screenstream.data.settings.SettingsReadOnly
import org.koin.android.ext.android.get

/**
 * Base of the stream screens: while started it is bound to the stream service and relays the
 * service's messages. The frames come from a stand-in source, so no capture consent is asked.
 */
abstract class PermissionActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {
    private val serviceMessageLiveData = MutableLiveData<ServiceMessage>()
    private var serviceBinder: AppService.LocalBinder? = null
    /**
     * Setting value directly needs the main thread. AppService calls listeners from its
     * main-looper handler and from main-thread callbacks.
     */
    private val serviceListener: (ServiceMessage) -> Unit = { message ->
        onServiceMessage(message)
        serviceMessageLiveData.value = message
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast works only for AppService's in-process binder; any other binder leaves it
            // null. addListener replies with the state at once.
            serviceBinder = (service as? AppService.LocalBinder)?.also { it.addListener(serviceListener) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            serviceBinder = null
        }
    }

    /**
     * Resolved from Koin on each call. The module declares a single instance, so every call
     * returns the same object.
     */
    fun getSettings(): SettingsReadOnly = get()

    fun getServiceMessageLiveData(): LiveData<ServiceMessage> = serviceMessageLiveData

    open fun onServiceMessage(serviceMessage: ServiceMessage) {}

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE creates the service if needed. Binding alone does not start the stream.
        bindService(Intent(this, AppService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop() {
        // The listener is removed before unbinding, so no message reaches a stopped screen.
        // Removal works because serviceListener is one fixed lambda.
        serviceBinder?.removeListener(serviceListener)
        serviceBinder = null
        unbindService(serviceConnection)
        super.onStop()
    }
}
