/*
 * Fills an Epoxy controller with one group card per group of a GroupListModel, in list order.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import cz.alrenex.a4e.model.Group;

public final class GroupListBinder extends Lambda implements Function1 {
    public final GroupListModel model;

    @Override
    public final Object invoke(Object receiver) {
        ModelCollector collector = (EpoxyController) receiver;
        GroupListModel model = this.model;
        // groups is read on each call, and an empty list adds no cards.
        for (Group group : (Iterable<Group>) model.groups) {
            GroupCardModel card = new GroupCardModel();
            card.id(group.getId());
            card.group(group);
            // Every card shares the list's single click callback, which receives the clicked
            // card's group.
            Function1 onClick = model.onGroupClick;
            card.onClick(onClick);
            collector.add(card);
        }
        return Unit.INSTANCE;
    }

    public GroupListBinder(GroupListModel model) {
        super(1);
        this.model = model;
    }
}
