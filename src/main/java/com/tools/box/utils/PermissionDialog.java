/*
 * Not cancelable, so only its two buttons close it. Each button dismisses first and then calls the
 * callback, so the callback runs after the dialog is gone.
 */
package com.tools.box.utils;

import android.app.Dialog;
import android.content.Context;

import com.tools.box.R;

/** Says why storage access is needed; agree or refuse closes it and goes to the callback. */
public class PermissionDialog extends Dialog {
    private Callback callback;

    public PermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_permission);
        setCancelable(false);
        // setCallback must be called before either button is tapped, because the handlers call
        // callback without a null check.
        findViewById(R.id.permission_agree).setOnClickListener(v -> {
            dismiss();
            callback.onAgree();
        });
        findViewById(R.id.permission_refuse).setOnClickListener(v -> {
            dismiss();
            callback.onRefuse();
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onAgree();

        void onRefuse();
    }
}
