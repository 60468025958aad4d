/*
 * Turns a dp value into pixels with Anko dip and the layout's context, after a Kotlin check that
 * throws, naming paramName, if that context is null.
 */
package app.pelnefen;

import org.jetbrains.anko.DimensionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko._LinearLayout;
import android.content.Context;

public final class ViewUtils {
    public static int dpToPx(_LinearLayout linearView, String paramName, int dp) {
        Context context = linearView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, paramName);
        return DimensionsKt.dip(context, dp);
    }
}
