/*
 * Typed view over the sign-in screen's arguments, kept in a raw HashMap keyed by argument name.
 * fromBundle is the way to fill it from a Bundle. It checks that source is present and non-null,
 * and it always stores videoContentId, as null when absent. The getters cast the map values back
 * to String. equals, hashCode and toString are all built on those getters.
 */
package ir.garvino.android.ui.user;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class SignInFragmentArgs {
    /**
     * Raw map keyed by "source" and "videoContentId". A value of any other type under these keys
     * makes the getters throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static SignInFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SignInFragmentArgs __result = new SignInFragmentArgs();
        // Sets the class loader before any value is read.
        bundle.setClassLoader(SignInFragmentArgs.class.getClassLoader());
        // A missing or null source throws IllegalArgumentException, so fromBundle never returns an
        // object without a source.
        if (bundle.containsKey("source")) {
            String source;
            source = bundle.getString("source");
            if (source == null) {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("source", source);
        } else {
            throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("videoContentId")) {
            String videoContentId;
            videoContentId = bundle.getString("videoContentId");
            __result.arguments.put("videoContentId", videoContentId);
        } else {
            // Stores the key even when it is absent, so every fromBundle result holds both keys.
            __result.arguments.put("videoContentId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
        return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVideoContentId() {
        return (String) arguments.get("videoContentId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SignInFragmentArgs.class != object.getClass()) {
            return false;
        }
        SignInFragmentArgs that = (SignInFragmentArgs) object;
        // Key presence is compared as well as value, so an explicit null and a missing key count
        // as different.
        if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
            return false;
        }
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
            return false;
        }
        if (arguments.containsKey("videoContentId") != that.arguments.containsKey("videoContentId")) {
            return false;
        }
        if (getVideoContentId() != null ? !getVideoContentId().equals(that.getVideoContentId()) : that.getVideoContentId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Null values hash as 0. For example, both values null gives 31*(31*1+0)+0 = 961.
        result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
        result = 31 * result + (getVideoContentId() != null ? getVideoContentId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SignInFragmentArgs{" +
                "source=" + getSource() +
                ", videoContentId=" + getVideoContentId() +
                "}";
    }
}
