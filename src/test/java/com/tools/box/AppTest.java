/*
 * Robolectric tests that build real activities, tap views through TestSupport.click and check
 * three things: which activity was started, which fragments are showing, and which binding classes
 * the layouts inflate to. Started intents are read from the activity's shadow one at a time in
 * launch order. The data-binding mapper is checked against tags built from the layouts' resource
 * entry names.
 */
package com.tools.box;

import static com.tools.box.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tools.box.binding.ActivityMuyuBinding;
import com.tools.box.binding.CalculatorBindingImpl;
import com.tools.box.binding.CameraLayoutBinding;
import com.tools.box.binding.MainActivityBinding;
import com.tools.box.binding.MuyuTabsBinding;
import com.tools.box.binding.NewHomeToolsBinding;
import com.tools.box.binding.NewToolsJyxbhBinding;
import com.tools.box.binding.NewToolsMiduojingheBinding;
import com.tools.box.binding.NewToolsZhssxBinding;
import com.tools.box.binding.RunLayoutBinding;
import com.tools.box.binding.SearchLayoutBinding;
import com.tools.box.binding.TitleBarToolBindingImpl;
import com.tools.box.binding.ToolsGridBinding;
import com.tools.box.binding.ToolsGridBindingImpl;
import com.tools.box.binding.ToolsLayoutBinding;
import com.tools.box.binding.ToolsWebViewBinding;
import com.tools.box.fragment.SettingsFragment;
import com.tools.box.fragment.ToolsFragment;
import com.tools.box.fragment.NewToolsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The launcher, the wooden-fish tabs and the data-binding joins. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void freshProcess() {
        // Runs ahead of every test and before any activity is built, so the fragment state each
        // test starts from does not depend on earlier tests.
        TestSupport.resetSharedFragments();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls see successive
     * launches. When nothing was started it returns null, and this helper would then throw on
     * getComponent.
     */
    private static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherBarOpensItsScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.ll_home_2));
        assertEquals(MuYuActivity.class.getName(), started(activity));
        // ll_wd and home_setting both lead to the same settings screen.
        click(activity.findViewById(R.id.ll_wd));
        assertEquals(ToolsSettingActivity.class.getName(), started(activity));
        click(activity.findViewById(R.id.home_setting));
        assertEquals(ToolsSettingActivity.class.getName(), started(activity));
        // The home tab starts no activity; instead it shows NewToolsFragment in the container.
        click(activity.findViewById(R.id.ll_home));
        assertNull(shadowOf(activity).getNextStartedActivity());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof NewToolsFragment && shown.isVisible());
    }

    /**
     * Passes only when exactly one fragment is not hidden and that fragment is of the expected
     * class. With three tab fragments, two must be hidden.
     */
    private static void assertOnlyVisible(MuYuActivity activity, Class<?> expected) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        int visible = 0;
        for (Fragment fragment : fragments) {
            if (!fragment.isHidden()) {
                visible++;
                assertEquals(expected, fragment.getClass());
            }
        }
        assertEquals(1, visible);
    }

    @Test
    public void woodenFishTabsEachShowTheirFragmentAndHideTheOthers() {
        MuYuActivity activity = Robolectric.buildActivity(MuYuActivity.class).setup().get();
        assertOnlyVisible(activity, MuyuFragment.class);
        // The first tab is shown and marked selected at start, with no tap needed.
        assertTrue(activity.findViewById(R.id.main_select_img_1).isSelected());

        click(activity.findViewById(R.id.main_select_tab_2));
        assertOnlyVisible(activity, ToolsFragment.class);
        assertTrue(activity.findViewById(R.id.main_select_img_2).isSelected());
        assertFalse(activity.findViewById(R.id.main_select_img_1).isSelected());

        click(activity.findViewById(R.id.main_select_tab_3));
        assertOnlyVisible(activity, SettingsFragment.class);

        click(activity.findViewById(R.id.main_select_tab_1));
        assertOnlyVisible(activity, MuyuFragment.class);
        // Returning to tab 1 reuses the existing fragments: after all three tabs have been
        // visited, the manager still holds exactly three.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void mapperBindsEachOfItsLayoutsToItsBindingClass() {
        // Parallel arrays: layouts[i] must inflate to bindings[i], so both lists must stay in the
        // same order and keep equal length (15 each).
        int[] layouts = {R.layout.activity_calculator, R.layout.activity_magnifying, R.layout.activity_main_tools,
            R.layout.activity_mu_yu_layout, R.layout.activity_run_layout, R.layout.activity_tools_web_view,
            R.layout.fragment_new_home_tools, R.layout.fragment_new_tools, R.layout.fragment_new_tools_jyxbh,
            R.layout.fragment_new_tools_miduojinhe, R.layout.fragment_new_tools_qingqing,
            R.layout.fragment_new_tools_ygsybx, R.layout.fragment_new_tools_zhaixz,
            R.layout.fragment_new_tools_zhssx, R.layout.title_bar_tool};
        Class<?>[] bindings = {CalculatorBindingImpl.class, CameraLayoutBinding.class, MainActivityBinding.class,
            MuyuTabsBinding.class, RunLayoutBinding.class, ToolsWebViewBinding.class, NewHomeToolsBinding.class,
            ToolsGridBindingImpl.class, NewToolsJyxbhBinding.class, NewToolsMiduojingheBinding.class,
            ToolsLayoutBinding.class, SearchLayoutBinding.class, ToolsGridBinding.class,
            NewToolsZhssxBinding.class, TitleBarToolBindingImpl.class};
        Context context = RuntimeEnvironment.getApplication();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (int i = 0; i < layouts.length; i++) {
            assertEquals(bindings[i], DataBindingUtil.inflate(LayoutInflater.from(context), layouts[i], null, false).getClass());
            // Builds the mapper's tag from the entry name. For example, activity_calculator gives
            // layout/activity_calculator_0, which must map back to the same layout id.
            String tag = "layout/" + context.getResources().getResourceEntryName(layouts[i]) + "_0";
            assertEquals(layouts[i], mapper.getLayoutId(tag));
        }
        // activity_muyu has a binding class of its own, used through bind in the next test, yet
        // the mapper knows no tag for it and returns 0.
        assertEquals(0, mapper.getLayoutId("layout/activity_muyu_0"));
    }

    @Test
    public void viewBindingNamesTheMissingView() {
        try {
            ActivityMuyuBinding.bind(new RelativeLayout(RuntimeEnvironment.getApplication()));
            // Reached only if bind returns. Being an AssertionError, it is not caught below and
            // fails the test.
            throw new AssertionError("bound a layout without its views");
        } catch (NullPointerException e) {
            // The message names iv_muyu, a required view that the empty RelativeLayout lacks, by
            // its full resource name.
            assertEquals("Missing required view with ID: com.tools.box:id/iv_muyu", e.getMessage());
        }
    }
}
