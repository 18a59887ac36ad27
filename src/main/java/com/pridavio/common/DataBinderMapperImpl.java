/*
 * Resolves data binding classes for seven layouts of this module. A layout resource id is first
 * mapped to a small local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then
 * checks the root view's tag and constructs the matching binding. getLayoutId runs the reverse
 * path, from a tag string back to the resource id, through InnerLayoutIdLookup. Layouts it does
 * not know yield null, and collectDependencies gives the caller a further mapper to try.
 */
package com.pridavio.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.common.ui.databinding.DialogConfirmBinding;
import app.common.ui.databinding.DialogListBinding;
import app.common.ui.databinding.DialogProgressBinding;
import app.common.ui.databinding.ItemDialogListBinding;
import app.common.ui.databinding.ItemWindowListBinding;
import app.common.ui.databinding.WidgetNavigationBinding;
import app.common.ui.databinding.WindowGeneralListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left free
   * to mean a layout with no entry here.
   */
  private static final int LAYOUT_DIALOGCONFIRM = 1;

  private static final int LAYOUT_DIALOGLIST = 2;

  private static final int LAYOUT_DIALOGPROGRESS = 3;

  private static final int LAYOUT_ITEMDIALOGLIST = 4;

  private static final int LAYOUT_ITEMWINDOWLIST = 5;

  private static final int LAYOUT_WIDGETNAVIGATION = 6;

  private static final int LAYOUT_WINDOWGENERALLIST = 7;

  /**
   * Translates R.layout ids into the local ids above; it is filled once in the static block, and
   * its initial capacity of 7 matches the seven entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_list, LAYOUT_ITEMDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_window_list, LAYOUT_ITEMWINDOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_navigation, LAYOUT_WIDGETNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_general_list, LAYOUT_WINDOWGENERALLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns a single dependency, so the base adapters mapper is also consulted for layouts and
    // BR ids this class does not cover.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layoutId gives 0 here, which skips the switch and ends at the null return so
    // another mapper can try it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag is how the layout is verified; a view inflated without one cannot be
      // matched to any binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONFIRM: {
          // The tag must be exactly the layout's "layout/<name>_0" string; any other value, such
          // as the tag of a different layout, throws instead of binding the wrong class.
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIST: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGLIST: {
          if ("layout/item_dialog_list_0".equals(tag)) {
            return new ItemDialogListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWINDOWLIST: {
          if ("layout/item_window_list_0".equals(tag)) {
            return new ItemWindowListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_window_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNAVIGATION: {
          if ("layout/widget_navigation_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root view is wrapped in
            // a one-element array.
            return new WidgetNavigationBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWGENERALLIST: {
          if ("layout/window_general_list_0".equals(tag)) {
            return new WindowGeneralListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for window_general_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, since views[0] supplies the tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only widget_navigation is handled with several root views; any other known layout falls
      // through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETNAVIGATION: {
          if ("layout/widget_navigation_0".equals(tag)) {
            return new WidgetNavigationBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_navigation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag, the same value the layout lookup gives for an absent
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to "_all"; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from root tag to R.layout id, read by getLayoutId; being public and static, it
   * can be read without an instance.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tags checked in getDataBinder(...). Adding a layout means updating this
     * map, the constants, INTERNAL_LAYOUT_ID_LOOKUP and the switches together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/item_dialog_list_0", R.layout.item_dialog_list);
      sKeys.put("layout/item_window_list_0", R.layout.item_window_list);
      sKeys.put("layout/widget_navigation_0", R.layout.widget_navigation);
      sKeys.put("layout/window_general_list_0", R.layout.window_general_list);
    }
  }
}
