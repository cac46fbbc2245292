package com.tools.box.danmu.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tools.box.wall.utils.DelayedTrigger;
import com.tools.box.wallpaper.model.WallpaperItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the texts of the danmu items moving from right to left across the holder's canvas, count
 * of them at a time (all when count is 0), one frame per tick.
 */
public class DanmuController {
    /**
     * 40 ms per frame is 25 frames a second; at 4 px a step, text moves 100 px a second.
     */
    private static final int FRAME_MILLIS = 40;
    private static final float STEP = 4f;

    private final DelayedTrigger trigger = new DelayedTrigger();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SurfaceHolder holder;
    private List<WallpaperItem> items = new ArrayList<>();
    private int count;
    /** For each lane on screen, the index of its item and the item's left edge; null until a frame. */
    private int[] laneItems;
    private float[] laneX;
    private int nextItem;

    public DanmuController() {
        paint.setColor(Color.WHITE);
        paint.setTextSize(48);
    }

    public void setHolder(SurfaceHolder holder) {
        this.holder = holder;
    }

    public void setData(String json) {
        // Gson gives null for empty input, which becomes an empty list.
        List<WallpaperItem> parsed = new Gson().fromJson(json, new TypeToken<List<WallpaperItem>>() { }.getType());
        items = parsed == null ? new ArrayList<>() : parsed;
        // The lanes are rebuilt on the next frame, so lane indexes stay within the new list.
        laneItems = null;
    }

    public void setCount(int count) {
        this.count = count;
        laneItems = null;
    }

    public void start() {
        trigger.cancel();
        trigger.schedule(FRAME_MILLIS, tick -> drawFrame());
    }

    public void pause() {
        trigger.cancel();
    }

    public void stop() {
        trigger.cancel();
        laneItems = null;
        // setHolder must have been called before stop or any frame.
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    private void drawFrame() {
        Canvas canvas = holder.lockCanvas();
        // No canvas while the surface is not ready: the frame is skipped.
        if (canvas == null) {
            return;
        }
        int width = canvas.getWidth();
        if (laneItems == null) {
            // count 0, or count above the list size, gives one lane per item: 3 items with count 5
            // make 3 lanes. An empty list gives no lanes, so the modulo below never runs.
            int lanes = count > 0 ? Math.min(count, items.size()) : items.size();
            laneItems = new int[lanes];
            laneX = new float[lanes];
            for (int i = 0; i < lanes; i++) {
                laneItems[i] = i;
                // Starting x spreads evenly: 3 lanes on width 800 start at 200, 400 and 600.
                laneX[i] = width * (i + 1f) / (lanes + 1);
            }
            // The next item to enter is the first one not yet on screen.
            nextItem = lanes;
        }
        canvas.drawColor(Color.BLACK);
        for (int i = 0; i < laneItems.length; i++) {
            // A text that has left the screen makes way for the next item, which enters on the right.
            if (laneX[i] + paint.measureText(items.get(laneItems[i]).text) < 0) {
                // The index wraps, so the items repeat in order once all have been shown.
                laneItems[i] = nextItem++ % items.size();
                laneX[i] = width;
            }
            // Lanes split the height the same way; y is the text's baseline.
            canvas.drawText(items.get(laneItems[i]).text, laneX[i], canvas.getHeight() * (i + 1f) / (laneItems.length + 1), paint);
            laneX[i] -= STEP;
        }
        // Every locked canvas has to be posted, or the surface stays locked.
        holder.unlockCanvasAndPost(canvas);
    }
}
