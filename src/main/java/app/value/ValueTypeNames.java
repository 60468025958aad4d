/*
 * Turns the codes 1 to 12 into fixed value-type name strings, and turns any other code into the
 * text "null". The class also serves as an RxJava Action, shared through INSTANCE, whose run
 * method does nothing.
 */
package app.value;

import io.reactivex.functions.Action;

public final class ValueTypeNames implements Action {
    public static final ValueTypeNames INSTANCE = new ValueTypeNames();

    public static String valueTypeName(int i) {
        switch (i) {
            case 1:
                return "NULL_VALUE";
            case 2:
                return "BOOLEAN_VALUE";
            case 3:
                return "INTEGER_VALUE";
            case 4:
                return "DOUBLE_VALUE";
            case 5:
                return "TIMESTAMP_VALUE";
            case 6:
                return "STRING_VALUE";
            case 7:
                return "BYTES_VALUE";
            case 8:
                return "REFERENCE_VALUE";
            case 9:
                return "GEO_POINT_VALUE";
            case 10:
                return "ARRAY_VALUE";
            case 11:
                return "MAP_VALUE";
            case 12:
                return "VALUETYPE_NOT_SET";
            // For example, 0 or 13 return the four-letter string "null", not a null reference.
            default:
                return "null";
        }
    }

    @Override
    public final void run() {
    }
}
