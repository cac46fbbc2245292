/*
 * Maps this module's layout resources to their data binding classes and back. A static
 * SparseIntArray turns each of 15 layout ids into a case number from 1 to 15. getDataBinder
 * switches on that number and checks the root view's tag against the expected "layout/<name>_0"
 * string before constructing the binding. getLayoutId goes the other way, from a tag to a layout
 * id, through a map in the nested TagLayoutMap class, and collectDependencies names two further
 * mappers for layouts this one does not hold.
 */
package com.tools.box;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the case numbers used in both getDataBinder methods; this
   * table, the switch and TagLayoutMap have to change together when a layout is added.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(15);

  static {
    layoutIdMap.put(R.layout.activity_calculator, 1);
    layoutIdMap.put(R.layout.activity_magnifying, 2);
    layoutIdMap.put(R.layout.activity_main_tools, 3);
    layoutIdMap.put(R.layout.activity_mu_yu_layout, 4);
    layoutIdMap.put(R.layout.activity_run_layout, 5);
    layoutIdMap.put(R.layout.activity_tools_web_view, 6);
    layoutIdMap.put(R.layout.fragment_new_home_tools, 7);
    layoutIdMap.put(R.layout.fragment_new_tools, 8);
    layoutIdMap.put(R.layout.fragment_new_tools_jyxbh, 9);
    layoutIdMap.put(R.layout.fragment_new_tools_miduojinhe, 10);
    layoutIdMap.put(R.layout.fragment_new_tools_qingqing, 11);
    layoutIdMap.put(R.layout.fragment_new_tools_ygsybx, 12);
    layoutIdMap.put(R.layout.fragment_new_tools_zhaixz, 13);
    layoutIdMap.put(R.layout.fragment_new_tools_zhssx, 14);
    layoutIdMap.put(R.layout.title_bar_tool, 15);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Both mappers are fresh instances on each call; the list is sized for exactly these two.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The data binding library's base adapters mapper comes first, then the mapper of the scan
    // library, whose NewCameraMagnifygActivity.MODE constant MagnifyingActivity reads.
    result.add(new com.ralrobex.scanlibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why the case numbers start at 1:
    // any layout id not put above skips the switch and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag cannot be checked against the expected tag string, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag is accepted; a view tagged "layout/activity_calculator_0" gets a
          // CalculatorBindingImpl, and any other tag on that layout throws with the tag in the
          // message.
          if("layout/activity_calculator_0".equals(tag)) {
            return new CalculatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_magnifying_0".equals(tag)) {
            // Binding class names do not follow the layout names: activity_magnifying builds
            // CameraLayoutBinding, and the tool fragments in cases 8 and 13 build
            // ToolsGridBindingImpl and ToolsGridBinding, two different classes.
            return new CameraLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_magnifying is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_main_tools_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_tools is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_mu_yu_layout_0".equals(tag)) {
            return new MuyuTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mu_yu_layout is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_run_layout_0".equals(tag)) {
            return new RunLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_layout is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_tools_web_view_0".equals(tag)) {
            return new ToolsWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools_web_view is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_new_home_tools_0".equals(tag)) {
            return new NewHomeToolsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home_tools is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_new_tools_0".equals(tag)) {
            return new ToolsGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_tools is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_new_tools_jyxbh_0".equals(tag)) {
            return new NewToolsJyxbhBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_tools_jyxbh is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_new_tools_miduojinhe_0".equals(tag)) {
            return new NewToolsMiduojingheBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_tools_miduojinhe is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_new_tools_qingqing_0".equals(tag)) {
            return new ToolsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_tools_qingqing is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_new_tools_ygsybx_0".equals(tag)) {
            return new SearchLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_tools_ygsybx is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_new_tools_zhaixz_0".equals(tag)) {
            return new ToolsGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_tools_zhaixz is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fragment_new_tools_zhssx_0".equals(tag)) {
            return new NewToolsZhssxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_tools_zhssx is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/title_bar_tool_0".equals(tag)) {
            return new TitleBarToolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_tool is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIdMap; null tells the caller this mapper has
    // no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; with a tag present the method still returns null for
      // every layout id, so no binding is built from several root views here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout of this module declares a variable; only the "_all" id exists.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutMap.tagToLayoutId.get(tag);
    // A missing entry is turned into 0 instead of being unboxed; "layout/title_bar_tool_0", for
    // instance, gives R.layout.title_bar_tool.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Being a nested class, it is initialised by Java, and its map filled, only on first access,
   * which happens in the first getLayoutId call with a non-null tag.
   */
  private static class TagLayoutMap {

    /**
     * Holds the same 15 tag strings that getDataBinder compares against, each paired with its
     * layout id.
     */
    final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(15);

    static {
      tagToLayoutId.put("layout/activity_calculator_0", R.layout.activity_calculator);
      tagToLayoutId.put("layout/activity_magnifying_0", R.layout.activity_magnifying);
      tagToLayoutId.put("layout/activity_main_tools_0", R.layout.activity_main_tools);
      tagToLayoutId.put("layout/activity_mu_yu_layout_0", R.layout.activity_mu_yu_layout);
      tagToLayoutId.put("layout/activity_run_layout_0", R.layout.activity_run_layout);
      tagToLayoutId.put("layout/activity_tools_web_view_0", R.layout.activity_tools_web_view);
      tagToLayoutId.put("layout/fragment_new_home_tools_0", R.layout.fragment_new_home_tools);
      tagToLayoutId.put("layout/fragment_new_tools_0", R.layout.fragment_new_tools);
      tagToLayoutId.put("layout/fragment_new_tools_jyxbh_0", R.layout.fragment_new_tools_jyxbh);
      tagToLayoutId.put("layout/fragment_new_tools_miduojinhe_0", R.layout.fragment_new_tools_miduojinhe);
      tagToLayoutId.put("layout/fragment_new_tools_qingqing_0", R.layout.fragment_new_tools_qingqing);
      tagToLayoutId.put("layout/fragment_new_tools_ygsybx_0", R.layout.fragment_new_tools_ygsybx);
      tagToLayoutId.put("layout/fragment_new_tools_zhaixz_0", R.layout.fragment_new_tools_zhaixz);
      tagToLayoutId.put("layout/fragment_new_tools_zhssx_0", R.layout.fragment_new_tools_zhssx);
      tagToLayoutId.put("layout/title_bar_tool_0", R.layout.title_bar_tool);
    }
  }
}
