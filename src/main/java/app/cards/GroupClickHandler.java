package app.cards;

public final class GroupClickHandler extends sh.k_2 implements rh.l_2 {
    public final GroupModel model;

    @Override
    public final Object invoke(Object view) {
        GroupModel model = this.model;
        rh.l_2 onClick = model.onClick;
        // onClick is invoked without a null check, so it must be set before the card can be
        // clicked.
        onClick.invoke(model.getGroup());
        return eh.o_2.a;
    }

    public GroupClickHandler(GroupModel model) {
        super(1);
        this.model = model;
    }
}
