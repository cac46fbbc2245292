/*
 * A live wallpaper service base whose subclasses supply a stored WallpaperGroup through getConfig.
 * onCreateEngine reads that config and chooses one of three engines by its index. One engine
 * drives a DanmuController, one plays the config's title as a looping muted media source, and one
 * shows a Camera preview. Each engine reacts to surface and visibility callbacks, and the media
 * and Danmu engines read getConfig again when their surface is created. setLiveWallpaper stores a
 * new config under the key of whichever of Wallpaper1 or Wallpaper2 is not running, then asks the
 * system to switch to that component.
 */
package com.tools.box.wall.service;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.tools.box.danmu.core.DanmuController;
import com.tools.box.wall.utils.LogUtil;
import com.tools.box.wall.utils.PrefsManager;
import com.tools.box.wall.utils.WallpaperGroup;

import java.io.IOException;
import java.util.List;

public abstract class LiveWallpaperService extends WallpaperService {
    @NonNull
    @Override
    public Engine onCreateEngine() {
        // getConfig is read anew for each engine, so a newly created engine picks up the latest
        // stored value.
        LogUtil.error("LiveWallpaper#onCreateEngine");
        WallpaperGroup wallpaper = getConfig();
        // Index 0 or 3 gives a DanmuEngine, 1 gives a MediaPlayerEngine, and 2 or any other value
        // gives a CameraEngine.
        if (wallpaper.index == 0) {
            return new DanmuEngine();
        } else if (wallpaper.index == 1) {
            return new MediaPlayerEngine();
        } else if (wallpaper.index == 2) {
            return new CameraEngine();
        } else if (wallpaper.index == 3) {
            return new DanmuEngine();
        }
        return new CameraEngine();
    }

    class MediaPlayerEngine extends Engine {
        /**
         * Non-null only between a successful source setup and either surface destruction or a
         * failed setup.
         */
        private MediaPlayer mediaPlayer;

        MediaPlayerEngine() {
            super();
        }

        /**
         * Nulling after release lets onVisibilityChanged and the next onSurfaceCreated see that no
         * live player exists.
         */
        private void releasePlayer() {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
        }

        @Override
        public void onDestroy() {
            LogUtil.debug("VideoEngine#onDestroy");
            super.onDestroy();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            LogUtil.debug("VideoEngine#onSurfaceChanged ");
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            LogUtil.debug("VideoEngine#onSurfaceCreated ");
            super.onSurfaceCreated(holder);
            // The config's title field is the media source path or URL, read again at each surface
            // creation.
            String url = getConfig().title;
            Log.d("VideoEngine#onCreate:", String.valueOf(url));
            if (TextUtils.isEmpty(url)) {
                return;
            }
            try {
                // The first surface creates the player and binds it to the surface; a later call
                // resets the existing player to its idle state so setDataSource is allowed again.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setSurface(holder.getSurface());
                } else {
                    mediaPlayer.reset();
                }
                mediaPlayer.setDataSource(url);
                mediaPlayer.setLooping(true);
                // Both channels at volume zero, so the video always plays muted.
                mediaPlayer.setVolume(0f, 0f);
                // prepare is synchronous, blocking until the source is ready, so start can follow
                // at once.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
                // A source that cannot be opened leaves no player, so visibility changes do nothing.
                releasePlayer();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            LogUtil.debug("VideoEngine#onSurfaceDestroyed ");
            super.onSurfaceDestroyed(holder);
            // Releasing here means the next surface creation builds a new player.
            releasePlayer();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            LogUtil.debug("VideoEngine#onVisibilityChanged visible = " + visible);
            // No player exists when the source is empty or the surface is gone
            if (mediaPlayer == null) {
                return;
            }
            if (visible) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
    }


    class DanmuEngine  extends Engine {
        /**
         * Created in onCreate, before any surface or visibility callback uses it.
         */
        DanmuController danmu;

        DanmuEngine() {
            super();
        }

        /**
         * Relies on onCreate having built the controller.
         */
        public void stopDanmu() {
            danmu.stop();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            LogUtil.debug("DanmuEngine#onCreate");
            this.danmu = new DanmuController();
        }

        @Override
        public void onDestroy() {
            LogUtil.debug("DanmuEngine#onDestroy");
            super.onDestroy();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            LogUtil.debug("DanmuEngine#onSurfaceChanged ");
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            LogUtil.debug("DanmuEngine#onSurfaceCreated ");
            super.onSurfaceCreated(holder);
            // The holder, data and count are set before start so the controller has a surface and
            // its content when it begins.
            danmu.setHolder(getSurfaceHolder());
            // The config's items are passed as JSON text produced by Gson, and the count is read
            // from the same config.
            danmu.setData(new Gson().toJson(getConfig().items));
            danmu.setCount(getConfig().count);
            danmu.start();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder)  {
            LogUtil.debug("DanmuEngine#onSurfaceDestroyed ");
            super.onSurfaceDestroyed(holder);

            // After this stop, a later visible change calls start again on the same controller.
            stopDanmu();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            LogUtil.debug("DanmuEngine#onVisibilityChanged visible = " + visible);
            if (visible) {
                danmu.start();
            } else {
                danmu.pause();
            }
        }
    }


    class CameraEngine extends Engine {
        /**
         * Non-null only while this engine holds an opened camera; startPreview and stopPreview
         * keep that rule.
         */
        private Camera camera;

        public void startPreview() {
            LogUtil.debug("VideoEngine#startPreview ");
            // The surface and the first visible change both start it; a camera that is already open
            // keeps its preview, and one held by another app leaves none until the next start.
            if (camera != null) {
                return;
            }
            try {
                // Camera.open() opens the first back-facing camera and throws a RuntimeException
                // when none is available or it is in use.
                camera = Camera.open();
            } catch (RuntimeException e) {
                e.printStackTrace();
                return;
            }
            // Rotates the preview 90 degrees clockwise, the usual turn for a portrait display.
            camera.setDisplayOrientation(90);
            try {
                // A failure here is only logged; the preview is still started below.
                camera.setPreviewDisplay(getSurfaceHolder());
            } catch (IOException e) {
                e.printStackTrace();
            }
            camera.startPreview();
        }

        /**
         * Stops the preview, clears the callback, then releases the camera; the field is nulled
         * even if a step threw, so the next startPreview opens a new camera.
         */
        public void stopPreview() {
            LogUtil.debug("VideoEngine#stopPreview ");
            if (this.camera != null) {
                try {
                    this.camera.stopPreview();
                    this.camera.setPreviewCallback(null);
                    this.camera.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.camera = null;

            }
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            LogUtil.debug("VideoEngine#onCreate");
        }

        @Override
        public void onDestroy() {
            LogUtil.debug("VideoEngine#onDestroy");
            super.onDestroy();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            LogUtil.debug("VideoEngine#onSurfaceChanged ");
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            LogUtil.debug("VideoEngine#onSurfaceCreated ");
            super.onSurfaceCreated(holder);
            // The preview starts once the surface exists, and again on a visible change after a
            // hidden one stopped it.
            startPreview();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder)  {
            LogUtil.debug("VideoEngine#onSurfaceDestroyed ");
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            LogUtil.debug("VideoEngine#onVisibilityChanged visible = " + visible);
            // Hiding releases the camera completely, so each return to visible reopens it through
            // startPreview.
            if (visible) {
                startPreview();
            } else {
                stopPreview();
            }
        }
    }

    /**
     * Matches on the class name only, among at most 30 running services; an empty list gives
     * false.
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> list = manager.getRunningServices(30);
        if (list.size() <= 0) return false;
        boolean isRunning = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).service.getClassName().equals(serviceName)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    public static void setLiveWallpaper(Context ctx, WallpaperGroup source) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // If Wallpaper1 is running, the config goes to config2 and Wallpaper2 is offered;
        // otherwise it goes to config1 and Wallpaper1 is offered. Each switch therefore targets
        // the component not currently running.
        if (isServiceRunning(ctx, Wallpaper1.class.getName())) {
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(ctx, Wallpaper2.class));
            // Written before the activity starts, so the chosen service's getConfig finds it when
            // its engine is created.
            PrefsManager.getInstance(ctx).open("wall_page_config").putString("config2", new Gson().toJson(source));
        } else {
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(ctx, Wallpaper1.class));
            PrefsManager.getInstance(ctx).open("wall_page_config").putString("config1", new Gson().toJson(source));
        }
        // ACTION_CHANGE_LIVE_WALLPAPER opens the system live wallpaper preview for the component,
        // where the user confirms the change.
        ctx.startActivity(intent);
    }

    /**
     * Called when an engine is created, and again when the media and Danmu engines get a surface.
     */
    protected abstract WallpaperGroup getConfig();
}
