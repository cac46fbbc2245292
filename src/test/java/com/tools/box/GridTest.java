/*
 * Robolectric tests of the launcher's tools grid. They run with native graphics so that bitmaps
 * hold real pixels for QR decoding, JPEG sizes and the watermark check. A fresh launcher is built
 * before each test. tile taps the view with the given id and pops the intent it started, and tests
 * pass that intent to buildActivity so each tool starts with the extras its tile set. Picture
 * tools get their input through pickPicture, which answers the tool's pick request with a
 * generated image; savedPictures then lists what the tool wrote.
 */
package com.tools.box;

import static com.tools.box.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tools.box.fragment.NewToolsFragment;
import com.tools.box.tools.BrowserActivity;
import com.tools.box.tools.DateCalculatorActivity;
import com.tools.box.tools.PictureColorActivity;
import com.tools.box.tools.PictureCompressActivity;
import com.tools.box.tools.PictureWaterActivity;
import com.tools.box.tools.QRCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

/** The new tools grid of the launcher and the tools that its tiles open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridTest {
    private MainActivity launcher;

    @Before
    public void startLauncher() {
        TestSupport.resetSharedFragments();
        launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Expects the tap to start exactly one activity; any second launch would stay queued for the
     * next call.
     */
    private Intent tile(int id) {
        click(launcher.findViewById(id));
        return shadowOf(launcher).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void tilesShrinkWhilePressedAndOpenTheirTools() {
        View qr = launcher.findViewById(R.id.qr_code_layout);
        long now = SystemClock.uptimeMillis();
        // A press at (5, 5) must shrink the tile, and the release must bring its scale back to
        // exactly 1.
        qr.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(qr.getScaleX() < 1f);
        qr.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(1f, qr.getScaleX(), 0f);
        // A View posts its click on ACTION_UP rather than running it at once, so the tile's launch
        // is checked only after TestSupport.idle.
        TestSupport.idle();
        assertEquals(QRCodeActivity.class.getName(), target(shadowOf(launcher).getNextStartedActivity()));

        // Three tiles open the same magnifier and differ only in the mode extra; for example,
        // gssb_layout sends 4. The default of 0 makes a missing extra fail.
        int[] magnifiers = {R.id.dwsb_layout, R.id.gssb_layout, R.id.zwsm_layout};
        int[] modes = {1, 4, 2};
        for (int i = 0; i < 3; i++) {
            Intent intent = tile(magnifiers[i]);
            assertEquals(MagnifyingActivity.class.getName(), target(intent));
            assertEquals(modes[i], intent.getIntExtra("mode", 0));
        }
        assertEquals(PictureCompressActivity.class.getName(), target(tile(R.id.pic_item_1)));
        assertEquals(PictureWaterActivity.class.getName(), target(tile(R.id.pic_item_2)));
        assertEquals(PictureColorActivity.class.getName(), target(tile(R.id.pic_item_3)));
        assertEquals(com.tools.box.tools.DrawActivity.class.getName(), target(tile(R.id.pic_item_4)));
        assertEquals(DateCalculatorActivity.class.getName(), target(tile(R.id.search_item_1)));
    }

    @Test
    public void aClosedLauncherIsLetGoOfAndTheGridWorksWhenReopened() {
        TestSupport.resetSharedFragments();
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        // After the destroy, the NewToolsFragment that obtain returns must hold no binding. A
        // launcher built afterwards must still open the QR tool from its tile.
        assertNull(ReflectionHelpers.getField(NewToolsFragment.Companion.obtain(), "_binding"));
        launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(QRCodeActivity.class.getName(), target(tile(R.id.qr_code_layout)));
    }

    @Test
    public void webTilesLoadTheirPagesWithJavaScriptOnlyForThePalette() {
        // The two web tiles open the same browser activity. Only the first page runs with
        // JavaScript enabled, and the back button finishes the activity.
        BrowserActivity palette = Robolectric.buildActivity(BrowserActivity.class, tile(R.id.search_item_2)).setup().get();
        WebView web = palette.findViewById(R.id.web_view);
        assertEquals("https://palette.example/tools/colors/index.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        BrowserActivity plate = Robolectric.buildActivity(BrowserActivity.class, tile(R.id.search_item_3)).setup().get();
        web = plate.findViewById(R.id.web_view);
        assertEquals("https://www.dute.org/chepai", shadowOf(web).getLastLoadedUrl());
        assertTrue(!web.getSettings().getJavaScriptEnabled());
        click(plate.findViewById(R.id.back_button));
        assertTrue(plate.isFinishing());
    }

    @Test
    public void qrCodeOfTheTextReadsBackAndAnEmptyTextToasts() throws Exception {
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class, tile(R.id.qr_code_layout)).setup().get();
        // An empty field must show a toast and leave the image view without a drawable.
        click(activity.findViewById(R.id.qr_button));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(((ImageView) activity.findViewById(R.id.qr_image)).getDrawable());

        ((EditText) activity.findViewById(R.id.qr_input)).setText("hello");
        click(activity.findViewById(R.id.qr_button));
        // Round trip: the shown bitmap's ARGB pixels are binarized and decoded by the ZXing
        // reader, which must return the typed text.
        Bitmap code = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qr_image)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("hello", new QRCodeReader().decode(binary).getText());
    }

    @Test
    public void magnifierStartsAtTheZoomOfItsModeAndTheSeekBarZooms() {
        // Declares the camera feature and sets max-zoom to 30 through the camera's parameters. The
        // camera is then released so the magnifier can open it.
        shadowOf(launcher.getPackageManager()).setSystemFeature("android.hardware.camera", true);
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.set("max-zoom", 30);
        camera.setParameters(parameters);
        camera.release();

        MagnifyingActivity magnifier = Robolectric.buildActivity(MagnifyingActivity.class, tile(R.id.gssb_layout)).setup().get();
        // Mode 4 from gssb_layout becomes the starting zoom; moving the seek bar to 30 then gives
        // zoom 10.
        assertEquals(4, MagnifyingActivity.getCamera(magnifier).getParameters().getZoom());
        ((SeekBar) magnifier.findViewById(R.id.seek_bar)).setProgress(30);
        assertEquals(10, MagnifyingActivity.getCamera(magnifier).getParameters().getZoom());
    }

    @Test
    @Config(shadows = TestSupport.SingleCamera.class)
    public void magnifierStaysOpenWhileTheCameraIsInUseAndReleasesItsOwnWhenClosed() {
        shadowOf(launcher.getPackageManager()).setSystemFeature("android.hardware.camera", true);
        Camera other = Camera.open();
        ActivityController<MagnifyingActivity> busy = Robolectric.buildActivity(MagnifyingActivity.class, tile(R.id.dwsb_layout)).setup();
        // Under the SingleCamera shadow, while another holder keeps the camera, the magnifier gets
        // none. It must still survive a seek-bar change and its own teardown.
        assertNull(MagnifyingActivity.getCamera(busy.get()));
        ((SeekBar) busy.get().findViewById(R.id.seek_bar)).setProgress(30);
        busy.pause().stop().destroy();
        other.release();

        ActivityController<MagnifyingActivity> magnifier = Robolectric.buildActivity(MagnifyingActivity.class, tile(R.id.dwsb_layout)).setup();
        assertNotNull(MagnifyingActivity.getCamera(magnifier.get()));
        magnifier.pause().stop().destroy();
        // Opening and releasing the camera once more, after the second magnifier is destroyed,
        // checks that the magnifier gave back the camera it held.
        Camera.open().release();
    }

    @Test
    public void magnifierWithoutACameraToastsAndFinishes() {
        // Without the camera feature, the magnifier must show a toast and finish during setup.
        shadowOf(launcher.getPackageManager()).setSystemFeature("android.hardware.camera", false);
        MagnifyingActivity magnifier = Robolectric.buildActivity(MagnifyingActivity.class, tile(R.id.dwsb_layout)).setup().get();
        assertEquals("暂未监测到手机相机", ShadowToast.getTextOfLatestToast());
        assertTrue(magnifier.isFinishing());
    }

    /** A picture with detail in it, picked from the gallery of the given tool. */
    private static void pickPicture(Activity tool) throws Exception {
        // Every channel changes with position. Pixel (10, 20) has red (70 + 260) % 256 = 74, green
        // 200 and blue 60, giving 0xFF4AC83C, so neighbouring pixels rarely match.
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                picture.setPixel(x, y, 0xFF000000 | ((x * 7 + y * 13) % 256) << 16 | ((x * y) % 256) << 8 | (y * 3) % 256);
            }
        }
        File file = new File(tool.getFilesDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The tool processes the image when the result arrives, so its settings must be in place
        // before this call. The request is answered with RESULT_OK and the file's Uri.
        click(tool.findViewById(R.id.pick_button));
        Intent pick = shadowOf(tool).getNextStartedActivityForResult().intent;
        shadowOf(tool).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static File[] savedPictures(Activity tool) {
        // Lists the files the tool saved in its app-specific external pictures directory.
        return tool.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
    }

    @Test
    public void compressSavesASmallerJpegAtALowerQuality() throws Exception {
        PictureCompressActivity tool = Robolectric.buildActivity(PictureCompressActivity.class, tile(R.id.pic_item_1)).setup().get();
        SeekBar quality = tool.findViewById(R.id.quality_bar);
        // Quality 95 is used for the first save and 10 for the second. The clock is advanced
        // between the saves, and two separate files are expected.
        quality.setProgress(95);
        pickPicture(tool);
        SystemClock.sleep(5);
        quality.setProgress(10);
        pickPicture(tool);
        File[] saved = savedPictures(tool);
        assertEquals(2, saved.length);
        // The larger file is taken as the quality 95 save and the smaller as the quality 10 save.
        // The result text must show the smaller size and quality 10, which describe the latest
        // save.
        long high = Math.max(saved[0].length(), saved[1].length());
        long low = Math.min(saved[0].length(), saved[1].length());
        assertTrue(low < high);
        String shown = ((TextView) tool.findViewById(R.id.result_text)).getText().toString();
        assertTrue(shown, shown.contains("压缩后 " + low + " 字节") && shown.contains("质量 10"));
        assertTrue(((ImageView) tool.findViewById(R.id.result_image)).getDrawable() != null);
    }

    @Test
    public void watermarkChangesThePictureAndSavesIt() throws Exception {
        PictureWaterActivity tool = Robolectric.buildActivity(PictureWaterActivity.class, tile(R.id.pic_item_2)).setup().get();
        ((EditText) tool.findViewById(R.id.water_text)).setText("水印文字");
        // The text is set before picking, because processing runs as soon as the pick result
        // arrives.
        pickPicture(tool);
        Bitmap marked = ((BitmapDrawable) ((ImageView) tool.findViewById(R.id.result_image)).getDrawable()).getBitmap();
        Bitmap picked = android.graphics.BitmapFactory.decodeFile(new File(tool.getFilesDir(), "picture.png").getPath());
        int changed = 0;
        // Only the bottom half is compared. On this 200-pixel image the text is 25 pixels high
        // with its baseline at y 190, and more than 100 of those 20,000 pixels must differ.
        for (int x = 0; x < 200; x++) {
            for (int y = 100; y < 200; y++) {
                changed += marked.getPixel(x, y) != picked.getPixel(x, y) ? 1 : 0;
            }
        }
        assertTrue(changed > 100);
        // One pick saves exactly one picture.
        assertEquals(1, savedPictures(tool).length);
    }

    @Test
    public void coloursShowSwatchesWithTheirHexValues() throws Exception {
        PictureColorActivity tool = Robolectric.buildActivity(PictureColorActivity.class, tile(R.id.pic_item_3)).setup().get();
        pickPicture(tool);
        ViewGroup swatches = tool.findViewById(R.id.swatches);
        assertTrue(swatches.getChildCount() > 0);
        // The first swatch's label must be a hash sign followed by six uppercase hex digits.
        assertTrue(((TextView) swatches.getChildAt(0)).getText().toString().matches("#[0-9A-F]{6}"));
    }

    /**
     * Opens the date dialog of the given button, sets the date and confirms it. The month is
     * zero-based, as in DatePicker.
     */
    private static void pickDate(Activity tool, int button, int year, int month, int day) {
        click(tool.findViewById(button));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    @Test
    public void dateCalculatorCountsTheDaysBetweenTwoDates() {
        DateCalculatorActivity tool = Robolectric.buildActivity(DateCalculatorActivity.class, tile(R.id.search_item_1)).setup().get();
        // Month 2 is March, so 1 March to 11 March 2024 is 10 days.
        pickDate(tool, R.id.start_date, 2024, 2, 1);
        pickDate(tool, R.id.end_date, 2024, 2, 11);
        assertEquals("相差 10 天", ((TextView) tool.findViewById(R.id.days_text)).getText().toString());
        // Once a date is picked, the end button's label must no longer be the fixed text it is
        // compared with.
        assertNotEquals("结束日期", ((TextView) tool.findViewById(R.id.end_date)).getText().toString());
    }
}
