// Part of the stand-in for firebase-firestore (not served); written from the app's callers.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps stored fields onto the app's model classes and back. A model needs a no-argument
 * constructor (a Kotlin data class whose parameters all have defaults has one); each field of the
 * document goes to the property of the same name, through its setter when there is one (for a
 * Kotlin property "isX" the setter is setX) and else straight into the field, so read-only
 * properties are filled too. Fields the model does not have are skipped, and properties the
 * document does not have keep their defaults.
 */
final class ObjectMapping {
    private static final Map<Class<?>, Map<String, Property>> PROPERTIES = new HashMap<>();

    private ObjectMapping() {
    }

    // ---- stored fields -> model ----

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        @SuppressWarnings("unchecked")
        T result = (T) convert(data, type);
        return result;
    }

    private static Object convert(Object value, Type type) {
        if (type instanceof WildcardType) {
            return convert(value, ((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return convert(value, ((TypeVariable<?>) type).getBounds()[0]);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] arguments = parameterized.getActualTypeArguments();
            if (value == null) {
                return null;
            }
            if (Collection.class.isAssignableFrom(raw) || raw == Iterable.class) {
                if (!(value instanceof List)) {
                    throw mismatch(value, type);
                }
                Collection<Object> out = Set.class.isAssignableFrom(raw) ? new LinkedHashSet<>() : new ArrayList<>();
                for (Object element : (List<?>) value) {
                    out.add(convert(element, arguments[0]));
                }
                return out;
            }
            if (Map.class.isAssignableFrom(raw)) {
                if (!(value instanceof Map)) {
                    throw mismatch(value, type);
                }
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    // The map's key type argument is never checked, and each key is cast to
                    // String. The library's mapper accepts only Map types with String keys and
                    // throws for any other key type.
                    out.put((String) e.getKey(), convert(e.getValue(), arguments[1]));
                }
                return out;
            }
            return convert(value, raw);
        }
        if (!(type instanceof Class)) {
            throw new IllegalArgumentException("Could not deserialize object. Type " + type + " is not supported");
        }
        Class<?> c = box((Class<?>) type);
        if (value == null) {
            return null;
        }
        if (c == Object.class || c == List.class || c == Collection.class || c == Iterable.class
                || c == Map.class) {
            if (c != Object.class && !c.isInstance(value)) {
                throw mismatch(value, c);
            }
            return Values.copy(value);
        }
        if (c == String.class || c == Boolean.class || c == Timestamp.class || c == GeoPoint.class
                || c == DocumentReference.class) {
            if (c == Timestamp.class && value instanceof Date) {
                return new Timestamp((Date) value);
            }
            if (!c.isInstance(value)) {
                throw mismatch(value, c);
            }
            return value;
        }
        if (Number.class.isAssignableFrom(c)) {
            if (!(value instanceof Number)) {
                throw mismatch(value, c);
            }
            Number n = (Number) value;
            // Narrowing here uses intValue(), and longValue() likewise, with no range check, so an
            // out-of-range long or double is silently cut to the target type. The library's mapper
            // throws instead when a stored number does not fit a 32-bit int.
            if (c == Integer.class) return n.intValue();
            if (c == Long.class) return n.longValue();
            if (c == Double.class) return n.doubleValue();
            if (c == Float.class) return n.floatValue();
            // Short and Byte targets are filled here by narrowing. The library's mapper rejects
            // them, throwing that deserializing to short or byte is not supported.
            if (c == Short.class) return n.shortValue();
            if (c == Byte.class) return n.byteValue();
            throw mismatch(value, c);
        }
        if (c == Date.class) {
            if (value instanceof Timestamp) {
                return ((Timestamp) value).toDate();
            }
            if (!(value instanceof Date)) {
                throw mismatch(value, c);
            }
            return value;
        }
        if (c.isEnum()) {
            if (!(value instanceof String)) {
                throw mismatch(value, c);
            }
            for (Object constant : c.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Could not find enum value of " + c.getName() + " for value \"" + value
                    + "\"");
        }
        if (c.isArray()) {
            throw new IllegalArgumentException("Could not deserialize object. Converting to Arrays is not supported,"
                    + " please use Lists instead");
        }
        if (!(value instanceof Map)) {
            throw mismatch(value, c);
        }
        return toModel((Map<?, ?>) value, c);
    }

    private static Object toModel(Map<?, ?> data, Class<?> c) {
        Object model;
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            model = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Could not deserialize object. Class " + c.getName()
                    + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not deserialize object. Could not create " + c.getName(), e);
        }
        Map<String, Property> properties = properties(c);
        for (Map.Entry<?, ?> e : data.entrySet()) {
            // A stored field with no matching property is skipped silently. The library's mapper
            // also skips it, but logs a warning that no setter or field was found for it.
            Property property = properties.get(e.getKey());
            if (property != null) {
                Object value = convert(e.getValue(), property.type);
                if (value != null || !property.primitive) {
                    property.set(model, value);
                }
            }
        }
        return model;
    }

    private static synchronized Map<String, Property> properties(Class<?> c) {
        Map<String, Property> known = PROPERTIES.get(c);
        if (known != null) {
            return known;
        }
        Map<String, Property> out = new HashMap<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field field : k.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().contains("$") || out.containsKey(field.getName())) {
                    continue;
                }
                String name = field.getName();
                Method setter = setter(c, "set" + capitalize(name), field.getType());
                if (setter == null && name.length() > 2 && name.startsWith("is")
                        && Character.isUpperCase(name.charAt(2))) {
                    setter = setter(c, "set" + name.substring(2), field.getType());
                }
                out.put(name, new Property(field, setter));
            }
        }
        PROPERTIES.put(c, out);
        return out;
    }

    private static Method setter(Class<?> c, String name, Class<?> type) {
        try {
            Method method = c.getMethod(name, type);
            return Modifier.isStatic(method.getModifiers()) ? null : method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static Method getter(Class<?> c, Field field) {
        String name = field.getName();
        String[] candidates = {"get" + capitalize(name), "is" + capitalize(name), name};
        for (String candidate : candidates) {
            try {
                Method method = c.getMethod(candidate);
                if (!Modifier.isStatic(method.getModifiers()) && method.getReturnType() == field.getType()) {
                    return method;
                }
            } catch (NoSuchMethodException ignored) {
                // try the next name
            }
        }
        return null;
    }

    private static String capitalize(String name) {
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == boolean.class) return Boolean.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == char.class) return Character.class;
        return Void.class;
    }

    private static IllegalArgumentException mismatch(Object value, Type type) {
        return new IllegalArgumentException("Could not deserialize object. Can't convert object of type "
                + value.getClass().getName() + " to type " + type.getTypeName());
    }

    /** One property of a model: its field, and the setter used in place of the field when there is one. */
    private static final class Property {
        final Field field;
        final Method setter;
        final Type type;
        final boolean primitive;

        Property(Field field, Method setter) {
            this.field = field;
            this.setter = setter;
            this.type = setter != null ? setter.getGenericParameterTypes()[0] : field.getGenericType();
            this.primitive = field.getType().isPrimitive();
        }

        void set(Object model, Object value) {
            try {
                if (setter != null) {
                    setter.invoke(model, value);
                } else {
                    field.setAccessible(true);
                    field.set(model, value);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not deserialize object. Could not set " + field.getName(), e);
            }
        }
    }

    // ---- model -> stored fields ----

    /** The fields that set(data) writes: data itself when it is a map, else the model's properties. */
    static Map<?, ?> fields(Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        if (data instanceof Map) {
            return (Map<?, ?>) data;
        }
        return toMap(data);
    }

    /**
     * Every non-static, non-transient field is written, private ones without a getter included,
     * under its Java field name. The library serializes only public getters and public fields,
     * under names derived from the accessors.
     */
    static Map<String, Object> toMap(Object model) {
        Class<?> c = model.getClass();
        if (c.getName().startsWith("java.") || c.getName().startsWith("android.") || c.isArray()) {
            throw new IllegalArgumentException("Invalid data. Unsupported type: " + c.getName());
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field field : k.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().contains("$") || out.containsKey(field.getName())) {
                    continue;
                }
                try {
                    Method getter = getter(c, field);
                    Object value;
                    if (getter != null) {
                        value = getter.invoke(model);
                    } else {
                        field.setAccessible(true);
                        value = field.get(model);
                    }
                    out.put(field.getName(), value);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Invalid data. Could not read " + field.getName(), e);
                }
            }
        }
        return out;
    }
}
