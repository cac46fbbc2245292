package com.tools.box.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tools.box.binding.ToolsWebViewBinding

/** Shows a policy page: the title handed over in its title bar and the address in a web view. */
class PolicyToolsActivity : AppCompatActivity() {
    companion object {
        /**
         * Callers must put their extras under these keys. A missing url fails at the !! below.
         */
        val titleKey = "title"
        val urlKey = "url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ToolsWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing title leaves the title bar's text empty.
        binding.titleBar.titleText.text = intent.getStringExtra(titleKey)
        binding.titleBar.backButton.setOnClickListener { finish() }
        binding.webView.loadUrl(intent.getStringExtra(urlKey)!!)
    }
}
