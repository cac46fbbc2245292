/*
 * Receives a running step total through a single callback method.
 */
package com.tools.box.step;

public interface StepCallback {

    void onSteps(int total);
}
