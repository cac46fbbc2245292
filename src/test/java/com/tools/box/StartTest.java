/*
 * Robolectric test that finds the launcher activity through the package manager's launch intent
 * instead of naming a class. It builds that activity with the intent and checks that the tools
 * grid shows, with NewToolsFragment in the container. It then draws the window's decor view into a
 * bitmap and writes it as a PNG under the screenshot.dir property, target/screens by default.
 * Native graphics mode is what makes the drawing produce real pixels.
 */
package com.tools.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tools.box.fragment.NewToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start: the launcher that the manifest names, with a screenshot under target/screens/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherStartsShowingTheToolsGrid() throws Exception {
        TestSupport.resetSharedFragments();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name comes from the manifest at run time, so the cast is unchecked, which the
        // annotation on the method silences.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity.findViewById(R.id.qr_code_layout).isShown());
        assertEquals(NewToolsFragment.class,
                ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container).getClass());

        View decor = activity.getWindow().getDecorView();
        // setup() has already laid out the window, so the decor view has a real size to copy.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screens"));
        dir.mkdirs();
        File out = new File(dir, "launcher.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // compress returns false when it fails to write, so a broken screenshot fails the
            // test.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("screenshot of " + launcher.getName() + " -> " + out.getAbsolutePath());
    }
}
