// Stand-in for firebase-firestore, which is not served; written from the app's callers.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Sentinels for set() and update(): add to a number, or add to or take from an array. */
public abstract class FieldValue {
    FieldValue() {
    }

    /** The value the field gets, given the one it has (Values.ABSENT when it has none). */
    abstract Object apply(Object old);

    public static FieldValue increment(long l) {
        return new Increment(l);
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new ArrayUnion(Arrays.asList(elements));
    }

    public static FieldValue arrayRemove(Object... elements) {
        return new ArrayRemove(Arrays.asList(elements));
    }

    /** A number added to the field; a field that is not a number starts from 0. */
    static final class Increment extends FieldValue {
        private final Number operand;

        Increment(Number operand) {
            this.operand = operand;
        }

        @Override
        Object apply(Object old) {
            Object base = old instanceof Long || old instanceof Double ? old : null;
            if (base == null) {
                return Values.normalize(operand);
            }
            if (base instanceof Long && operand instanceof Long) {
                long a = (Long) base;
                long b = (Long) operand;
                long sum = a + b;
                // Saturates instead of wrapping around, as the real increment does.
                if (((a ^ sum) & (b ^ sum)) < 0) {
                    return sum < 0 ? Long.MAX_VALUE : Long.MIN_VALUE;
                }
                return sum;
            }
            return ((Number) base).doubleValue() + operand.doubleValue();
        }

        @Override
        public String toString() {
            return "FieldValue.increment(" + operand + ")";
        }
    }

    /** Adds each element that the array does not hold yet; a field that is not an array starts empty. */
    static final class ArrayUnion extends FieldValue {
        private final List<Object> elements;

        ArrayUnion(List<Object> elements) {
            this.elements = elements;
        }

        @Override
        Object apply(Object old) {
            List<Object> out = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
            for (Object element : elements) {
                Object value = Values.normalize(element);
                boolean present = false;
                for (Object existing : out) {
                    if (Values.equal(existing, value)) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    out.add(value);
                }
            }
            return out;
        }

        @Override
        public String toString() {
            return "FieldValue.arrayUnion(" + elements + ")";
        }
    }

    /** Takes every instance of each element out of the array; a field that is not an array becomes empty. */
    static final class ArrayRemove extends FieldValue {
        private final List<Object> elements;

        ArrayRemove(List<Object> elements) {
            this.elements = elements;
        }

        @Override
        Object apply(Object old) {
            List<Object> out = new ArrayList<>();
            if (old instanceof List) {
                for (Object existing : (List<?>) old) {
                    boolean removed = false;
                    for (Object element : elements) {
                        if (Values.equal(existing, Values.normalize(element))) {
                            removed = true;
                            break;
                        }
                    }
                    if (!removed) {
                        out.add(existing);
                    }
                }
            }
            return out;
        }

        @Override
        public String toString() {
            return "FieldValue.arrayRemove(" + elements + ")";
        }
    }
}
