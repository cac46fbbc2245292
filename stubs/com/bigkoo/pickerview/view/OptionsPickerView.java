// Stand-in for Android-PickerView's OptionsPickerView, which no registry here serves: a dialog that
// lists the options; confirming hands the chosen index to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, 0, (d, which) -> selected = which)
                .setPositiveButton("确定", (d, which) ->
                        listener.onOptionsSelect(selected, 0, 0, ((AlertDialog) d).getListView()))
                .setNegativeButton("取消", null)
                .create();
    }
}
