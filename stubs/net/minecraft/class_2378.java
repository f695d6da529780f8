// Stand-in for Registry, ids as "namespace:path".
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378 {
    private final Map<Object, String> ids = new HashMap<>();

    /**
     * Gives a String, not an Identifier.
     */
    public String method_10221(Object entry) { return ids.get(entry); }

    public static <T> T method_10230(class_2378 registry, String id, T entry) {
        registry.ids.put(entry, id);
        return entry;
    }
}
