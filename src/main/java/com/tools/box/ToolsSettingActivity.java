package com.tools.box;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.fragment.SettingsFragment;

/** Hosts the settings page, whose back button finishes this activity. */
public final class ToolsSettingActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // android.R.id.content is the window's content frame, so this activity needs no layout of its
    // own.
    getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.content, SettingsFragment.Companion.newInstance()).commit();
  }
}
