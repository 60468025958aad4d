package news;

import android.view.View;

import functions.Function1;

import intrinsics.Intrinsics;

import jvminternal.Lambda;

import kotlinbase.Unit;

/**
 * Click handler for the whole row; it passes the bound item to the model's onClick. It throws if
 * onClick was never set, so every model needs one before it is clicked.
 */
public final class ShowFullClickAction extends Lambda implements Function1 {

    public final NewsItemModel model;

    @Override
    public Object invoke(Object o1) {
        View it = (View) o1;
        Intrinsics.checkNotNullParameter(it, "it");

        NewsItemModel model = this.model;
        Function1 onClick = model.onClick;
        if (onClick != null) {
            onClick.invoke(model.getNewsItem());
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onClick");
            throw null;
        }
    }

    public ShowFullClickAction(NewsItemModel model) {
        super(1);
        this.model = model;
    }
}
