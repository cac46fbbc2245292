/*
 * Robolectric tests of parts that other screens call, each built on a freshly set up MainActivity.
 * They cover DiscernTipsDialog's result list and word copy, the PermissionGuard storage dialog and
 * its listener answers, and StepCounter fed with built accelerometer events on the main looper
 * clock. They also check how OvalRelativeLayout draws and how AutoFlowLayout places its children.
 * Answers records the guard's callbacks in order, and peaks() builds the timed sensor input that
 * the step test counts.
 */
package com.tools.box;

import static com.tools.box.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.scanlibrary.bean.DiscernInfoBean;
import com.ralrobex.scanlibrary.bean.WordInfoBean;
import com.ralrobex.scanlibrary.dialog.DiscernTipsDialog;
import com.tools.box.custom.AutoFlowLayout;
import com.tools.box.step.detect.StepCounter;
import com.tools.box.utils.PermissionGuard;
import com.tools.box.wall.utils.OvalRelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Pieces that other code calls: the scan dialog, the storage guard, the step counter, the layouts. */
@RunWith(RobolectricTestRunner.class)
public class PiecesTest {
    private Activity activity;

    @Before
    public void setUp() {
        TestSupport.resetSharedFragments();
        // Static fragment instances are cleared first, so the MainActivity built here starts as in
        // a new process.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void discernDialogListsOneRowPerResultWithoutCopy() {
        DiscernTipsDialog dialog = new DiscernTipsDialog(activity, R.style.dialog);
        dialog.show();
        // Two results give two rows; the first score of 0.92 is shown as 92.0%.
        dialog.showDiscernResult(new ArrayList<>(Arrays.asList(new DiscernInfoBean("猫", 0.92), new DiscernInfoBean("狗", 0.05))), "/sdcard/a.jpg");
        // Idling lets the RecyclerView lay out its rows before they are counted.
        TestSupport.idle();
        RecyclerView list = dialog.findViewById(R.id.dialog_discern_list);
        assertEquals(2, list.getChildCount());
        assertEquals("92.0%", ((TextView) list.getChildAt(0).findViewById(R.id.discern_score)).getText().toString());
        // The copy button stays hidden for a list of recognition results.
        assertEquals(View.GONE, dialog.findViewById(R.id.copy_tv).getVisibility());
    }

    @Test
    public void discernDialogShowsTheWordsAndCopiesThem() {
        DiscernTipsDialog dialog = new DiscernTipsDialog(activity, R.style.dialog);
        dialog.show();
        WordInfoBean words = new WordInfoBean(Arrays.asList(new WordInfoBean.Words("a"), new WordInfoBean.Words("b")));
        dialog.showWordResult(words, "/sdcard/a.jpg");
        // Each word is followed by a line break, the last one included, so the two words give
        // a\nb\n.
        assertEquals("a\nb\n", ((TextView) dialog.findViewById(R.id.words_tv)).getText().toString());
        click(dialog.findViewById(R.id.copy_tv));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the same text, trailing break and all, in the first item of the primary clip.
        assertEquals("a\nb\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Records what the guard answered. */
    static class Answers implements PermissionGuard.Companion.PermissionListener {
        /**
         * A list rather than a flag, so tests see how many answers came and in which order.
         */
        final List<String> said = new ArrayList<>();

        @Override
        public void onDenied() {
            said.add("denied");
        }

        @Override
        public void onGranted() {
            said.add("granted");
        }
    }

    @Test
    public void storageGuardAsksOnceThenAnswersAtOnce() {
        // Both storage permissions are already granted, yet the first check still shows the
        // guard's dialog, and only agreeing sends granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Answers answers = new Answers();
        PermissionGuard.companion.checkStoragePermission(activity, answers);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.permission_agree));
        assertEquals(List.of("granted"), answers.said);

        // Resetting the shadow's dialog record lets the null below prove that the second check
        // showed no dialog and answered granted straight away.
        ShadowDialog.reset();
        PermissionGuard.companion.checkStoragePermission(activity, answers);
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(List.of("granted", "granted"), answers.said);
    }

    @Test
    public void storageGuardRefusedAnswersDenied() {
        Answers answers = new Answers();
        // Nothing is granted here, and refusing in the dialog sends denied once.
        PermissionGuard.companion.checkStoragePermission(activity, answers);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.permission_refuse));
        assertEquals(List.of("denied"), answers.said);
    }

    /** Accelerometer peaks, each a rise to 16 and a drop to 10, a third of a second after the one before. */
    private static void peaks(StepCounter counter, int count) {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        for (int peak = 1; peak <= count; peak++) {
            // Idling before each peak, not after it, spaces the peaks in looper time; the step
            // test's 4 s idle runs on the same clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(333));
            for (float magnitude : new float[]{12f, 14f, 16f, 10f}) {
                // Only the z value is non-zero, so x and y add nothing to each reading.
                counter.getDetector().onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                        .setValues(new float[]{0f, 0f, magnitude}).build());
            }
        }
    }

    @Test
    @Config(instrumentedPackages = "com.tools.box.step")
    public void stepCounterCountsFromTheTenthPeakAndStartsOverAfterAPause() {
        StepCounter counter = new StepCounter();
        List<Integer> totals = new ArrayList<>();
        counter.setListener(totals::add);
        peaks(counter, 20);
        // Nothing is reported for peaks 1 to 9; peak 10 reports 10 at once, and each of peaks 11
        // to 20 adds one, eleven calls in all.
        assertEquals(Arrays.asList(10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20), totals);

        // After a 4 s gap, nine more peaks report nothing and the tenth reports 30, the earlier 20
        // plus these 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        peaks(counter, 9);
        assertEquals(11, totals.size());
        peaks(counter, 1);
        assertEquals(Integer.valueOf(30), totals.get(11));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundOvalLayoutClipsItsChildToACircleAndDrawsItsBorder() {
        // A round shape with a 6 px blue stroke; the layout is 100 px square and filled by a red
        // child.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.is_round, "true")
                .addAttribute(R.attr.stroke_size, "6px")
                .addAttribute(R.attr.stroke_color, "#0000FF")
                .build();
        OvalRelativeLayout layout = new OvalRelativeLayout(activity, attrs);
        View child = new View(activity);
        child.setBackgroundColor(Color.RED);
        layout.addView(child, new ViewGroup.LayoutParams(100, 100));
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        // The centre shows the child, the corner at (2, 2) lies outside the circle and stays
        // clear, and (50, 1) on the top edge falls in the border.
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(2, 2));
        assertEquals(Color.BLUE, bitmap.getPixel(50, 1));
    }

    @Test
    public void autoFlowLayoutStartsANewRowWhenAChildDoesNotFit() {
        AutoFlowLayout flow = new AutoFlowLayout(activity);
        for (int i = 0; i < 4; i++) {
            flow.addView(new View(activity), new ViewGroup.LayoutParams(100, 40));
        }
        // The width is exactly 300 and the height is unbounded, so the measured height is what the
        // rows need.
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 300, flow.getMeasuredHeight());
        // Three 100 px children fill the first row at lefts 0, 100 and 200; the fourth does not
        // fit and opens a second row at left 0 and top 40, for 2 × 40 = 80 px.
        assertEquals(80, flow.getMeasuredHeight());
        assertEquals(200, flow.getChildAt(2).getLeft());
        assertEquals(0, flow.getChildAt(3).getLeft());
        assertEquals(40, flow.getChildAt(3).getTop());
    }
}
