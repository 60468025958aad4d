/*
 * Shows a list of plan images, one ImageItemModel each, keyed by image id. A click on an image
 * reports that image's position in the list as an Integer, not the image itself.
 */
package cz.alrenex.a4e.screens.map.plan.epoxy;

import com.airbnb.epoxy.TypedEpoxyController;

import kotlin.collections.CollectionsKt;

import cz.alrenex.a4e.model.Image;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

import cz.alrenex.a4e.screens.map.plan.epoxy.ImageItemModel;

import kotlin.jvm.functions.Function1;

public final class PlanController extends TypedEpoxyController {
    private final Function1<Integer, Unit> onPlanClickListener;

    @Override
    public void buildModels(Object data) {
        // Bridges the untyped entry point to the typed overload with an unchecked cast. Data that
        // is not a list throws ClassCastException.
        buildModels((List) data);
    }

    public void buildModels(List<Image> data) {
        // A null list builds nothing.
        if (data == null) {
            return;
        }
        int index = 0;
        for (Image image : data) {
            int nextIndex = index + 1;
            // index overflow guard
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ImageItemModel model = new ImageItemModel();
            model.id(image.getId());
            model.setImage(image);

            // Each listener captures its own copy of the position. A click on the third image
            // calls onPlanClickListener with 2, whatever Image the model passes in.
            final int position = index;
            model.setOnClick( new Function1<Image, Unit>() {
                @Override
                public Unit invoke(Image image) {
                    onPlanClickListener.invoke(position);
                    return Unit.INSTANCE;
                }
            });
            add(model);
            index = nextIndex;
        }
    }

    public PlanController(Function1<? super Integer, Unit> onPlanClickListener) {
        super();
        Intrinsics.checkNotNullParameter(onPlanClickListener, "onPlanClickListener");
        this.onPlanClickListener = (Function1<Integer, Unit>) onPlanClickListener;
    }
}
