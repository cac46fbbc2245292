package com.tools.box.step.detect;

/**
 * Counts steps from shake events. Steps are only counted once at least ten
 * shakes have followed each other with gaps of at most three seconds.
 */

public class StepCounter implements ShakeListener {

    private StepListener listener;
    private ShakeDetector detector;
    private int streak = 0;
    private int total = 0;
    private long previousTime = 0;
    private long lastTime = 0;

    public StepCounter() {
        detector = new ShakeDetector();
        detector.setListener(this);
    }

    @Override
    public void onShake() {
        previousTime = lastTime;
        lastTime = System.currentTimeMillis();
        // Shakes more than 3000 ms apart start a new streak at 1. The first shake after start or
        // setTotal compares against a time of 0, so it also lands here.
        if (lastTime - previousTime <= 3000) {
            if (streak < 9) {
                streak++;
            } else { // means, streak >= 9
                if (streak == 9) {
                    // When the tenth shake arrives, the ten buffered shakes are added at once.
                    // After that, each shake adds one.
                    total += ++streak; // increase, as the current step was not yet counted
                } else {
                    total++;
                }
                notifyListener();
            }
        } else {
            streak = 1;
        }
    }

    public ShakeDetector getDetector() {
        return detector;
    }

    public void setListener(StepListener listener){
        this.listener = listener;
    }

    public void notifyListener(){
        if (listener != null) {
            listener.onSteps(total);
        }
    }

    /**
     * This restores a saved total and clears the streak, so ten more shakes are needed before
     * counting resumes.
     */
    public void setTotal(int total){
        this.total = total;
        this.streak = 0;
        this.previousTime = 0;
        this.lastTime = 0;
        notifyListener();
    }

}
