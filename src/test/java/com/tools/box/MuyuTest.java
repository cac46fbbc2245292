/*
 * Robolectric tests of the wooden fish tab in MuYuActivity: a tap raises the merit text and starts
 * the fragment's MediaPlayer, clearing resets the count, and a chosen text and sound come back in
 * a rebuilt activity. The settings button must start ToolsSettingActivity. Tests that need
 * playback register the fourteen raw sounds with ShadowMediaPlayer before the activity starts.
 * Every test first clears the static fragment instances, so no fragment carries over from an
 * earlier test.
 */
package com.tools.box;

import static com.tools.box.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The wooden fish, the first tab of MuYuActivity. */
@RunWith(RobolectricTestRunner.class)
public class MuyuTest {
    /**
     * Kept so a test can drive the lifecycle of the activity that start() built, pausing, stopping
     * and destroying it before starting another.
     */
    private ActivityController<MuYuActivity> controller;

    @Before
    public void freshProcess() {
        TestSupport.resetSharedFragments();
    }

    private static DataSource sound(int resId) {
        return DataSource.toDataSource("android.resource://com.tools.box/" + resId);
    }

    private static void registerSounds() {
        for (int n = 1; n <= 14; n++) {
            // Raw ids are generated ints, so each field from muyu1 to muyu14 is read by name;
            // MediaInfo(200, 0) gives a 200 ms clip that prepares with no delay.
            ShadowMediaPlayer.addMediaInfo(sound(ReflectionHelpers.getStaticField(R.raw.class, "muyu" + n)),
                    new ShadowMediaPlayer.MediaInfo(200, 0));
        }
    }

    private MuYuActivity start() {
        controller = Robolectric.buildActivity(MuYuActivity.class).setup();
        return controller.get();
    }

    private static ShadowMediaPlayer player() {
        // The player is read again on every call because the fragment can replace it; after a new
        // sound is chosen, the old player is in END and a new one is STARTED.
        MediaPlayer player = ReflectionHelpers.getField(MuyuFragment.Companion.getInstance(), "mediaPlayer");
        return shadowOf(player);
    }

    @Test
    public void tapsCountMeritAndPlayTheSoundEachTimeAndClearResets() {
        registerSounds();
        MuYuActivity activity = start();
        TextView account = activity.findViewById(R.id.tv_account);
        for (int tap = 1; tap <= 3; tap++) {
            activity.findViewById(R.id.iv_muyu).performClick();
            assertEquals("功德数  " + tap, account.getText().toString());
            assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
            // Idling 300 ms passes the 200 ms clip length, so tap 1 ends in PLAYBACK_COMPLETED and
            // tap 2 must start the player again from that state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player().getState());
        }
        click(activity.findViewById(R.id.tv_clear));
        assertEquals("功德数  0", account.getText().toString());
    }

    @Test
    public void theSoundPlaysAgainWhenTheFishIsOpenedAgain() {
        registerSounds();
        start();
        // With EMULATE, calls made in a wrong state act as they would on a device; the static
        // fragment is not reset before the second start, so the player it holds must still start
        // after the first activity is destroyed.
        player().setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        controller.pause().stop().destroy();
        start().findViewById(R.id.iv_muyu).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
    }

    @Test
    public void aTapStillCountsWithoutAPlayableSound() {
        // No sounds are registered here, so the player has no media to play, yet the tap still
        // raises the count to 1.
        MuYuActivity activity = start();
        click(activity.findViewById(R.id.iv_muyu));
        assertEquals("功德数  1", ((TextView) activity.findViewById(R.id.tv_account)).getText().toString());
    }

    @Test
    public void chosenSoundAndTextPlayShowAndComeBackNextTime() {
        registerSounds();
        MuYuActivity activity = start();
        ShadowMediaPlayer first = player();
        click(activity.findViewById(R.id.tv_more));
        android.app.Dialog chooser = ShadowDialog.getLatestDialog();
        ((EditText) chooser.findViewById(R.id.select_text)).setText("善哉");
        // Item 4 is the fifth row, which the later checks tie to muyu5.
        shadowOf((ListView) chooser.findViewById(R.id.select_list)).performItemClick(4);
        chooser.findViewById(R.id.select_confirm).performClick();
        assertEquals("善哉", ((TextView) activity.findViewById(R.id.tv_show)).getText().toString());
        assertEquals(sound(R.raw.muyu5), player().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
        assertEquals(ShadowMediaPlayer.State.END, first.getState());
        TestSupport.idle();
        assertTrue(!chooser.isShowing());

        controller.pause().stop().destroy();
        // Destroying the activity and clearing the static fragments mimics a new process, so the
        // text and sound that come back must be stored outside the fragment.
        TestSupport.resetSharedFragments();
        activity = start();
        assertEquals("善哉", ((TextView) activity.findViewById(R.id.tv_show)).getText().toString());
        assertEquals(sound(R.raw.muyu5), player().getDataSource());
    }

    @Test
    public void settingButtonOpensTheSettingsPage() {
        MuYuActivity activity = start();
        click(activity.findViewById(R.id.tv_setting));
        assertEquals(ToolsSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The started intent is only recorded, so the settings page is built on its own to check
        // its buttons.
        ToolsSettingActivity settings = Robolectric.buildActivity(ToolsSettingActivity.class).setup().get();
        assertTrue(settings.findViewById(R.id.user_agreement_button).isShown());
        assertTrue(settings.findViewById(R.id.feedback_button).isShown());
    }
}
