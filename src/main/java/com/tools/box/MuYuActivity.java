/*
 * Hosts three tabs that each show one fragment in the muyu_layout container: the MuyuFragment
 * instance, the ToolsFragment instance and a SettingsFragment made on first use. Each tab click
 * marks its own image selected, clears the other two, and calls showFragment, which hides every
 * fragment added so far and then shows or adds the chosen one. The fragments list records what has
 * been added, so a fragment goes into the container only once. Permission results are forwarded to
 * the ToolsFragment instance.
 */
package com.tools.box;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tools.box.binding.MainTabsBindingBase;
import com.tools.box.fragment.SettingsFragment;
import com.tools.box.fragment.ToolsFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class MuYuActivity extends AppCompatActivity {
  private MainTabsBindingBase binding;
  /**
   * Every fragment added to the container, in order; contains() on it compares by identity, since
   * Fragment.equals is identity.
   */
  private ArrayList<Fragment> fragments = new ArrayList<>();
  private Fragment settingsFragment;

  private final void initViews() {
    // The first tab's fragment is shown at start, matching the first image being marked selected
    // below.
    this.showFragment(MuyuFragment.Companion.getInstance());
    MainTabsBindingBase binding = this.binding;
    if (binding == null) {
      return ;
    }
      binding.selectImg1.setSelected(true);
      binding.selectTab1.setOnClickListener(view -> onFirstTabClicked(binding, this, view));
      binding.selectTab2.setOnClickListener(view -> onSecondTabClicked(binding, this, view));
      binding.selectTab3.setOnClickListener(view -> onThirdTabClicked(binding, this, view));

  }

  private static final void onFirstTabClicked(MainTabsBindingBase binding, MuYuActivity activity, View it) {
    binding.selectImg1.setSelected(true);
    binding.selectImg2.setSelected(false);
    binding.selectImg3.setSelected(false);
    activity.showFragment(MuyuFragment.Companion.getInstance());
  }

  private static final void onSecondTabClicked(MainTabsBindingBase binding, MuYuActivity activity, View it) {
    binding.selectImg1.setSelected(false);
    binding.selectImg2.setSelected(true);
    binding.selectImg3.setSelected(false);
    activity.showFragment(ToolsFragment.Companion.getInstance());
  }

  private static final void onThirdTabClicked(MainTabsBindingBase binding, MuYuActivity activity, View it) {
    binding.selectImg1.setSelected(false);
    binding.selectImg2.setSelected(false);
    binding.selectImg3.setSelected(true);
    // Made on the first click and shown again on later ones, like the shared fragments of the
    // other two tabs.
    if (activity.settingsFragment == null) {
      activity.settingsFragment = SettingsFragment.Companion.newInstance();
    }
    activity.showFragment(activity.settingsFragment);
  }

  public final void hideAllFragments() {
    for (Fragment fragment : this.fragments) {
      // Each hide is its own transaction, committed at once; with all three tabs visited that is
      // three commits before the chosen fragment's own transaction.
      FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
      fragmentTransaction.hide(fragment);
      fragmentTransaction.commit();
    }

  }

  public final void showFragment(Fragment fragment) {
    // Hiding first leaves only the chosen fragment visible, whether it is new or already added.
    this.hideAllFragments();
    FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
    // Each tab passes the same fragment on every click, so it is added once and shown again after.
    if (this.fragments.contains(fragment)) {
      Objects.requireNonNull(fragment);
      fragmentTransaction.show(fragment);
    } else {
      int containerId = Ids.muyu_layout;
      // A fragment not seen before is added to the container and recorded, so the next request for
      // it takes the show branch.
      Objects.requireNonNull(fragment);
      fragmentTransaction.add(containerId, fragment);
      this.fragments.add(fragment);
    }

    fragmentTransaction.commit();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MainTabsBindingBase binding = this.binding = MainTabsBindingBase.inflate(this.getLayoutInflater());
    this.setContentView(binding.getRoot());
    this.initViews();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Results go to the shared ToolsFragment, the instance that the second tab shows.
    ToolsFragment.Companion.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

}
