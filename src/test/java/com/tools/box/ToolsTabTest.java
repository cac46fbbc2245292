/*
 * Robolectric tests of the tools tab: each test builds MuYuActivity, switches to the second tab
 * and clicks a card found in the view of ToolsFragment's static instance. It then builds whichever
 * activity the started intent names. The calculator talks to a local HTTP server whose address is
 * written into AppLinks.weightHost, and it waits on the loading dialog until the reply is handled.
 * Gallery answers image picks under the media authority, and the background test pairs it with a
 * rebuilt tab to show the choice is kept.
 */
package com.tools.box;

import static com.tools.box.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tools.box.config.AppLinks;
import com.tools.box.fragment.ToolsFragment;
import com.tools.box.tools.DrawActivity;
import com.tools.box.tools.EatActivity;
import com.tools.box.utils.LoadingDialogUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import weightservice.WeightServiceStandIn;

/** The tools tab, the second tab of MuYuActivity, and the screens that its cards open. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {
    private MuYuActivity host;

    @Before
    public void openToolsTab() {
        // Clearing the static fragments first means the tab, and the instance card() reads, belong
        // to this activity; the last test calls this method again to rebuild the tab.
        TestSupport.resetSharedFragments();
        host = Robolectric.buildActivity(MuYuActivity.class).setup().get();
        click(host.findViewById(R.id.main_select_tab_2));
    }

    private View card(int id) {
        // The card is looked up through the static instance each time, so after a rebuild it comes
        // from the new fragment.
        return ToolsFragment.Companion.getInstance().requireView().findViewById(id);
    }

    private Intent started() {
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void eatCardOpensThePageWithJavaScript() throws Exception {
        click(card(R.id.tools_card_1));
        Intent intent = started();
        EatActivity eat = Robolectric.buildActivity(EatActivity.class, intent).setup().get();
        WebView web = eat.findViewById(R.id.webview);
        assertEquals("file:///android_asset/game/jintianchishenme/index.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Opening the asset throws if the page file is missing from the build.
        eat.getAssets().open("game/jintianchishenme/index.html").close();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawingBoardDrawsAStrokeAndClears() {
        click(card(R.id.tools_card_2));
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, started()).setup().get();
        View board = draw.findViewById(R.id.draw_board);
        long now = SystemClock.uptimeMillis();
        // A down at (10, 10), a move to (100, 100) and an up make one diagonal stroke; all three
        // share one time stamp.
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 100, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100, 0));
        assertTrue(darkPixels(board) > 0);
        click(draw.findViewById(R.id.clear_button));
        assertEquals(0, darkPixels(board));
    }

    /**
     * Draws the view into a bitmap and samples every second pixel in both directions, a quarter of
     * them, counting those whose red part is under 128; a black stroke pixel with red 0 counts,
     * and white with 255 does not.
     */
    private static int darkPixels(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int dark = 0;
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = 0; y < bitmap.getHeight(); y += 2) {
                dark += Color.red(bitmap.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        return dark;
    }

    private void typeInInputDialog(String text) {
        click(card(R.id.tools_card_3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_text)).setText(text);
        click(dialog.findViewById(R.id.input_confirm));
        // The dialog closes on confirm even when the text is empty, which the second half of the
        // scrolling-text test relies on.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void scrollingTextShowsTheTypedTextAndAnEmptyOneToasts() {
        typeInInputDialog("hello");
        TextLoopActivity loop = Robolectric.buildActivity(TextLoopActivity.class, started()).setup().get();
        assertEquals("hello", ((TextView) loop.findViewById(R.id.loop_text)).getText().toString());

        typeInInputDialog("");
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        // An empty text shows a toast and starts no activity, so no started intent is left in the
        // queue.
        assertEquals(null, started());
    }

    @Test
    public void tipCardShowsOneOfTheTips() {
        click(card(R.id.tools_card_4));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The fragment's tips list is read by reflection, and the shown message must be one of its
        // entries.
        List<String> tips = ReflectionHelpers.getField(ToolsFragment.Companion.getInstance(), "tips");
        assertTrue(tips.contains(((TextView) dialog.findViewById(R.id.tip_message)).getText().toString()));
        click(dialog.findViewById(R.id.tip_confirm));
        assertFalse(dialog.isShowing());
    }

    private CalculatorActivity openCalculator() {
        click(card(R.id.tools_card_5));
        return Robolectric.buildActivity(CalculatorActivity.class, started()).setup().get();
    }

    /**
     * Opens the picker dialog of a row, clicks the item at index and confirms; indexes are offsets
     * into the list, so height 175 is index 175 - 80 and weight 70 is index 70 - 30.
     */
    private static void pick(CalculatorActivity calculator, int row, int index) {
        click(calculator.findViewById(row));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker.getListView()).performItemClick(index);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Waits for the answer from the service, which comes back on the main thread. */
    private static void calculate(CalculatorActivity calculator) throws InterruptedException {
        click(calculator.findViewById(R.id.calculator_bt));
        // Up to 250 rounds of a 20 ms sleep and a looper idle, about five seconds, give the reply
        // time to be posted back and close the loading dialog.
        for (int i = 0; i < 250 && LoadingDialogUtil.dialog.isShowing(); i++) {
            Thread.sleep(20);
            TestSupport.idle();
        }
        assertFalse(LoadingDialogUtil.dialog.isShowing());
    }

    @Test
    public void calculatorShowsTheServiceAnswer() throws Exception {
        HttpServer service = WeightServiceStandIn.start(0);
        try {
            // The app reads its weight host from this static field, here pointed at the server's
            // own port on localhost.
            AppLinks.weightHost = "http://localhost:" + service.getAddress().getPort();
            CalculatorActivity calculator = openCalculator();
            pick(calculator, R.id.user_gender_layout, 0);
            pick(calculator, R.id.user_height_layout, 175 - 80);
            pick(calculator, R.id.user_width_layout, 70 - 30);
            assertEquals("175", ((TextView) calculator.findViewById(R.id.user_height_text)).getText().toString());
            calculate(calculator);
            String answer = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tip_message)).getText().toString();
            // For height 175 and weight 70 kg the BMI is 70 / 1.75² ≈ 22.86, shown as 22.9.
            assertEquals("标准体重：66.5 kg\n正常范围：59.9~73.2 kg\nBMI：22.9（正常）", answer);
        } finally {
            service.stop(0);
        }
    }

    @Test
    public void calculatorWithoutAHeightToasts() throws Exception {
        CalculatorActivity calculator = openCalculator();
        // Only a weight is picked, so the missing height is reported in a toast.
        pick(calculator, R.id.user_width_layout, 40);
        calculate(calculator);
        assertEquals("请选择您的身高", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calculatorWithTheServiceDownToasts() throws Exception {
        HttpServer service = WeightServiceStandIn.start(0);
        // The server is stopped before its port is used, so the request meets no listener and the
        // failure toast must show.
        service.stop(0);
        AppLinks.weightHost = "http://localhost:" + service.getAddress().getPort();
        CalculatorActivity calculator = openCalculator();
        pick(calculator, R.id.user_height_layout, 95);
        pick(calculator, R.id.user_width_layout, 40);
        calculate(calculator);
        assertEquals("计算失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    /** The gallery: answers the path of the picked image, as MediaStore does, or no row without one. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the test before each pick; null makes query return an empty cursor.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the columns the caller asked for; the row holds one value, so it
            // fits a one-column projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (path != null) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void floatingButtonSetsThePickedBackgroundAndKeepsIt() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "back.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.buildContentProvider(Gallery.class).create("media");
        // Storage write permission is granted up front for the pick flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent picked = new Intent().setData(Uri.parse("content://media/external/images/media/1"));

        Gallery.path = null;
        click(card(R.id.floating_bt_bg));
        // With no row for the picked URI, the result leaves the background unset.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        assertNull(card(R.id.tools_back_img).getBackground());

        Gallery.path = image.getPath();
        click(card(R.id.floating_bt_bg));
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Delivering RESULT_OK with the picked URI lets the app resolve it through Gallery to the
        // file path and set that image as the background.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, picked);
        assertNotNull(card(R.id.tools_back_img).getBackground());

        // Clearing the static fragments and rebuilding the tab mimics a new start, so the
        // background that comes back must be stored outside the fragment.
        TestSupport.resetSharedFragments();
        openToolsTab();
        assertNotNull(card(R.id.tools_back_img).getBackground());
    }
}
