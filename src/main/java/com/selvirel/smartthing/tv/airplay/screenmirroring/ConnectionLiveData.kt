/*
 * Exposes network connectivity as LiveData. While it has an active observer, it listens for
 * connectivity broadcasts and publishes a NetworkStatus on each one. The receiver is registered in
 * onActive and unregistered in onInactive, so the two calls always stay paired.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.LiveData

class ConnectionLiveData(private val context: Context) : LiveData<ConnectionLiveData.NetworkStatus>() {

    data class NetworkStatus(val isConnected: Boolean)

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            // A missing active network counts as disconnected.
            val isConnected: Boolean = activeNetwork?.isConnected == true
            // postValue hands the value to the main thread before observers receive it.
            postValue(NetworkStatus(isConnected))
        }
    }

    override fun onActive() {
        super.onActive()
        context.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onInactive() {
        super.onInactive()
        context.unregisterReceiver(networkReceiver)
    }
}
