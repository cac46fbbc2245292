package com.tools.box;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.tools.box.fragment.ToolsFragment;
import com.tools.box.fragment.ToolsFragment2;

import org.robolectric.util.ReflectionHelpers;

/** What the tests share. */
public final class TestSupport {
    /** A new process starts without the shared fragments; so does each test. */
    public static void resetSharedFragments() {
        ReflectionHelpers.setStaticField(MuyuFragment.class, "instance", null);
        ReflectionHelpers.setStaticField(ToolsFragment.class, "instance", null);
        ReflectionHelpers.setStaticField(ToolsFragment2.class, "instance", null);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }
}
