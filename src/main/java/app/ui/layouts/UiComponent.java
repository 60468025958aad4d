package app.ui.layouts;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoComponent;

import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;

/**
 * UiComponent
 */
public abstract class UiComponent implements AnkoComponent<Context> {
        public final Context context;

        /**
         * When creating the view (because it's lazy), we give it an instance of AnkoContext<Context>,
         * to be used as the receiver for the View.
         */

        public final Lazy lazyView;

        /**
         * The actual view, creating it lazily the first time it's requested.
         */
        public final View getView() {
            return (View)lazyView.getValue();
        }

        public UiComponent(
                final Context context
                ) {
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                // Creation is deferred until the first getView call. That lets createView read
                // subclass fields, which are not yet assigned while this constructor runs.
                lazyView = LazyKt.lazy(new ViewProvider());
        }

        /**
         * When creating the view, we give it an instance of AnkoContext<Context>,
         * to be used as the receiver for the View.
         */
        private final class ViewProvider extends Lambda implements Function0 {
            ViewProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                UiComponent component = UiComponent.this;
                // Each view is built against a new holder wrapping this component's context.
                return component.createView(AnkoContext.Companion.create(component.context, false));
            }
        }
}
