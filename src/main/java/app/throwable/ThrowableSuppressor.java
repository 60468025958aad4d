/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. The method is found once, by scanning Throwable's public methods. suppress does
 * nothing when no matching method exists. Any failure from the reflective call is rethrown as it
 * is, without being declared.
 */
package app.throwable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public class ThrowableSuppressor {

    /**
     * Nested so that the reflective search runs once, when the JVM first initializes this class on
     * first use of the field.
     */
    public static final class AddSuppressedHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            Method method = null;
            int length = throwableMethods.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    Method method2 = throwableMethods[i];
                    if (Intrinsics.areEqual(method2.getName(), "addSuppressed")) {
                        Class<?>[] parameterTypes = method2.getParameterTypes();
                        Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                        // Only an overload taking exactly one Throwable matches, and the field
                        // stays null when none is found.
                        if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                            method = method2;
                            break;
                        }
                    }
                    i++;
                } else {
                    break;
                }
            }
            addSuppressedMethod = method;

            int length2 = throwableMethods.length;
            int i2 = 0;
            while (true) {
                if (i2 < length2) {
                    if (Intrinsics.areEqual(throwableMethods[i2].getName(), "getSuppressed")) {
                        break;
                    }
                    i2++;
                } else {
                    break;
                }
            }
        }
    }

    public void suppress(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Method method = AddSuppressedHolder.addSuppressedMethod;
        // With no method found, suppress returns without doing anything.
        if (method != null) {
            try {
                // Method.invoke wraps anything that addSuppressed throws in an
                // InvocationTargetException. For example, suppress(e, e) throws that wrapper
                // around the IllegalArgumentException raised for self-suppression.
                method.invoke(cause, exception);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at runtime, so any throwable escapes. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
