package com.selvirel.smartthing.tv.airplay.screenmirroring.roku

import android.os.Handler
import android.os.Looper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The Roku the app talks to: its address is set when a Roku is picked, and [castApi] sends the
 * control protocol's commands to http://<ip>:<port>/. The port is the system property
 * "roku.port" (default 8060, Roku's control port), so tries and tests can use a stand-in.
 */
object CastClient {
    private var ip: String? = null
    private var api: Api? = null

    fun setIp(ip: String?) {
        this.ip = ip
        // The cached Api holds the old base URL, so it is dropped here and rebuilt for the new
        // address on the next castApi call.
        api = null
    }

    /** Null until a Roku's address is set. Replies are delivered on the main thread. */
    fun castApi(): Api? {
        val host = ip ?: return null
        // The Api is built once per address and then reused. Its callback executor posts every
        // reply to the main looper, so callbacks may touch views.
        return api ?: Retrofit.Builder()
            .baseUrl("http://$host:${System.getProperty("roku.port", "8060")}/")
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build().create(Api::class.java).also { api = it }
    }

    fun sendRemoteKey(key: RokuKey) {
        // Key presses are fire-and-forget. With no address set nothing is sent, and both replies
        // and failures are ignored.
        castApi()?.sendKey(key.key)?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }
}
