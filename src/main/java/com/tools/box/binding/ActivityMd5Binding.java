/*
 * Ties the views of the activity_md5 layout to typed fields: two buttons, an edit text, a result
 * text view and the binding of an included title bar. inflate builds the view tree and hands it to
 * bind. bind looks up each view by ID in a fixed order and throws at the first one that is absent,
 * so a binding is only returned once every lookup has found its view.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.R;

public final class ActivityMd5Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button button;

    public final Button clearButton;

    public final EditText editText;

    public final TitleBarToolBinding includedTitle;

    public final TextView resultView;

    private ActivityMd5Binding(ConstraintLayout rootView, Button button,
            Button clearButton, EditText editText,
            TitleBarToolBinding includedTitle, TextView resultView) {
        this.rootView = rootView;
        this.button = button;
        this.clearButton = clearButton;
        this.editText = editText;
        this.includedTitle = includedTitle;
        this.resultView = resultView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMd5Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The tree is inflated with attachToRoot false even when attaching, so parent only supplies
     * layout params and the view is then added by hand. If attachToParent is true, parent must be
     * non-null or addView fails.
     */
    public static ActivityMd5Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_md5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMd5Binding bind(View rootView) {
        int id;
        // This is a labeled block: a failed lookup breaks out with id still holding the ID that
        // was not found. For example, if no view has Ids.edit, id keeps that value and the
        // exception message carries its resource name.
        missingId: {
            id = Ids.btn;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = Ids.clear;
            Button clearButton = rootView.findViewById(id);
            if (clearButton == null) {
                break missingId;
            }

            id = Ids.edit;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = Ids.include_title;
            View includedTitle = rootView.findViewById(id);
            if (includedTitle == null) {
                break missingId;
            }
            // The included view is passed to TitleBarToolBinding.bind before the result view is
            // looked up, so that call runs even when the result view later turns out to be
            // missing.
            TitleBarToolBinding binding__included_title = TitleBarToolBinding.bind(includedTitle);

            id = Ids.result;
            TextView resultView = rootView.findViewById(id);
            if (resultView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityMd5Binding((ConstraintLayout) rootView, button, clearButton, editText,
                    binding__included_title, resultView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
