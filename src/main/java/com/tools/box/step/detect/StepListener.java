/*
 * Single callback that StepCounter invokes with the running step total.
 */
package com.tools.box.step.detect;

public interface StepListener {
    void onSteps(int total);
}
