package com.tools.box;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.tools.box.fragment.ToolsFragment;
import com.tools.box.fragment.NewToolsFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

/** What the tests share. */
public final class TestSupport {
    /** A new process starts without the shared fragments; so does each test. */
    public static void resetSharedFragments() {
        // The fragments keep themselves in static "instance" fields. Tests share one JVM, so these
        // must be cleared or one test's fragments leak into the next.
        ReflectionHelpers.setStaticField(MuyuFragment.class, "instance", null);
        ReflectionHelpers.setStaticField(ToolsFragment.class, "instance", null);
        ReflectionHelpers.setStaticField(NewToolsFragment.class, "instance", null);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main-looper work that the click posted, such as dialogs and fragment changes.
     */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The camera as on a device: while one holder has it open, opening it again fails. */
    @Implements(Camera.class)
    public static class SingleCamera extends ShadowCamera {
        /**
         * Static, so it spans every camera opened in the process until release clears it.
         */
        private static boolean inUse;

        @Implementation
        protected static Camera open() {
            if (inUse) {
                throw new RuntimeException("Fail to connect to camera service");
            }
            inUse = true;
            return ShadowCamera.open();
        }

        @Override
        @Implementation
        protected void release() {
            inUse = false;
            super.release();
        }
    }
}
