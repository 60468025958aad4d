/*
 * Maps a list of plan images to the images they carry. It sorts the list by each entry's order
 * value with PlanImageOrderComparator, then copies each non-null image into a new list in that
 * order. For example, entries with orders 2, 1 and 3, where order 3 has no image, give the images
 * of orders 1 and 2.
 */
package ui.plan;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.PlanImage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Sorts plan images by order and keeps the images they carry.
 */
public final class ImageExtractor extends Lambda implements Function1 {

    public static final ImageExtractor INSTANCE = new ImageExtractor();

    public ImageExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object images_param) {
        List images = (List) images_param;
        Intrinsics.checkNotNullParameter(images, "images");
        Iterable orderedList = CollectionsKt.sortedWith(images, new PlanImageOrderComparator<>());
        ArrayList parsedList = new ArrayList();
        for (PlanImage planImage : (Iterable<PlanImage>) orderedList) {
            Image item = planImage.getImage();
            // Entries without an image are dropped rather than added as null.
            if (item == null) continue;
            parsedList.add(item);
        }
        return parsedList;
    }
}
