package com.tools.box.tools

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.tools.box.binding.ToolsWebViewBinding

/** Loads the address in the extra "网址"; JavaScript is on when the extra "isCanJs" is 1. */
class BrowserActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ToolsWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.backButton.setOnClickListener { finish() }
        // Any value but 1, or no extra at all (default 0), leaves JavaScript off.
        binding.webView.settings.javaScriptEnabled = intent.getIntExtra("isCanJs", 0) == 1
        // A plain WebViewClient keeps link taps inside this web view instead of handing them to a
        // browser.
        binding.webView.webViewClient = WebViewClient()
        // !! throws when the caller gave no address.
        binding.webView.loadUrl(intent.getStringExtra("网址")!!)
    }
}
