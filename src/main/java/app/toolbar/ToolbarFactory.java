/*
 * Exposes a singleton one-argument Kotlin function that turns a Context into a new ToolbarView;
 * toolbarCreator points at that same ToolbarCreator instance.
 */
package app.toolbar;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ToolbarFactory
{
    public static final ToolbarFactory INSTANCE = new ToolbarFactory();
    public static final ToolbarCreator toolbarCreator = ToolbarCreator.INSTANCE;

    // Builds a ToolbarView for the given context.
    public static final class ToolbarCreator extends Lambda implements Function1
    {
        public static final ToolbarFactory.ToolbarCreator INSTANCE = new ToolbarFactory.ToolbarCreator();

        @Override
        public final Object invoke(Object o) {
            // A non-Context argument throws ClassCastException, and a null one fails the Kotlin
            // null check with NullPointerException.
            Context context = (Context) o;
            Intrinsics.checkNotNullExpressionValue(context, "ctx");
            return new ToolbarView(context);
        }

        public ToolbarCreator() {
            // Arity 1 tells the Kotlin Lambda base that this is a one-parameter function.
            super(1);
        }
    }
}
