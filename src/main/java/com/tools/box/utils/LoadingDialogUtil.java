package com.tools.box.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import com.tools.box.ResIds;

/** The loading dialog that a screen shows while it waits; the screen dismisses it through dialog. */
public final class LoadingDialogUtil {
    public static Dialog dialog;

    public static void showLoading(Activity activity) {
        dialog = new Dialog(activity, ResIds.dialog);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.show();
    }
}
