/*
 * Binds fragment_settings into typed fields: the root LinearLayout, the included title bar's own
 * binding and four TextView buttons. inflate inflates detached and attaches by hand when asked,
 * then hands the root to bind. bind looks each view up in order and either builds the binding or
 * throws.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.R;

/**
 * View binding for the settings page. bind throws naming the first required view it cannot find.
 */
public final class SettingsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Built by TitleBarToolBinding.bind from the included view, so it is a data binding reached
     * through the mapper, not a plain view lookup.
     */
    public final TitleBarToolBinding includeTitle;

    public final TextView userAgreementButton;

    public final TextView privacyButton;

    public final TextView aboutButton;

    public final TextView feedbackButton;

    private SettingsBinding(LinearLayout rootView, TitleBarToolBinding includeTitle, TextView userAgreementButton,
            TextView privacyButton, TextView aboutButton, TextView feedbackButton) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.userAgreementButton = userAgreementButton;
        this.privacyButton = privacyButton;
        this.aboutButton = aboutButton;
        this.feedbackButton = feedbackButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards keeps the returned view the layout's own root,
        // which bind expects. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so on a break id names the first missing
        // view. For example, a layout without privacy_button throws "Missing required view with
        // ID: " followed by that id's resource name.
        missingId: {
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            TitleBarToolBinding binding_includeTitle = TitleBarToolBinding.bind(includeTitle);

            id = R.id.user_agreement_button;
            TextView userAgreementButton = rootView.findViewById(id);
            if (userAgreementButton == null) {
                break missingId;
            }

            id = R.id.privacy_button;
            TextView privacyButton = rootView.findViewById(id);
            if (privacyButton == null) {
                break missingId;
            }

            id = R.id.about_button;
            TextView aboutButton = rootView.findViewById(id);
            if (aboutButton == null) {
                break missingId;
            }

            id = R.id.feedback_button;
            TextView feedbackButton = rootView.findViewById(id);
            if (feedbackButton == null) {
                break missingId;
            }

            // The cast requires the root of fragment_settings to be a LinearLayout; any other root
            // type fails here with ClassCastException.
            return new SettingsBinding((LinearLayout) rootView, binding_includeTitle, userAgreementButton,
                    privacyButton, aboutButton, feedbackButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
