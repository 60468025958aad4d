/*
 * Shared one-argument init lambda that sets a CircleIconButton's elevation to 8 dp, converted to
 * pixels through the button's own context. ImageGalleryView applies it to its action button right
 * after constructing it and before adding it to the layout.
 */
package app.ui.gallery;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.DimensionsKt;

import app.sessions.view.CircleIconButton;

public final class FloatingButtonElevation extends Lambda implements Function1 {
    public FloatingButtonElevation() {
        super(1);
    }

    /**
     * Holds no state, so this single instance serves every caller.
     */
    public static final FloatingButtonElevation INSTANCE = new FloatingButtonElevation();

    @Override
    public final Object invoke(Object param) {
        CircleIconButton floatingButton = (CircleIconButton) param;
        Intrinsics.checkNotNullParameter(floatingButton, "$this$framedFloatingButton");
        Context context = floatingButton.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        floatingButton.setElevation(DimensionsKt.dip(context, 8));
        return Unit.INSTANCE;
    }
}
