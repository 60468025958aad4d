package ui.plan;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.PlanImage;

import d7.s8_2;

import fh.m_2;

import java.util.ArrayList;
import java.util.List;

import rh.l_2;

import sh.k_2;

/**
 * Sorts plan images by order and keeps the images they carry.
 */
public final class ImageExtractor extends k_2 implements l_2 {

    public static final ImageExtractor INSTANCE = new ImageExtractor();

    public ImageExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object images_param) {
        List images = (List) images_param;
        s8_2.h(images, "images");
        // Sorted before extraction, so the images keep their plan order.
        Iterable orderedList = m_2.B0(images, new PlanImageOrderComparator<>());
        ArrayList parsedList = new ArrayList();
        for (PlanImage planImage : (Iterable<PlanImage>) orderedList) {
            Image item = planImage.getImage();
            // Plan images without an image are skipped, so output positions can differ from input
            // positions. Empty input gives an empty list.
            if (item == null) continue;
            parsedList.add(item);
        }
        return parsedList;
    }
}
