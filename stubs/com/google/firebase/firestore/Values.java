// Part of the stand-in for firebase-firestore (not served); written from the app's callers.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Field values as the store keeps them (null, Boolean, Long, Double, String, Timestamp, GeoPoint,
 * DocumentReference, List, Map), their ordering, and how writes change a document's fields.
 */
final class Values {
    /** Marks a field that a document does not have. */
    static final Object ABSENT = new Object();

    private Values() {
    }

    // ---- turning app values into stored values ----

    static Object normalize(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String || value instanceof Timestamp
                || value instanceof GeoPoint || value instanceof DocumentReference) {
            return value;
        }
        // Short and Byte are widened to Long here. The library's serializer rejects them, saying
        // numbers of that type are not supported and to use an int, long, float or double.
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof FieldValue) {
            throw new IllegalArgumentException("Invalid data. " + value + " can only be used as a field value,"
                    + " not inside an array");
        }
        if (value instanceof Map) {
            LinkedHashMap<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put(key(e.getKey()), normalize(e.getValue()));
            }
            return out;
        }
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                out.add(normalize(element));
            }
            return out;
        }
        if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Invalid data. Serializing Arrays is not supported, please use Lists instead");
        }
        if (value instanceof Number || value instanceof Character) {
            throw new IllegalArgumentException("Invalid data. Unsupported type: " + value.getClass().getName());
        }
        return normalize(ObjectMapping.toMap(value));
    }

    static String key(Object key) {
        if (!(key instanceof String)) {
            throw new IllegalArgumentException("Invalid data. Map keys must be strings, but got " + key);
        }
        return (String) key;
    }

    /** A copy that callers may change without touching the store. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            LinkedHashMap<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put((String) e.getKey(), copy(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object element : (List<?>) value) {
                out.add(copy(element));
            }
            return out;
        }
        return value;
    }

    // ---- reading fields ----

    /** The value at a dotted field path, or ABSENT. */
    static Object field(Map<String, Object> data, List<String> path) {
        Object current = data;
        for (String segment : path) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return ABSENT;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    // ---- ordering, as Firestore orders values of mixed types ----

    private static int typeOrder(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof DocumentReference) return 6;
        if (v instanceof GeoPoint) return 7;
        if (v instanceof List) return 8;
        return 9;
    }

    static boolean equal(Object a, Object b) {
        return compare(a, b) == 0;
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ta = typeOrder(a);
        int tb = typeOrder(b);
        if (ta != tb) {
            return Integer.compare(ta, tb);
        }
        switch (ta) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) {
                    return Long.compare((Long) a, (Long) b);
                }
                // A Long against a Double is compared after both are turned into doubles. Longs
                // above 2^53 can therefore tie with a nearby double, whereas the library compares
                // mixed integer and double values by exact value.
                double da = ((Number) a).doubleValue();
                double db = ((Number) b).doubleValue();
                if (Double.isNaN(da) || Double.isNaN(db)) {
                    return Boolean.compare(!Double.isNaN(da), !Double.isNaN(db));
                }
                return Double.compare(da == 0.0 ? 0.0 : da, db == 0.0 ? 0.0 : db);
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 6:
                return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 7:
                return ((GeoPoint) a).compareTo((GeoPoint) b);
            case 8: {
                List<Object> la = (List<Object>) a;
                List<Object> lb = (List<Object>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(la.size(), lb.size());
            }
            default: {
                Iterator<Map.Entry<String, Object>> ia = new TreeMap<>((Map<String, Object>) a).entrySet().iterator();
                Iterator<Map.Entry<String, Object>> ib = new TreeMap<>((Map<String, Object>) b).entrySet().iterator();
                while (ia.hasNext() && ib.hasNext()) {
                    Map.Entry<String, Object> ea = ia.next();
                    Map.Entry<String, Object> eb = ib.next();
                    int c = ea.getKey().compareTo(eb.getKey());
                    if (c == 0) {
                        c = compare(ea.getValue(), eb.getValue());
                    }
                    if (c != 0) {
                        return c;
                    }
                }
                return Boolean.compare(ia.hasNext(), ib.hasNext());
            }
        }
    }

    // ---- writes ----

    /**
     * The fields that set() leaves: data alone, or with merge data laid over existing (nested maps
     * merged too). FieldValue sentinels act on the value they replace.
     */
    static LinkedHashMap<String, Object> set(Map<?, ?> data, Map<String, Object> existing, boolean merge) {
        return build(data, merge ? existing : null);
    }

    @SuppressWarnings("unchecked")
    private static LinkedHashMap<String, Object> build(Map<?, ?> data, Map<String, Object> existing) {
        LinkedHashMap<String, Object> out = existing != null ? new LinkedHashMap<>(existing) : new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : data.entrySet()) {
            String key = key(e.getKey());
            Object value = e.getValue();
            Object old = existing != null && existing.containsKey(key) ? existing.get(key) : ABSENT;
            if (value instanceof FieldValue) {
                out.put(key, ((FieldValue) value).apply(old));
            } else if (value instanceof Map) {
                out.put(key, build((Map<?, ?>) value, old instanceof Map ? (Map<String, Object>) old : null));
            } else {
                out.put(key, normalize(value));
            }
        }
        return out;
    }

    /** The fields that update() leaves: each field path set in a copy of existing. */
    @SuppressWarnings("unchecked")
    static LinkedHashMap<String, Object> update(Map<String, Object> existing, Map<List<String>, Object> updates) {
        LinkedHashMap<String, Object> root = new LinkedHashMap<>(existing);
        for (Map.Entry<List<String>, Object> e : updates.entrySet()) {
            List<String> path = e.getKey();
            Object value = e.getValue();
            Map<String, Object> parent = root;
            for (String segment : path.subList(0, path.size() - 1)) {
                Object child = parent.get(segment);
                LinkedHashMap<String, Object> copy = child instanceof Map
                        ? new LinkedHashMap<>((Map<String, Object>) child) : new LinkedHashMap<>();
                parent.put(segment, copy);
                parent = copy;
            }
            String last = path.get(path.size() - 1);
            Object old = parent.containsKey(last) ? parent.get(last) : ABSENT;
            if (value instanceof FieldValue) {
                parent.put(last, ((FieldValue) value).apply(old));
            } else if (value instanceof Map) {
                parent.put(last, build((Map<?, ?>) value, null));
            } else {
                parent.put(last, normalize(value));
            }
        }
        return root;
    }

    /** The arguments of update(field, value, moreFieldsAndValues...) as field path -> value. */
    static Map<List<String>, Object> pairs(Object field, Object value, Object[] more) {
        if (more.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of"
                    + " arguments that alternate between field names and values");
        }
        LinkedHashMap<List<String>, Object> out = new LinkedHashMap<>();
        out.put(path(field), value);
        for (int i = 0; i < more.length; i += 2) {
            out.put(path(more[i]), more[i + 1]);
        }
        return out;
    }

    static List<String> path(Object field) {
        if (field instanceof FieldPath) {
            return ((FieldPath) field).segments;
        }
        if (field instanceof String) {
            return FieldPath.fromDotted((String) field).segments;
        }
        throw new IllegalArgumentException("Excepted field name but got " + field
                + " in call to update. The arguments to update should alternate between field names and values");
    }
}
