/*
 * Turns the camera into a magnifier: a live preview fills the container and a seek bar sets the
 * zoom. onCreate inflates the binding, then setupCamera checks for a camera, opens it, adds a
 * CameraPreview and derives zoomStep from the camera's maximum zoom. The seek bar listener reads
 * camera, maxZoom and zoomStep through the static getters, and onDestroy releases the camera.
 */
package com.tools.box;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.tools.box.binding.MagnifyingBinding;
import com.tools.box.utils.CameraPreview;

public final class MagnifyingActivity extends AppCompatActivity {
  private MagnifyingBinding binding;
  private Camera camera;
  private int maxZoom;
  /**
   * Seek bar progress units per zoom level; 0 when there is no camera, no zoom, or a maxZoom above
   * 100.
   */
  private int zoomStep;

  public static final Camera getCamera(MagnifyingActivity activity) {
    return activity.camera;
  }

  public static final int getMaxZoom(MagnifyingActivity activity) {
    return activity.maxZoom;
  }

  public static final int getZoomStep(MagnifyingActivity activity) {
    return activity.zoomStep;
  }

  private final boolean isCameraAvailable(Context context) {
    PackageManager packageManager = context.getPackageManager();
    return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
  }

  private final void setupCamera() {
    if (!this.isCameraAvailable(this)) {
      Toast.makeText(this, "暂未监测到手机相机", Toast.LENGTH_SHORT).show();
      // Nothing further is set up on this path, so camera stays null and onDestroy has nothing to
      // release.
      this.finish();
    } else {
      this.camera = this.openCamera();
      CameraPreview cameraPreview = this.camera == null ? null : new CameraPreview(this, this.camera);
      MagnifyingBinding binding = this.binding;
      if (binding == null) {
        return;
      } else {
        if (cameraPreview != null) {
          binding.container.addView(cameraPreview);
        }

        Camera.Parameters parameters = this.camera == null ? null : this.camera.getParameters();
        // Without an open camera there are no parameters, so maxZoom stays 0 and the seek bar does
        // nothing.
        this.maxZoom = parameters == null ? 0 : parameters.getMaxZoom();
        if (this.maxZoom > 0) {
          // Integer division: maxZoom 30 gives zoomStep 3, so progress 45 selects zoom level 15; a
          // maxZoom above 100 leaves zoomStep 0 and the zoom is never changed.
          this.zoomStep = 100 / this.maxZoom;
        }

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // zoomStep stays 0 when the camera reports no zoom support
            if (getZoomStep(MagnifyingActivity.this) > 0
                && progress / getZoomStep(MagnifyingActivity.this) < getMaxZoom(MagnifyingActivity.this)) {
              // Levels at or past maxZoom are skipped: with zoomStep 3, progress 99 gives 33,
              // which is not set, though the parameters are still applied below.
              parameters.setZoom(progress / getZoomStep(MagnifyingActivity.this));
            }

            Camera camera = getCamera(MagnifyingActivity.this);
            if (camera != null) {
              // Changes to a Parameters object take effect only once passed to setParameters, so
              // it is written back on every change.
              camera.setParameters(parameters);
            }

            camera = getCamera(MagnifyingActivity.this);
            if (camera != null) {
              // A null callback asks for a refocus at the new zoom without waiting for the result.
              camera.autoFocus(null);
            }

          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {
          }

          @Override
          public void onStopTrackingTouch(SeekBar seekBar) {
          }

        });
        // Starts at the zoom level of the mode that it was opened with; the listener above applies it.
        binding.seekBar.setProgress(getIntent().getIntExtra(NewCameraMagnifygActivity.MODE, 0) * this.zoomStep);
      }
    }
  }

  public final Camera openCamera() {
    Camera c = null;

    try {
      // Opens the first back-facing camera; it throws when the camera is in use or unavailable and
      // may return null, and in both cases this method returns null.
      c = Camera.open();
    } catch (Exception e) {
    }

    return c;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MagnifyingBinding binding = this.binding = MagnifyingBinding.inflate(this.getLayoutInflater());
    this.setContentView(binding == null ? null : binding.getRoot());
    this.setupCamera();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The preview is removed first, so its surface stops the preview before the camera is released
    // for other apps and later launches.
    if (this.camera != null) {
      this.binding.container.removeAllViews();
      this.camera.release();
      this.camera = null;
    }
  }

}
