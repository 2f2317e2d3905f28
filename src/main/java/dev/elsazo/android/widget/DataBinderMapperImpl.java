/*
 * Lets data binding find the binding for a tagged layout root. INTERNAL_LAYOUT_ID_LOOKUP turns a
 * resource id into a local constant. The tag on the first root view picks the binding class, and
 * getLayoutId turns that tag back into a resource id.
 */
package dev.elsazo.android.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.elsazo.android.widget.databinding.ViewMessageBindingImpl;

/**
 * Maps this library's one layout, view_message, to its binding. Its root is a merge, so only the
 * View[] overload builds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * means the layout is not this one's.
   */
  private static final int LAYOUT_VIEWMESSAGE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message, LAYOUT_VIEWMESSAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A view_message id only has its tag checked: a missing tag throws, and then this overload
    // returns null like it does for any other layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first root to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_VIEWMESSAGE: {
          // The first root must carry this exact tag; any other tag for view_message throws
          // instead of returning null.
          if ("layout/view_message_0".equals(tag)) {
            return new ViewMessageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_message is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the inverse of the lookup: only the view_message tag maps to its resource id, and
    // every other tag gives 0.
    return "layout/view_message_0".equals(tag) ? R.layout.view_message : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 is registered as "_all"; the only other key is the layout's messageView variable.
      sKeys.put(0, "_all");
      sKeys.put(BR.messageView, "messageView");
    }
  }
}
