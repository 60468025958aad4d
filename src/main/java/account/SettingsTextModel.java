/*
 * An Epoxy model for one settings row. createLayout makes a SettingsTextHolder with the parent's
 * context, and bindLayout copies the optional text resource and click callback onto it. When
 * either property is null, that part of the view is left as it was, including anything set by an
 * earlier bind of a recycled view.
 */
package account;

import org.jetbrains.anko.Sdk25ListenersKt;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.epoxy.ViewLayoutEpoxyModel;
import app.ui.layouts.UiComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public class SettingsTextModel extends ViewLayoutEpoxyModel {

    public Integer textRes;
    public Function0<Unit> onClick;

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new SettingsTextHolder(context);
    }

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        SettingsTextHolder settingsTextHolder = (SettingsTextHolder) uiComponent;
        Integer num = this.textRes;
        if (num != null) {
            int intValue = num.intValue();
            TextView textView = settingsTextHolder.textView;
            if (textView == null) {
                // Reached only if binding happens before createView has filled textView; the throw
                // null that follows never runs.
                Intrinsics.throwUninitializedPropertyAccessException("textView");
                throw null;
            }
            textView.setText(intValue);
        }
        Function0<Unit> function0 = this.onClick;
        if (function0 != null) {
            ViewGroup viewGroup = settingsTextHolder.rootLayout;
            if (viewGroup != null) {
                // Wraps the callback so that Anko's onClick, which passes the clicked view, can
                // call it.
                Sdk25ListenersKt.onClick(viewGroup, new ViewClickListener(function0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
                throw null;
            }
        }
    }
}
