/*
 * A settings screen fragment. onCreateView inflates and keeps a SettingsBinding, then
 * onViewCreated calls setupViews to set the title and wire the back control and four buttons. Back
 * finishes the host activity. The user agreement and privacy buttons open PolicyToolsActivity with
 * a title and a URL passed as extras under keys from its companion. About and feedback open their
 * activities with no extras. Companion offers a newInstance factory.
 */
package com.tools.box.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tools.box.FeedBackActivity;
import com.tools.box.base.BaseFragment;
import com.tools.box.binding.SettingsBinding;
import com.tools.box.config.AppLinks;
import com.tools.box.setting.AboutToolActivity;
import com.tools.box.setting.PolicyToolsActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Null until onCreateView runs; nothing in this class clears it.
     */
    private SettingsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here, because the fragment framework adds the returned view to the
        // container itself.
        binding = SettingsBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    /**
     * Intrinsics.checkNotNull throws a NullPointerException if the binding is null, so this is
     * only usable after onCreateView.
     */
    public final SettingsBinding getBinding() {
        SettingsBinding bindingValue = binding;
        Intrinsics.checkNotNull(bindingValue);
        return bindingValue;
    }

    /**
     * Runs from onViewCreated, after the binding exists. Each listener forwards to a static
     * handler that receives the fragment explicitly.
     */
    public void setupViews(View view) {
        getBinding().includeTitle.titleText.setText("设置");
        getBinding().includeTitle.backButton.setOnClickListener(v -> onBackClicked(this, v));
        getBinding().userAgreementButton.setOnClickListener(v -> onUserAgreementClicked(this, v));
        getBinding().privacyButton.setOnClickListener(v -> onPrivacyClicked(this, v));
        getBinding().aboutButton.setOnClickListener(v -> onAboutClicked(this, v));
        getBinding().feedbackButton.setOnClickListener(v -> onFeedbackClicked(this, v));
    }

    /**
     * Finishes the whole host activity rather than popping this fragment.
     */
    private static void onBackClicked(SettingsFragment fragment, View view) {
        fragment.requireActivity().finish();
    }

    /**
     * PolicyToolsActivity reads the title and URL under the keys its companion supplies, so both
     * sides must use those same keys.
     */
    private static void onUserAgreementClicked(SettingsFragment fragment, View view) {
        Intent intent = new Intent(fragment.requireActivity(), PolicyToolsActivity.class);
        intent.putExtra(PolicyToolsActivity.Companion.getTitleKey(), "用户协议");
        intent.putExtra(PolicyToolsActivity.Companion.getUrlKey(), AppLinks.getUserAgreementUrl());
        fragment.requireActivity().startActivity(intent);
    }

    private static void onPrivacyClicked(SettingsFragment fragment, View view) {
        Intent intent = new Intent(fragment.requireActivity(), PolicyToolsActivity.class);
        intent.putExtra(PolicyToolsActivity.Companion.getTitleKey(), "隐私政策");
        intent.putExtra(PolicyToolsActivity.Companion.getUrlKey(), AppLinks.getPrivacyPolicyUrl());
        fragment.requireActivity().startActivity(intent);
    }

    private static void onAboutClicked(SettingsFragment fragment, View view) {
        Intent intent = new Intent(fragment.requireActivity(), AboutToolActivity.class);
        fragment.requireActivity().startActivity(intent);
    }

    private static void onFeedbackClicked(SettingsFragment fragment, View view) {
        Intent intent = new Intent(fragment.requireActivity(), FeedBackActivity.class);
        fragment.requireActivity().startActivity(intent);
    }

    /**
     * Holds the static factory; the public constructor ignores its marker argument and only
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructor_marker) {
            this();
        }

        /**
         * Returns a new fragment with no arguments bundle.
         */
        public final SettingsFragment newInstance() {
            return new SettingsFragment();
        }
    }
}
