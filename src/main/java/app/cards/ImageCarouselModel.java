/*
 * Shows a list of images as a nested Epoxy list. Binding rebuilds the inner list's models, one
 * DetailImageModel per image keyed by the image id, and wires each card's click to report that
 * image's index through the carousel's own onClick. The inner list comes from a RecyclerViewHolder
 * created per layout. The list and images must be set, and onClick must be set by click time, or
 * an uninitialized-property exception is thrown.
 */
package app.cards;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.ModelCollector;
import cz.alrenex.a4e.model.Image;
import app.epoxy.ViewLayoutEpoxyModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.layouts.UiComponent;

import java.util.List;

public class ImageCarouselModel extends ViewLayoutEpoxyModel {
    public List<Image> images;
    public Function1<? super Integer, Unit> onClick;

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        EpoxyRecyclerView list = ((RecyclerViewHolder) uiComponent).recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        // The images field is read each time this lambda runs, not when it is handed to
        // withModels.
        list.withModels(models -> {
            ModelCollector collector = models;
            List<Image> images = this.images;
            if (images == null) {
                Intrinsics.throwUninitializedPropertyAccessException("images");
                throw null;
            }
            int index = 0;
            for (Image image : images) {
                int nextIndex = index + 1;
                // The index counts up from 0 and can go negative only after int overflow, which
                // this guard turns into an exception.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DetailImageModel detailImageModel = new DetailImageModel();
                detailImageModel.setKey(image.getId());
                detailImageModel.setImage(image);
                // Copied to a local so each click lambda keeps its own index; with three images,
                // the clicks report 0, 1 and 2.
                int position = index;
                // Each image reports its position in the carousel when clicked
                detailImageModel.setOnClick(() -> {
                    // onClick is read at click time, so the value currently set on the carousel
                    // model is the one called.
                    Function1<? super Integer, Unit> onClick = this.onClick;
                    if (onClick == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onClick");
                        throw null;
                    }
                    onClick.invoke(position);
                    return Unit.INSTANCE;
                });
                collector.add(detailImageModel);
                index = nextIndex;
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        return new RecyclerViewHolder(context);
    }
}
