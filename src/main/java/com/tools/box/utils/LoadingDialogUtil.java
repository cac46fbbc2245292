package com.tools.box.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import com.tools.box.R;

/** The loading dialog that a screen shows while it waits; the screen dismisses it through dialog. */
public final class LoadingDialogUtil {
    /**
     * Each call replaces dialog, so only the most recently shown one can be dismissed through it.
     */
    public static Dialog dialog;

    public static void showLoading(Activity activity) {
        dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(new ProgressBar(activity));
        // Not cancellable, so back cannot close it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
