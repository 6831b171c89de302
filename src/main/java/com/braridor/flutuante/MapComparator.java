/*
 * Comparator over string-keyed maps that orders them by one key's value, either as parsed integers
 * or as strings, ascending or descending; AppUtils.sortMaps uses it for Collections.sort.
 */
package com.braridor.flutuante;

import java.util.Comparator;
import java.util.HashMap;

class MapComparator implements Comparator {
    private final boolean numeric;
    private final String key;
    private final boolean ascending;

    MapComparator(boolean numeric, String key, boolean ascending) {
        this.numeric = numeric;
        this.key = key;
        this.ascending = ascending;
    }

    public int compareValues(HashMap<String, Object> map, HashMap<String, Object> map2) {
        if (this.numeric) {
            // Values are compared as integers in this branch
            int first = Integer.valueOf(map.get(this.key).toString()).intValue();
            int second = Integer.valueOf(map2.get(this.key).toString()).intValue();
            if (this.ascending) {
                return first < second ? -1 : first > second ? 1 : 0;
            }
            return first > second ? -1 : first < second ? 1 : 0;
        } else if (this.ascending) {
            // String order uses toString().compareTo, so it is case-sensitive by UTF-16 code unit,
            // and "Zoo" sorts before "apple"; a missing key gives a NullPointerException.
            return map.get(this.key).toString().compareTo(map2.get(this.key).toString());
        } else {
            return map2.get(this.key).toString().compareTo(map.get(this.key).toString());
        }
    }

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        return compareValues((HashMap) first, (HashMap) second);
    }
}
