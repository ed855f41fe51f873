package com.pgyersdk.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.pgyersdk.activity.FeedbackActivity;

/**
 * Stand-in for Pgyer's shake-feedback manager, PgyFeedbackShakeManager (the SDK is not served):
 * setShakingThreshold(int) sets the shake threshold, register(Activity, boolean) registers the
 * accelerometer on that activity and opens FeedbackActivity when it is shaken, unregister()
 * unregisters. Only the activity form of feedback exists here, so the flag is kept but changes
 * nothing.
 */
public class PgyFeedbackShakeManager {
  private static int threshold = 950;
  private static SensorManager sensorManager;
  private static ShakeListener listener;
  static boolean dialogMode;

  public static void setShakingThreshold(int shakeThreshold) {
    threshold = shakeThreshold;
  }

  public static void register(Activity activity, boolean dialog) {
    unregister();
    dialogMode = dialog;
    sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    listener = new ShakeListener(activity);
    Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    if (accelerometer != null) {
      sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }
  }

  public static void unregister() {
    if (sensorManager != null && listener != null) {
      sensorManager.unregisterListener(listener);
    }
    sensorManager = null;
    listener = null;
  }

  /**
   * Whether feedback is registered now (on a device without an accelerometer it never opens).
   */
  public static boolean isRegistered() {
    return listener != null;
  }

  /**
   * A shake is a change of x + y + z faster than the threshold, in hundredths of m/s^2 per
   * 100 ms, between readings at least 100 ms apart.
   */
  static class ShakeListener implements SensorEventListener {
    final Activity activity;
    long lastTime;
    float lastSum;

    ShakeListener(Activity activity) {
      this.activity = activity;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
      long now = event.timestamp / 1000000L;
      float sum = event.values[0] + event.values[1] + event.values[2];
      if (lastTime == 0) {
        lastTime = now;
        lastSum = sum;
        return;
      }
      long elapsed = now - lastTime;
      if (elapsed < 100) {
        return;
      }
      float speed = Math.abs(sum - lastSum) / elapsed * 10000;
      lastTime = now;
      lastSum = sum;
      if (speed > threshold) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
      }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
  }
}
