// Stand-in for Android-PickerView's BasePickerView, which no registry here serves: the picker is a
// plain dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;

public class BasePickerView {
    protected final Context context;
    protected Dialog dialog;

    public BasePickerView(Context context) {
        this.context = context;
    }

    public void show() {
        dialog.show();
    }
}
