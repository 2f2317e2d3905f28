/*
 * Builds the category screen's arguments from a Bundle. fromBundle needs "categoryId" both present
 * and non-null, and throws IllegalArgumentException otherwise. The value then lands in the map
 * that getCategoryId reads. That map is public, so a value put there directly skips these checks.
 */
package ir.garvino.android.ui.category;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Holds the single required categoryId argument of the category detail screen under the key
 * "categoryId".
 */
public class CategoryDetailFragmentArgs {
  public final HashMap arguments = new HashMap<>();

  @SuppressWarnings("unchecked")
  @NonNull
  public static CategoryDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoryDetailFragmentArgs __result = new CategoryDetailFragmentArgs();
    // The bundle gets this class's loader before its value is read.
    bundle.setClassLoader(CategoryDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("categoryId")) {
      String categoryId;
      categoryId = bundle.getString("categoryId");
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryId", categoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategoryId() {
    // Returns null if the map was never filled, as for an instance made with new.
    return (String) arguments.get("categoryId");
  }
}
