package com.ralrobex.scanlibrary.camera

import android.app.Activity
import android.content.Intent
import com.tools.box.MagnifyingActivity

/** Opens the magnifier, MagnifyingActivity, at the zoom level of the given mode. */
object NewCameraMagnifygActivity {
    /**
     * MagnifyingActivity has to read the mode under this exact key; the tools grid passes 1, 2 or
     * 4.
     */
    const val MODE = "mode"

    fun start(activity: Activity, mode: Int) {
        activity.startActivity(Intent(activity, MagnifyingActivity::class.java).putExtra(MODE, mode))
    }
}
