/*
 * Reads the splash screen's two optional navigation arguments, a video id string and a
 * NavigationConfigurationModel.WithUrl, from a Bundle into a map and exposes them through typed
 * getters. fromBundle stores a key for each argument, using null when the bundle lacks it, so
 * equals, hashCode and toString handle both values the same way.
 */
package ir.belvivia.garvino.ui;

import android.os.Bundle;
import android.os.Parcelable;

import ir.garvino.android.data.NavigationConfigurationModel;

import java.io.Serializable;
import java.util.HashMap;

public class SplashFragmentArgs {
    /**
     * Keyed by the bundle argument names; the getters read values back with unchecked casts, so
     * only the matching type belongs under each key.
     */
    public final HashMap arguments;

    public SplashFragmentArgs() {
        super();
        arguments = new HashMap();
    }

    public static SplashFragmentArgs fromBundle(Bundle bundle) {
        SplashFragmentArgs __result = new SplashFragmentArgs();
        // Set before reading so that a parcelable or serializable WithUrl in the bundle is
        // resolved with this app's class loader.
        bundle.setClassLoader(SplashFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videoId")) {
            final String videoId;
            videoId = bundle.getString("videoId");
            __result.arguments.put("videoId", videoId);
        } else {
            // A missing key is stored as null, so the getter returns null and equals still sees
            // the key as present.
            __result.arguments.put("videoId", null);
        }
        if (bundle.containsKey("navigationConfiguration")) {
            // Checks the declared type, not the stored value: if WithUrl implemented neither
            // interface, this would throw before any read.
            if (!Parcelable.class.isAssignableFrom(NavigationConfigurationModel.WithUrl.class) &&
                    !Serializable.class.isAssignableFrom(NavigationConfigurationModel.WithUrl.class)) {
                throw new UnsupportedOperationException(NavigationConfigurationModel.WithUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            final NavigationConfigurationModel.WithUrl navigationConfiguration;
            navigationConfiguration = (NavigationConfigurationModel.WithUrl) bundle.get(
                    "navigationConfiguration");
            __result.arguments.put("navigationConfiguration", navigationConfiguration);
        } else {
            __result.arguments.put("navigationConfiguration", null);
        }
        return __result;
    }

    public String getVideoId() {
        return (String) arguments.get("videoId");
    }

    public NavigationConfigurationModel.WithUrl getNavigationConfiguration() {
        return (NavigationConfigurationModel.WithUrl) arguments.get(
                "navigationConfiguration");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SplashFragmentArgs that = (SplashFragmentArgs) object;
        // Key presence is compared before values; in instances built by fromBundle both keys
        // exist, so the value comparison decides.
        if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
            return false;
        }
        if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) :
                that.getVideoId() != null) {
            return false;
        }
        if (arguments.containsKey("navigationConfiguration") !=
                that.arguments.containsKey("navigationConfiguration")) {
            return false;
        }
        if (getNavigationConfiguration() != null ?
                !getNavigationConfiguration().equals(that.getNavigationConfiguration()) :
                that.getNavigationConfiguration() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines with multiplier 31, with null counting as 0; for example, two nulls give
        // 31*(31*1+0)+0 = 961.
        result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
        result = 31 * result + (getNavigationConfiguration() != null ?
                getNavigationConfiguration().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SplashFragmentArgs{" +
                "videoId=" + getVideoId() +
                ", navigationConfiguration=" + getNavigationConfiguration() +
                "}";
    }
}
