/*
 * Single no-argument callback that ShakeDetector invokes whenever it reports a shake.
 */
package com.tools.box.step.detect;

public interface ShakeListener {
    void onShake();
}
