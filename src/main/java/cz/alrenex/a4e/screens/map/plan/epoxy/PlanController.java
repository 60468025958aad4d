package cz.alrenex.a4e.screens.map.plan.epoxy;

import com.airbnb.epoxy.TypedEpoxyController;

import a0.e_2;

import cz.alrenex.a4e.model.Image;

import d7.s8_2;

import eh.o_2;

import java.util.List;

import images.ImageItemModel;

import rh.l_2;

/**
 * This controller is untyped, so the Object overload below forwards to the List overload.
 */
public final class PlanController extends TypedEpoxyController {
    private final l_2<Integer, o_2> onPlanClickListener;

    @Override
    public void buildModels(Object data) {
        // Data that is not a List fails here with ClassCastException. Null passes the cast.
        buildModels((List) data);
    }

    public void buildModels(List<Image> data) {
        // Null data adds no rows.
        if (data == null) {
            return;
        }
        int index = 0;
        for (Image image : data) {
            int nextIndex = index + 1;
            // index overflow guard
            if (index < 0) {
                e_2.X();
                throw null;
            }
            ImageItemModel model = new ImageItemModel();
            model.id(image.getId());
            model.setImage(image);

            // A fresh copy is made for each image, so each click reports the position of its own
            // image. For example, the third image reports 2. The listener receives the index, not
            // the Image.
            final int position = index;
            model.setOnClick( new l_2<Image, o_2>() {
                @Override
                public o_2 invoke(Image image) {
                    onPlanClickListener.invoke(position);
                    return o_2.a;
                }
            });
            add(model);
            index = nextIndex;
        }
    }

    public PlanController(l_2<? super Integer, o_2> onPlanClickListener) {
        super();
        s8_2.h(onPlanClickListener, "onPlanClickListener");
        this.onPlanClickListener = (l_2<Integer, o_2>) onPlanClickListener;
    }
}
