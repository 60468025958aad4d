/*
 * Draws text into a canvas at an offset, wrapped to a given width, limited to two lines and
 * ellipsized where it overflows. The StaticLayout for each combination of text and layout settings
 * is built once and kept in the shared LayoutCache. It is built with the builder on API 23 and
 * later, and with a reflective constructor call before that. Any exception, checked ones from
 * reflection included, is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class EllipsizedTextRenderer {

    /**
     * width serves both as the layout width and as the ellipsized width. ellipsize picks where the
     * ellipsis goes; null disables ellipsizing, while the line limit still applies.
     */
    public static void drawEllipsizedText(Canvas canvas, CharSequence textSequence, TextPaint textPaint, int width, float xOff, float yOff, TextUtils.TruncateAt ellipsize) {
        try {
            CharSequence charSequence = textSequence;
            // Any CharSequence is accepted, including a Spanned.
            int length = charSequence.length();
            Layout.Alignment obj = Layout.Alignment.ALIGN_NORMAL;
            TextDirectionHeuristic textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
            Intrinsics.checkNotNullExpressionValue(textDir, "FIRSTSTRONG_LTR");
            boolean includePad = false;
            float spacingMult = 1.0f;
            float spacingAdd = 0.0f;
            // Two lines at most; longer text is cut off and, with a non-null ellipsize, ends in an
            // ellipsis.
            int maxLines = 2;
            Intrinsics.checkNotNullParameter(canvas, "<this>");
            Intrinsics.checkNotNullParameter(textPaint, "textPaint");
            Intrinsics.checkNotNullParameter(obj, "alignment");
            // Layouts are cached under a key made of every parameter that shapes them.
            StringBuilder key = new StringBuilder()
                    .append(textSequence)
                    .append("-0")
                    .append("-")
                    .append(length)
                    .append("-")
                    .append(textPaint)
                    .append("-")
                    .append(width)
                    .append("-")
                    .append(obj)
                    .append("-")
                    .append(spacingMult)
                    .append("-")
                    .append(spacingAdd);
            // width is appended a second time for the ellipsized width. Changing the text, the
            // paint's string form, the width, the alignment, the spacing, the padding or the
            // truncation mode therefore produces a different key.
            key.append("-")
                    .append(includePad)
                    .append("-")
                    .append(width)
                    .append("-")
                    .append(ellipsize);
            String key2 = key.toString();
            Intrinsics.checkNotNullParameter(key2, "key");
            // LayoutCache.cache is shared by every caller, so an identical key reuses a layout
            // that was built for an earlier draw.
            LruCache cache = LayoutCache.cache;
            Layout staticLayout = (StaticLayout) cache.get(key2);
            // On a cache miss the layout is built once and stored, and later draws with the same
            // key skip measuring.
            if (staticLayout == null) {
                if (Build.VERSION.SDK_INT >= 23) {
                    staticLayout = StaticLayout.Builder.obtain(textSequence, 0, length, textPaint, width).setAlignment(obj)
                            .setTextDirection(textDir).setLineSpacing(spacingAdd, spacingMult).setIncludePad(includePad)
                            .setEllipsizedWidth(width).setEllipsize(ellipsize).setMaxLines(maxLines).build();
                } else {
                    // The constructor taking a max line count is not public before API 23.
                    Class<StaticLayout> layoutClass = StaticLayout.class;
                    // The thirteen types must match the constructor's signature exactly and in the
                    // same order as the arguments below, or getConstructor throws
                    // NoSuchMethodException.
                    Class[] paramTypes = new Class[13];
                    paramTypes[0] = CharSequence.class;
                    Class<Integer> intType = int.class;
                    paramTypes[1] = intType;
                    paramTypes[2] = intType;
                    paramTypes[3] = TextPaint.class;
                    paramTypes[4] = intType;
                    paramTypes[5] = Layout.Alignment.class;
                    paramTypes[6] = TextDirectionHeuristic.class;
                    // Slots 7 and 8 are the two float spacing values.
                    paramTypes[8] = paramTypes[7] = float.class;
                    paramTypes[9] = boolean.class;
                    paramTypes[10] = TextUtils.TruncateAt.class;
                    paramTypes[11] = intType;
                    paramTypes[12] = intType;
                    // newInstance takes the arguments boxed. Here spacingMult comes before
                    // spacingAdd, whereas the builder's setLineSpacing above takes them the other
                    // way round.
                    staticLayout = (StaticLayout) layoutClass.getConstructor(paramTypes)
                            .newInstance(textSequence, 0, length, textPaint, width, obj, textDir, spacingMult, spacingAdd,
                                    includePad, ellipsize, width, maxLines);
                }
                Intrinsics.checkNotNullExpressionValue(staticLayout, "this");
                cache.put(key2, staticLayout);
            }
            // save returns a depth that restoreToCount goes back to. The translation is therefore
            // undone even if draw throws, and the caller's canvas state is left as it was.
            int i = canvas.save();
            canvas.translate(xOff, yOff);
            try {
                staticLayout.draw(canvas);
            } finally {
                canvas.restoreToCount(i);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword is there only for the compiler's flow
            // check, and the original throwable, checked or not, propagates unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased, so the compiler treats any
     * Throwable as an unchecked throw and callers need no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
