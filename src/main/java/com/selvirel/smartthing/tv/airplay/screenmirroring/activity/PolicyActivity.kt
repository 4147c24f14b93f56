/*
 * Shows either the privacy policy or the terms of use from a fixed hosted URL in a WebView, chosen
 * by the isPolicy intent extra. A WebViewClient keeps link navigation inside the view. A
 * WebChromeClient copies the load progress into a bar that hides once loading nears completion.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selvirel.smartthing.tv.airplay.screenmirroring.R
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityPolicyBinding

class PolicyActivity : BaseActivity() {
    lateinit var binding : ActivityPolicyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed()  }
        // A missing isPolicy extra reads as false, so the terms of use page is the default.
        if(intent.getBooleanExtra("isPolicy", false)){
            binding.toolbar.setTitle(R.string.privacy_policy_2)
            binding.webView.loadUrl(policyLink())
        }
        else{
            binding.toolbar.setTitle(R.string.term_of_use_2)
            binding.webView.loadUrl(termOfUseLink())
        }

        binding.webView.setWebViewClient(object :WebViewClient(){
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView load every clicked link itself instead of
                // handing it to another app.
                return false
            }
        })

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.seekBar.progress = newProgress
                // The bar hides at 99 or above rather than only at 100; for example, progress 99
                // hides it and a later value of 40 shows it again.
                if (newProgress >= 99) {
                    binding.seekBar.visibility = View.GONE
                } else {
                    binding.seekBar.visibility = View.VISIBLE
                }
            }
        })


    }
    private fun policyLink(): String {
        return "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/Privacy-Policy.html?alt=media&token=YOUR_STORAGE_TOKEN"
    }
    private fun termOfUseLink(): String {
        return "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/Term%20of%20use.html?alt=media&token=YOUR_STORAGE_TOKEN"
    }


}
