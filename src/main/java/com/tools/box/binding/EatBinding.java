/*
 * Binds the eat layout, which holds an included title bar and a WebView. inflate builds the layout
 * unattached and passes the root to bind. bind requires both views and throws a
 * NullPointerException naming the first one that is missing. Only the root and the WebView are
 * kept as fields.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.R;

public final class EatBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final WebView webView;

    private EatBinding(ConstraintLayout rootView2, TitleBarToolBinding titleBar, WebView webView2) {
        this.rootView = rootView2;
        this.webView = webView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static EatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and then attached by hand, so a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_eat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EatBinding bind(View rootView2) {
        int id;
        View view2 = rootView2.findViewById(Ids.include_title);
        if (view2 != null) {
            TitleBarToolBinding titleBar = TitleBarToolBinding.bind(view2);
            int id2 = Ids.webview;
            WebView webView = rootView2.findViewById(id2);
            if (webView != null) {
                return new EatBinding((ConstraintLayout) rootView2, titleBar, webView);
            }
            id = id2;
        } else {
            id = Ids.include_title;
        }
        // id holds the resource that failed: include_title when the title bar is missing,
        // otherwise webview.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
