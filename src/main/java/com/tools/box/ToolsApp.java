package com.tools.box;

import android.app.Application;

import com.tools.box.utils.PrefDelegate;

/**
 * The application: sets up the stored preferences at the start, since a screen that reads them can
 * also be restored without the launcher.
 */
public class ToolsApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process, before any activity or fragment is created.
        PrefDelegate.Companion.setup(this);
    }
}
