package app.ui.layouts;

import android.content.Context;
import android.view.View;

import checks.NullGuards;

import core.LazyValue;

import functions.NullaryFunction;

import layoutdsl.ContextHolder;
import layoutdsl.UiFactory;

import lazyinit.Lazies;

import runtime.FunctionLambda;

/**
 * UiComponent
 */
public abstract class UiComponent implements UiFactory<Context> {
        public final Context context;

        /**
         * When creating the view (because it's lazy), we give it an instance of ContextHolder<Context>,
         * to be used as the receiver for the View.
         */

        public final LazyValue lazyView;

        /**
         * The actual view, creating it lazily the first time it's requested.
         */
        public final View getView() {
            return (View)lazyView.getValue();
        }

        public UiComponent(
                final Context context
                ) {
                NullGuards.checkParameter(context, "context");
                this.context = context;
                // Creation is deferred until the first getView call. That lets createView read
                // subclass fields, which are not yet assigned while this constructor runs.
                lazyView = (LazyValue) Lazies.lazy(new ViewProvider());
        }

        /**
         * When creating the view, we give it an instance of ContextHolder<Context>,
         * to be used as the receiver for the View.
         */
        private final class ViewProvider extends FunctionLambda implements NullaryFunction {
            ViewProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                UiComponent component = UiComponent.this;
                // Each view is built against a new holder wrapping this component's context.
                return component.createView(ContextHolder.Companion.of(component.context));
            }
        }
}
