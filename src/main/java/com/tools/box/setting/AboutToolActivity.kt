package com.tools.box.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tools.box.binding.AboutToolBinding

/** The about page: the app's name and the version name that the package manager reports. */
class AboutToolActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AboutToolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.titleText.text = "关于"
        // The back button in the title bar just closes this screen.
        binding.titleBar.backButton.setOnClickListener { finish() }
        // Flags 0 ask for no extra data. The app's own package is always installed, so the lookup
        // finds it.
        binding.versionText.text = packageManager.getPackageInfo(packageName, 0).versionName
    }
}
