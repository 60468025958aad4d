/*
 * Toolbar subclass that only adds a null check on the context after the Toolbar constructor runs.
 */
package app.toolbar;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarView extends Toolbar
{
    public ToolbarView(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
    }
}
