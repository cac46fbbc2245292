package com.tools.box.step.detect;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Accelerometer based peak detector. A shake is reported when a peak-valley
 * difference exceeds an adaptive threshold and enough time has passed since
 * the previous one.
 */

public class ShakeDetector implements SensorEventListener {

    private ShakeListener listener;

    float accelValues[] = new float[3];
    float magnitude;

    float threshold;
    float history[] = new float[4];
    int historyCount = 0;

    boolean rising = false;
    int risingCount = 0;

    int previousRisingCount = 0;

    boolean wasRising = false;

    float peak = 0;
    float valley = 0;

    long lastStepTime = 0;
    long previousStepTime = 0;
    long currentTime = 0;

    float previousMagnitude = 0;

    int minStepInterval = 250;

    public ShakeDetector() {
        threshold = 2;
    }

    // Compute peak-valley threshold depending on device sensitivity
    public float computeThreshold(float valleyHistory[], int historyCount) {
        float historyAverage = 0;

        for (int i = 0; i < historyCount; i++) {
            historyAverage += valleyHistory[i];
        }
        // This always divides by 4, whatever historyCount is, so the result is only a true average
        // when the history is full.
        historyAverage /= 4;

        // A larger average swing from recent peaks raises the threshold, which requires stronger
        // shakes. For example, an average of 5 gives a threshold of 2.3.
        if (historyAverage >= 8) {
            return 4.3f;
        } else if (historyAverage >= 7 && historyAverage < 8) {
            return 3.3f;
        } else if (historyAverage >= 4 && historyAverage < 7) {
            return 2.3f;
        } else if (historyAverage >= 3 && historyAverage < 4) {
            return 2.0f;
        } else {
            return 1.3f;
        }
    }

    public void onMagnitude(float magnitude) {
        // The first sample only seeds previousMagnitude. An exact reading of 0 would seed it
        // again.
        if (previousMagnitude == 0) {
            previousMagnitude = magnitude;
        } else {

            // Check for peak
            if (detectPeak(magnitude, previousMagnitude)) {
                // Cache previous step's time
                previousStepTime = lastStepTime;

                // Cache current time for next step
                currentTime = System.currentTimeMillis();

                // Require the minimum step interval and a peak-valley distance of at least the current threshold.
                if (currentTime - previousStepTime >= minStepInterval && peak - valley >= threshold) {
                    lastStepTime = currentTime;

                    // The listener must be set before sensor events arrive, or this line throws.
                    listener.onShake();
                }

                // Swings of at least 1.3 feed the adaptive threshold even when they were too weak
                // to count as a shake. Because lastStepTime is updated here too, such swings also
                // delay the next shake.
                if (currentTime - previousStepTime >= minStepInterval && (peak - valley) >= 1.3f) {
                    lastStepTime = currentTime;
                    threshold = updateThreshold(peak - valley);
                }

            }
        }
        previousMagnitude = magnitude;
    }

    // A peak is found when the magnitude stops rising; a valley is recorded when it starts rising.
    public boolean detectPeak(float newMagnitude, float oldMagnitude) {
        wasRising = rising;
        if (newMagnitude >= oldMagnitude) {
            rising = true;
            risingCount++;
        } else {
            previousRisingCount = risingCount;
            risingCount = 0;
            rising = false;
        }
        // A peak needs at least two rising samples before the drop, unless the previous magnitude
        // reached 20 or more.
        if (!rising && wasRising && (previousRisingCount >= 2 || oldMagnitude >= 20)) {
            peak = oldMagnitude;
            return true;
        } else if (!wasRising && rising) {
            valley = oldMagnitude;
            return false;
        }
        return false;
    }

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    public float updateThreshold(float deltaPeakValley) {
        float newThreshold = threshold;

        // Update threshold
        if (historyCount < 4) {
            history[historyCount++] = (deltaPeakValley);
        } else {
            newThreshold = computeThreshold(history, 4);
            //keep threshold history to dynamically adjust device
            //sensitivity
            for (int i = 1; i < 4; i++) {
                history[i - 1] = history[i];
            }
            history[3] = (deltaPeakValley);
        }

        return newThreshold;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        for (int i = 0; i < 3; i++) {
            accelValues[i] = event.values[i];
        }
        // This is the length of the acceleration vector, so it includes gravity; a device held
        // still reads about 9.8.
        magnitude = (float) Math.sqrt(accelValues[0] * accelValues[0] + accelValues[1] * accelValues[1] + accelValues[2] * accelValues[2]);
        onMagnitude(magnitude);
    }
}
