/*
 * Click handler that NewsItemModel attaches to a whole row. It passes the model's news item to the
 * model's onClick, which it reads at click time, so the latest value is used.
 */
package news;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class ShowFullClickAction extends Lambda implements Function1 {

    public final NewsItemModel model;

    @Override
    public Object invoke(Object o1) {
        View it = (View) o1;
        Intrinsics.checkNotNullParameter(it, "it");

        NewsItemModel model = this.model;
        Function1 onClick = model.onClick;
        // An unset onClick raises Kotlin's uninitialized-property exception.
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
