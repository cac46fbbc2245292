/*
 * Robolectric tests for the live wallpaper feature, using a fresh MainActivity as the context. The
 * first test covers the setting path: LiveWallpaperService.setLiveWallpaper saves a WallpaperGroup
 * as JSON under "wall_page_config" and starts the system chooser for one of two service classes.
 * The engine tests store a group, create the engine from Wallpaper1 and drive its lifecycle
 * callbacks by hand. They expect a text, video or camera engine for group index 0, 1 or 2, and
 * check each engine's output through shadows or private fields read by reflection.
 */
package com.tools.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;

import com.android.internal.view.BaseSurfaceHolder;
import com.tools.box.wall.service.LiveWallpaperService;
import com.tools.box.wall.service.Wallpaper1;
import com.tools.box.wall.service.Wallpaper2;
import com.tools.box.wall.utils.PrefsManager;
import com.tools.box.wall.utils.WallpaperGroup;
import com.tools.box.wallpaper.model.WallpaperItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Setting a live wallpaper and the danmu, video and camera engines. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * Replaced before each test, so preferences, the activity manager shadow and started intents
     * are read through the new activity.
     */
    private Context context;

    @Before
    public void setUp() {
        // Runs before the activity is built, so the new activity starts from the reset TestSupport
        // state.
        TestSupport.resetSharedFragments();
        context = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Gives one WallpaperItem per text, in order, with count set to the number of texts; group(0,
     * "弹幕", "a", "b", "c") has count 3 and items a, b, c, while group(2, "") has one item with
     * empty text.
     */
    private static WallpaperGroup group(int index, String title, String... texts) {
        WallpaperGroup group = new WallpaperGroup();
        group.index = index;
        group.title = title;
        group.count = texts.length;
        group.items = new ArrayList<>();
        for (String text : texts) {
            WallpaperItem item = new WallpaperItem();
            item.text = text;
            group.items.add(item);
        }
        return group;
    }

    /**
     * A missing key reads as "", so the contains checks fail rather than throw.
     */
    private String stored(String key) {
        return PrefsManager.getInstance(context).open("wall_page_config").getString(key, "");
    }

    /**
     * Pops the oldest started activity that has not been read yet, so each call consumes the
     * intent of one earlier setLiveWallpaper call, in order; it returns the component that the
     * chooser is asked to offer.
     */
    private ComponentName offered() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        return intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
    }

    @Test
    public void settingAWallpaperStoresItForTheServiceNotRunningAndOffersThatService() {
        // With no service reported running, Wallpaper1 is offered and the group goes to config1;
        // "c" proves that the last text was stored too.
        LiveWallpaperService.setLiveWallpaper(context, group(0, "弹幕", "a", "b", "c"));
        assertEquals(new ComponentName(context, Wallpaper1.class), offered());
        assertTrue(stored("config1").contains("\"index\":0") && stored("config1").contains("\"text\":\"c\""));

        // Reporting Wallpaper1 as running makes the next call use Wallpaper2 and config2, so
        // setting a wallpaper never overwrites the config of the running service.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(context, Wallpaper1.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        LiveWallpaperService.setLiveWallpaper(context, group(0, "弹幕", "d"));
        assertEquals(new ComponentName(context, Wallpaper2.class), offered());
        assertTrue(stored("config2").contains("\"text\":\"d\""));

        // Only the first of the two declared wallpaper services is checked for the bind
        // permission.
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), 0);
        assertEquals(2, services.size());
        assertEquals("android.permission.BIND_WALLPAPER", services.get(0).serviceInfo.permission);
    }

    /** A surface whose frames are recorded: the texts drawn on each canvas and where. */
    static class RecordingHolder extends BaseSurfaceHolder {
        /**
         * Entry i of texts and of lefts belongs to frame i, and holds the drawText calls in the
         * order they were made.
         */
        final List<List<String>> texts = Collections.synchronizedList(new ArrayList<>());
        final List<List<Float>> lefts = Collections.synchronizedList(new ArrayList<>());

        @Override
        public Canvas lockCanvas() {
            // Both lists are added before anything is drawn, so a frame that draws no text still
            // counts.
            List<String> frameTexts = new ArrayList<>();
            List<Float> frameLefts = new ArrayList<>();
            texts.add(frameTexts);
            lefts.add(frameLefts);
            // Only drawText is intercepted and it renders nothing; other drawing still goes to the
            // 480×800 bitmap.
            return new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    frameTexts.add(text);
                    frameLefts.add(x);
                }
            };
        }

        /**
         * Posting does nothing, so frames are counted by lockCanvas calls alone.
         */
        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
        }

        @Override
        public void onUpdateSurface() {
        }

        @Override
        public void onRelayoutContainer() {
        }

        @Override
        public boolean onAllowLockCanvas() {
            return true;
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }
    }

    /**
     * Always takes the engine from Wallpaper1: no service is reported running here, so, as the
     * first test shows, the group is stored in config1. The chooser intent this starts is never
     * read.
     */
    private static WallpaperService.Engine engineFor(WallpaperGroup group, Context context) {
        LiveWallpaperService.setLiveWallpaper(context, group);
        return Robolectric.setupService(Wallpaper1.class).onCreateEngine();
    }

    /**
     * Waits in real time: it sleeps 10 ms, then runs TestSupport.idle, until the time is up;
     * runFor(400) makes about 40 rounds.
     */
    private static void runFor(long millis) throws InterruptedException {
        for (long end = System.nanoTime() + millis * 1_000_000; System.nanoTime() < end; ) {
            Thread.sleep(10);
            TestSupport.idle();
        }
    }

    @Test
    public void danmuEngineDrawsTheTextsMovingAndStopsOnPause() throws Exception {
        WallpaperService.Engine engine = engineFor(group(0, "弹幕", "a", "b", "c"), context);
        RecordingHolder holder = new RecordingHolder();
        // Swaps in the recording holder before onCreate and onSurfaceCreated, so every frame the
        // engine draws lands in it.
        ReflectionHelpers.setField(engine, "mSurfaceHolder", holder);
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        runFor(400);
        // Frames 0 and 2 both show a, b, c in order, and the x of the first text shrinks between
        // them: the texts move left.
        assertTrue(holder.texts.size() >= 3);
        assertEquals(List.of("a", "b", "c"), holder.texts.get(0));
        assertEquals(List.of("a", "b", "c"), holder.texts.get(2));
        assertTrue(holder.lefts.get(2).get(0) < holder.lefts.get(0).get(0));

        // Once hidden, no frame may be added in the next 200 ms.
        engine.onVisibilityChanged(false);
        int frames = holder.texts.size();
        runFor(200);
        assertEquals(frames, holder.texts.size());
    }

    @Test
    public void videoEnginePlaysTheFileMutedAndLoopingAndPausesWhenHidden() {
        // The path is only a key for the shadow player; MediaInfo(1000, 0) registers a 1000 ms
        // clip with no preparation delay.
        String video = "/sdcard/Movies/wallpaper.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        WallpaperService.Engine engine = engineFor(group(1, video), context);
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(engine, "mediaPlayer");
        ShadowMediaPlayer player = shadowOf(mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(mediaPlayer.isLooping());
        // A left volume of exactly 0 means the player is muted.
        assertEquals(0f, player.getLeftVolume(), 0f);
        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
    }

    @Test
    @Config(shadows = TestSupport.SingleCamera.class)
    public void cameraEngineOpensTheCameraOnceWhenShownAndReleasesItWhenHidden() {
        WallpaperService.Engine engine = engineFor(group(2, ""), context);
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // Preview is expected only after the engine becomes visible, not on surface creation.
        engine.onVisibilityChanged(true);
        Camera camera = ReflectionHelpers.getField(engine, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        engine.onVisibilityChanged(false);
        assertTrue(shadowOf(camera).isReleased());
        // Releasing the camera also clears the field, so a later show must open the camera again.
        assertNull(ReflectionHelpers.getField(engine, "camera"));

        // While another holder has the camera open, showing the engine again must leave it without
        // a camera, under the SingleCamera shadow.
        Camera other = Camera.open();
        engine.onVisibilityChanged(true);
        assertNull(ReflectionHelpers.getField(engine, "camera"));
        // Releasing the camera here frees it for later tests.
        other.release();
    }
}
