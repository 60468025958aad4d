package ui.plan;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.repository.ListMapperConsumer;
import cz.alrenex.a4e.model.repository.PlanRepository;

import d7.s8_2;

import eg.n_2;

import gallery.GalleryImagesBase;

import java.util.List;

/**
 * Is responsible for fetching images
 * Parses images from plan and order them in a list
 */
public final class PlanImagesSource extends GalleryImagesBase {

    public final PlanRepository planRepository;

    public PlanImagesSource(PlanRepository planRepository) {
        s8_2.h(planRepository, "planRepository");
        this.planRepository = planRepository;
    }

    @Override
    public final n_2<List<Image>> observeImages() {
        // Map to imageList inside PlanImage
        // Sort planImages list on field order
        n_2 imageFetchers = this.planRepository
                .fetchPlanImages().map(new ListMapperConsumer(ImageExtractor.INSTANCE, 6));
        return d3.g_2.j0(imageFetchers);
    }
}
