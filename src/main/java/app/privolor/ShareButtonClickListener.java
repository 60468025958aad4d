/*
 * Click handler that DescriptionBaseModel.bindLayout attaches to the share button; it calls the
 * model's onShareButtonClick with no arguments.
 */
package app.privolor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class ShareButtonClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final DescriptionBaseModel model;

    public ShareButtonClickListener(DescriptionBaseModel descriptionBaseModel) {
        super(1);
        this.model = descriptionBaseModel;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Looked up on each click, so the callback may be set after binding; a null one throws an
        // uninitialized-property exception naming onShareButtonClick.
        Function0<Unit> callback = this.model.onShareButtonClick;
        if (callback != null) {
            callback.invoke();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onShareButtonClick");
        throw null;
    }
}
