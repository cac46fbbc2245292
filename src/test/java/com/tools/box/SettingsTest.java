/*
 * Robolectric tests of the settings pages reached from ToolsSettingActivity and from the third tab
 * of MuYuActivity. Each button must start its page; the two policy pages are then built from the
 * started intent and checked for title, loaded asset URL and a working back button. The about and
 * feedback pages are built directly. The wooden fish tab must keep a single SettingsFragment when
 * tabs are switched.
 */
package com.tools.box;

import static com.tools.box.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tools.box.config.AppLinks;
import com.tools.box.fragment.SettingsFragment;
import com.tools.box.setting.AboutToolActivity;
import com.tools.box.setting.PolicyToolsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings pages: user agreement, privacy policy, about and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void freshProcess() {
        TestSupport.resetSharedFragments();
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so consecutive calls each
     * see the next started activity.
     */
    private static Intent clicked(android.app.Activity host, int button) {
        click(host.findViewById(button));
        return shadowOf(host).getNextStartedActivity();
    }

    private static void assertPolicyPage(Intent intent, String title, String url, String asset) throws Exception {
        assertEquals(PolicyToolsActivity.class.getName(), intent.getComponent().getClassName());
        // The URL travels in the extra under the page's URL key, and the page loads exactly that
        // URL into its WebView.
        assertEquals(url, intent.getStringExtra(PolicyToolsActivity.Companion.getUrlKey()));
        PolicyToolsActivity page = Robolectric.buildActivity(PolicyToolsActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Both URLs must point into the app's assets; opening the asset throws if the file is
        // absent, so the test fails when the page has nothing to show.
        assertEquals("file:///android_asset/" + asset, url);
        RuntimeEnvironment.getApplication().getAssets().open(asset).close();
        click(page.findViewById(R.id.back_button));
        assertTrue(page.isFinishing());
    }

    @Test
    public void settingsActivityButtonsOpenTheirPagesAndBackFinishesIt() throws Exception {
        ToolsSettingActivity host = Robolectric.buildActivity(ToolsSettingActivity.class).setup().get();
        assertEquals("设置", ((TextView) host.findViewById(R.id.title_text)).getText().toString());
        assertPolicyPage(clicked(host, R.id.user_agreement_button), "用户协议", AppLinks.getUserAgreementUrl(), "user_agreement.html");
        assertPolicyPage(clicked(host, R.id.privacy_button), "隐私政策", AppLinks.getPrivacyPolicyUrl(), "privacy_policy.html");
        assertEquals(AboutToolActivity.class.getName(), clicked(host, R.id.about_button).getComponent().getClassName());
        assertEquals(FeedBackActivity.class.getName(), clicked(host, R.id.feedback_button).getComponent().getClassName());
        click(host.findViewById(R.id.back_button));
        assertTrue(host.isFinishing());
    }

    @Test
    public void thirdTabOfTheWoodenFishOpensTheSamePages() {
        MuYuActivity host = Robolectric.buildActivity(MuYuActivity.class).setup().get();
        // Going to tab 3, back to tab 1 and to tab 3 again must reuse the settings fragment rather
        // than add a second one.
        click(host.findViewById(R.id.main_select_tab_3));
        click(host.findViewById(R.id.main_select_tab_1));
        click(host.findViewById(R.id.main_select_tab_3));
        assertEquals(1, host.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SettingsFragment).count());
        Intent privacy = clicked(host, R.id.privacy_button);
        // From this tab the title reaches the page as an extra under the title key.
        assertEquals("隐私政策", privacy.getStringExtra(PolicyToolsActivity.Companion.getTitleKey()));
        assertEquals(AboutToolActivity.class.getName(), clicked(host, R.id.about_button).getComponent().getClassName());
    }

    @Test
    public void aboutPageShowsTheVersionNameOfTheManifest() {
        AboutToolActivity about = Robolectric.buildActivity(AboutToolActivity.class).setup().get();
        assertEquals("关于", ((TextView) about.findViewById(R.id.title_text)).getText().toString());
        // The version text must equal the manifest's version name, 1.0.0 in this build.
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.versionTv)).getText().toString());
    }

    @Test
    public void feedbackCommitShowsTheThanksAndBackFinishes() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        click(feedback.findViewById(R.id.commit_feed));
        // Committing swaps the form layout for the second one; back then finishes the page.
        assertEquals(View.GONE, feedback.findViewById(R.id.feed_back_layout_1).getVisibility());
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.feed_back_layout_2).getVisibility());
        click(feedback.findViewById(R.id.leftBack));
        assertTrue(feedback.isFinishing());
    }
}
