/*
 * Click listener for a group card that hands the card's group to the model's callback when it is
 * invoked.
 */
package app.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupClickHandler extends Lambda implements Function1 {
    public final GroupModel model;

    @Override
    public final Object invoke(Object view) {
        GroupModel model = this.model;
        Function1 onClick = model.onClick;
        // The view argument is ignored, and onClick is read now rather than at construction.
        onClick.invoke(model.getGroup());
        return Unit.INSTANCE;
    }

    public GroupClickHandler(GroupModel model) {
        super(1);
        this.model = model;
    }
}
