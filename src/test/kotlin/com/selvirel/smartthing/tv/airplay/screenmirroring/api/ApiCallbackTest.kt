/*
 * Feeds ApiCallback an HttpException built from a 500 response with an HTML body, and records the
 * order of its callbacks.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.api

import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import retrofit2.adapter.rxjava.HttpException

@RunWith(RobolectricTestRunner::class)
class ApiCallbackTest {
    @Test
    fun anHttpErrorWithAnHtmlPageReportsTheFailureThenFinishes() {
        val calls = mutableListOf<String>()
        val callback = object : ApiCallback<String>() {
            override fun onFinish() { calls += "finish" }
            override fun onFailure(message: String?) { calls += "failure: $message" }
            override fun onSuccess(model: String?) { calls += "success" }
        }
        // The HTML body does not reach onFailure. The message is the exception's text, with status
        // 500 and the reason Response.error() sets. onFinish follows onFailure, and onSuccess
        // never runs.
        val page = ResponseBody.create(MediaType.parse("text/html"), "<html><body>Server error</body></html>")
        callback.onError(HttpException(Response.error<String>(500, page)))
        assertEquals(listOf("failure: HTTP 500 Response.error()", "finish"), calls)
    }
}
