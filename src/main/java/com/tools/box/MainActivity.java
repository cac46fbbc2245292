package com.tools.box;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.binding.ActivityMainToolsBinding;
import com.tools.box.fragment.NewToolsFragment;

/**
 * The launcher: its container shows the new tools grid; the bottom bar opens the wooden fish and
 * the settings, as does the settings button at the top.
 */
public final class MainActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityMainToolsBinding binding = ActivityMainToolsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // The grid is shown on every onCreate, recreation included. replace, not add, so it never
    // stacks on an older one.
    showHome();
    // Tapping home again replaces the container with the same shared fragment from obtain.
    binding.llHome.setOnClickListener(view -> showHome());
    binding.llHome2.setOnClickListener(view -> startActivity(new Intent(this, MuYuActivity.class)));
    // The bottom-bar item and the top button open the same settings screen.
    binding.llWd.setOnClickListener(view -> startActivity(new Intent(this, ToolsSettingActivity.class)));
    binding.homeSetting.setOnClickListener(view -> startActivity(new Intent(this, ToolsSettingActivity.class)));
  }

  private void showHome() {
    getSupportFragmentManager().beginTransaction().replace(Ids.container, NewToolsFragment.Companion.obtain()).commit();
  }
}
