/*
 * Binds the light layout: the included title bar, a lightTv text, and the max and min texts.
 * inflate builds the layout unattached and passes the root to bind. bind checks the views in that
 * order and throws a NullPointerException naming the first missing id. The max and min views are
 * checked and passed to the constructor, but only the root, the title bar and the light text
 * become fields.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.R;

public final class LightBinding implements ViewBinding {
    public final TextView lightText;
    private final ConstraintLayout rootView;
    public final TitleBarToolBinding titleBar;

    private LightBinding(ConstraintLayout rootView2, TitleBarToolBinding titleBar2, TextView lightText2, TextView max, TextView min) {
        this.rootView = rootView2;
        this.titleBar = titleBar2;
        this.lightText = lightText2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation by addView, so passing true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_light, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LightBinding bind(View rootView2) {
        int id;
        View view2 = rootView2.findViewById(Ids.include_title);
        if (view2 != null) {
            TitleBarToolBinding titleBar2 = TitleBarToolBinding.bind(view2);
            int id2 = Ids.lightTv;
            TextView lightText2 = rootView2.findViewById(id2);
            if (lightText2 != null) {
                // id2 is reused for each lookup, so when a later view is missing it already holds
                // that view's id. For example, if min is absent, the message names Ids.min.
                id2 = Ids.max;
                TextView max = rootView2.findViewById(id2);
                if (max != null) {
                    id2 = Ids.min;
                    TextView min = rootView2.findViewById(id2);
                    if (min != null) {
                        return new LightBinding((ConstraintLayout) rootView2, titleBar2, lightText2, max, min);
                    }
                    id = id2;
                } else {
                    id = id2;
                }
            } else {
                id = id2;
            }
        } else {
            id = Ids.include_title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
