package com.braridor.flutuante;

import java.util.Comparator;
import java.util.HashMap;

class MapComparator implements Comparator {
    private final boolean ascending;
    private final String key;
    private final boolean numeric;

    MapComparator(boolean ascending, String key, boolean numeric) {
        this.ascending = ascending;
        this.key = key;
        this.numeric = numeric;
    }

    public int compareValues(HashMap<String, Object> map, HashMap<String, Object> map2) {
        if (this.ascending) {
            // Values are compared as integers in this branch
            int first = Integer.valueOf(map.get(this.key).toString()).intValue();
            int second = Integer.valueOf(map2.get(this.key).toString()).intValue();
            if (this.numeric) {
                return first < second ? -1 : first > second ? 1 : 0;
            }
            return first > second ? -1 : first < second ? 1 : 0;
        } else if (this.numeric) {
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
