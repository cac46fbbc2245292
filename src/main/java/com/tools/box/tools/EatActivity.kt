package com.tools.box.tools

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tools.box.R
import com.tools.box.binding.EatBinding

/** Shows the page handed over under [urlKey], with JavaScript on. */
class EatActivity : AppCompatActivity() {
    /**
     * The intent extra key under which the caller passes the address to load.
     */
    companion object {
        const val urlKey = "url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // EatBinding keeps no title bar, so its back button is found by id.
        findViewById<View>(R.id.back_button)!!.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        // The extra is required. Without it, the !! makes the screen throw on start.
        binding.webView.loadUrl(intent.getStringExtra(urlKey)!!)
    }
}
