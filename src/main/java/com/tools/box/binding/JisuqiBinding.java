/*
 * Binds the Jisuqi layout: add and remove buttons, a reset text, a display text and the included
 * title bar. inflate builds the layout unattached and hands it to bind. bind looks the views up in
 * a fixed order (add, include_title, remove, resetTv, textview) and stops at the first one that is
 * missing. It stores every view it finds as a public final field, and keeps the root private
 * behind getRoot.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.R;

public final class JisuqiBinding implements ViewBinding {
    public final Button addButton;
    private final ConstraintLayout rootView;
    public final Button removeButton;
    public final TextView resetText;
    public final TitleBarToolBinding titleBar;
    public final TextView textView;

    private JisuqiBinding(ConstraintLayout rootView2, Button addButton2, TitleBarToolBinding titleBar2, Button removeButton2, TextView resetText2, TextView textView2) {
        this.rootView = rootView2;
        this.addButton = addButton2;
        this.titleBar = titleBar2;
        this.removeButton = removeButton2;
        this.resetText = resetText2;
        this.textView = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static JisuqiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JisuqiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached. A true attachToParent adds the root by hand, so it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_jisuqi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JisuqiBinding bind(View rootView2) {
        int id;
        // Each idN variable holds the id of its own lookup, so the else branches can report
        // exactly which view failed. For example, a missing remove button leaves id equal to id4,
        // which is Ids.remove.
        int id2 = Ids.add;
        Button addButton3 = rootView2.findViewById(id2);
        if (addButton3 != null) {
            int id3 = Ids.include_title;
            View view2 = rootView2.findViewById(id3);
            if (view2 != null) {
                TitleBarToolBinding titleBar = TitleBarToolBinding.bind(view2);
                int id4 = Ids.remove;
                Button button = rootView2.findViewById(id4);
                if (button != null) {
                    int id5 = Ids.resetTv;
                    TextView resetText2 = rootView2.findViewById(id5);
                    if (resetText2 != null) {
                        int id6 = Ids.textview;
                        TextView textView2 = rootView2.findViewById(id6);
                        if (textView2 != null) {
                            // The cast assumes the layout root is a ConstraintLayout; any other
                            // root type throws ClassCastException here.
                            return new JisuqiBinding((ConstraintLayout) rootView2, addButton3, titleBar, button, resetText2, textView2);
                        }
                        id = id6;
                    } else {
                        id = id5;
                    }
                } else {
                    id = id4;
                }
            } else {
                id = id3;
            }
        } else {
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
