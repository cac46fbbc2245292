/*
 * Binds the views of the about-tool layout so callers reach them through typed fields instead of
 * repeated lookups. inflate builds the layout and hands the root to bind. bind looks up the
 * included title bar, then the logo, then the name and version views, in that order. The first
 * view that is missing ends the search with an exception naming its resource. Only the root, the
 * title bar and the version text are kept as fields.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.R;

public final class AboutToolBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TitleBarToolBinding titleBar;
    public final TextView versionText;

    private AboutToolBinding(ConstraintLayout rootView2, TitleBarToolBinding titleBar2, ImageView logo, TextView nameText, TextView versionText2) {
        this.rootView = rootView2;
        this.titleBar = titleBar2;
        this.versionText = versionText2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AboutToolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AboutToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand below, so bind sees the
        // same root either way. Passing true for attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_about_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AboutToolBinding bind(View rootView2) {
        int id;
        // Each lookup runs only if the previous one succeeded, and id records which resource
        // failed. For example, a missing logo leaves id set to Ids.logo.
        View view2 = rootView2.findViewById(Ids.include_title);
        if (view2 != null) {
            TitleBarToolBinding titleBar2 = TitleBarToolBinding.bind(view2);
            int id2 = Ids.logo;
            ImageView logo = rootView2.findViewById(id2);
            if (logo != null) {
                id2 = Ids.nameTv;
                TextView nameText = rootView2.findViewById(id2);
                if (nameText != null) {
                    id2 = Ids.versionTv;
                    TextView versionText2 = rootView2.findViewById(id2);
                    if (versionText2 != null) {
                        return new AboutToolBinding((ConstraintLayout) rootView2, titleBar2, logo, nameText, versionText2);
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
        // Reached only after some lookup returned null. getResourceName turns the recorded id into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
