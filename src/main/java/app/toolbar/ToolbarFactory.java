package app.toolbar;

import android.content.Context;

import checks.Checks;

import functions.UnaryFunction;

import runtime.ArityLambda;

public final class ToolbarFactory
{
    /**
     * The single shared factory instance.
     */
    public static final ToolbarFactory INSTANCE = new ToolbarFactory();
    public static final ToolbarCreator toolbarCreator = ToolbarCreator.INSTANCE;

    // Builds a ToolbarView for the given context.
    public static final class ToolbarCreator extends ArityLambda implements UnaryFunction
    {
        public static final ToolbarFactory.ToolbarCreator INSTANCE = new ToolbarFactory.ToolbarCreator();

        /**
         * Casts the single argument to a Context, so a non-Context argument throws
         * ClassCastException before the null check runs.
         */
        @Override
        public final Object invoke(Object o) {
            Context context = (Context) o;
            Checks.checkValue(context, "ctx");
            return new ToolbarView(context);
        }

        public ToolbarCreator() {
            // Declares arity 1, matching the one-argument invoke.
            super(1);
        }
    }
}
