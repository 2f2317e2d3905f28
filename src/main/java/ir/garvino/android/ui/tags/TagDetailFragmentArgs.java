/*
 * Copies the two navigation arguments "tagId" and "url" out of a Bundle into a map and returns
 * them through typed getters. Equality, hashing and the text form are built from those same two
 * entries. fromBundle is the only method here that fills the map, and it checks tagId before url.
 * Only the presence of each key is required, so either value may come back as null.
 */
package ir.garvino.android.ui.tags;

import android.os.Bundle;

import java.util.HashMap;

public class TagDetailFragmentArgs {
    /**
     * Keyed by the literal names "tagId" and "url"; the getters cast whatever is stored there to
     * String.
     */
    public final HashMap arguments = new HashMap();

    public static TagDetailFragmentArgs fromBundle(Bundle bundle) {
        TagDetailFragmentArgs tagDetailFragmentArgs = new TagDetailFragmentArgs();
        // The class loader is set before any key is read, so the bundle can unparcel its contents
        // with this app's classes.
        bundle.setClassLoader(TagDetailFragmentArgs.class.getClassLoader());
        // Only the key's presence is tested here, never its value; a key mapped to null passes and
        // later gives a null getter result.
        if (bundle.containsKey("tagId")) {
            String string = bundle.getString("tagId");
            tagDetailFragmentArgs.arguments.put("tagId", string);
            if (bundle.containsKey("url")) {
                String string2 = bundle.getString("url");
                tagDetailFragmentArgs.arguments.put("url", string2);
                return tagDetailFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue");
    }

    public String getTagId() {
        return (String) this.arguments.get("tagId");
    }

    public String getUrl() {
        return (String) this.arguments.get("url");
    }

    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TagDetailFragmentArgs tagDetailFragmentArgs = (TagDetailFragmentArgs) object;
        // Key presence is compared before the values, so a missing key and a key holding null are
        // not treated as equal.
        if (this.arguments.containsKey("tagId") != tagDetailFragmentArgs.arguments.containsKey("tagId")) {
            return false;
        }
        // The comparison is null-safe: two null tagIds count as equal, while null against a
        // non-null value does not.
        if (getTagId() != null ? !getTagId().equals(tagDetailFragmentArgs.getTagId()) : tagDetailFragmentArgs.getTagId() != null) {
            return false;
        }
        if (this.arguments.containsKey("url") != tagDetailFragmentArgs.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() != null) {
            if (getUrl().equals(tagDetailFragmentArgs.getUrl())) {
                return z;
            }
        } else if (tagDetailFragmentArgs.getUrl() == null) {
            return z;
        }
        z = false;
        return z;
    }

    public int hashCode() {
        int i = 0;
        // Example: with both values null the result is (0 + 31) * 31 + 0 = 961; larger string
        // hashes simply wrap on int overflow.
        int hashCode = ((getTagId() != null ? getTagId().hashCode() : 0) + 31) * 31;
        if (getUrl() != null) {
            i = getUrl().hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "TagDetailFragmentArgs{tagId=" + getTagId() + ", url=" + getUrl() + "}";
    }
}
