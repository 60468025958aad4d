package app.ui.gallery;

import android.content.Context;

import checks.Preconditions;

import core.Unit;

import functions.Function1;

import support.Lambda;

import units.ContextDensityHelper;

import app.sessions.view.CircleIconButton;

public final class FloatingButtonElevation extends Lambda implements Function1 {
    public FloatingButtonElevation() {
        super(1);
    }

    public static final FloatingButtonElevation INSTANCE = new FloatingButtonElevation();

    @Override
    public final Object invoke(Object param) {
        CircleIconButton floatingButton = (CircleIconButton) param;
        Preconditions.checkParameterNotNull(floatingButton, "$this$framedFloatingButton");
        Context context = floatingButton.getContext();
        Preconditions.checkNotNull(context, "context");
        floatingButton.setElevation(ContextDensityHelper.dip(context, 8));
        return Unit.INSTANCE;
    }
}
