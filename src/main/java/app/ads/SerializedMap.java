/*
 * Subclasses supply toMap(). toString() turns that map into a key, and the static parse() turns a
 * key back into a map with Integer keys. For example, the entries 1=true, 2=null and 3=5L are
 * written as 1:btrue;2:n;3:l5, in toMap()'s iteration order, and parsing that text gives the same
 * three entries back.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * A map that is written to a key string by toString() and read back by parse(). Each entry is
 * written as key:tag value, joined by ';', where the tag keeps the value's type: 'n' for null,
 * 'b' for Boolean and 'l' for Long.
 */
public abstract class SerializedMap<K, V> {
    public abstract Map<K, V> toMap();

    @Override
    public String toString() {
        StringBuilder key = new StringBuilder();
        for (Map.Entry<K, V> entry : toMap().entrySet()) {
            Object value = entry.getValue();
            // The separator goes only before the second and later entries. Any non-null value that
            // is not a Boolean is written with the 'l' tag through its toString, so parse()
            // accepts it only if that text reads as a Long.
            key.append(key.length() == 0 ? "" : ";").append(entry.getKey()).append(':')
                    .append(value == null ? "n" : value instanceof Boolean ? "b" + value : "l" + value);
        }
        return key.toString();
    }

    /** Reads a key that toString() wrote; gives null for an empty or unreadable key. */
    public static HashMap<Integer, Object> parse(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        HashMap<Integer, Object> map = new HashMap<>();
        try {
            for (String entry : key.split(";")) {
                int colon = entry.indexOf(':');
                // The key ends at the first ':'. An entry without one never yields a map: either
                // the tag check fails or a charAt or substring call throws.
                char tag = entry.charAt(colon + 1);
                String value = entry.substring(colon + 2);
                Object parsed;
                if (tag == 'l') {
                    parsed = Long.valueOf(value);
                } else if (tag == 'b' && (value.equals("true") || value.equals("false"))) {
                    parsed = Boolean.valueOf(value);
                } else if (tag == 'n' && value.isEmpty()) {
                    parsed = null;
                } else {
                    return null;
                }
                // If a key repeats, the value of its last entry is the one kept.
                map.put(Integer.valueOf(entry.substring(0, colon)), parsed);
            }
        } catch (RuntimeException unreadable) {
            // This catches the NumberFormatException of a bad number or key and the index errors
            // of a short entry, so an unreadable key gives null rather than a partial map.
            return null;
        }
        return map;
    }
}
