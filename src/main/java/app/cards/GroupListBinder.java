package app.cards;

import cz.alrenex.a4e.model.Group;

public final class GroupListBinder extends sh.k_2 implements rh.l_2 {
    public final GroupListModel model;

    @Override
    public final Object invoke(Object receiver) {
        com.airbnb.epoxy.d0 collector = (com.airbnb.epoxy.m_2) receiver;
        GroupListModel model = this.model;
        // One card is added per group, in list order, and each card's id comes from its group's
        // id.
        for (Group group : (Iterable<Group>) model.groups) {
            GroupCardModel card = new GroupCardModel();
            card.id(group.getId());
            card.group(group);
            // Every card shares the list's single onClick.
            rh.l_2 onClick = model.onClick;
            card.onClick(onClick);
            collector.add(card);
        }
        return eh.o_2.a;
    }

    public GroupListBinder(GroupListModel model) {
        super(1);
        this.model = model;
    }
}
