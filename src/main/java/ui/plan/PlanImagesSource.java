package ui.plan;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.repository.ListMapperConsumer;
import cz.alrenex.a4e.model.repository.PlanRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import gallery.GalleryImagesBase;

import java.util.List;

/**
 * Is responsible for fetching images
 * Parses images from plan and order them in a list
 */
public final class PlanImagesSource extends GalleryImagesBase {

    public final PlanRepository planRepository;

    public PlanImagesSource(PlanRepository planRepository) {
        Intrinsics.checkNotNullParameter(planRepository, "planRepository");
        this.planRepository = planRepository;
    }

    @Override
    public final Observable<List<Image>> observeImages() {
        // Map to imageList inside PlanImage
        // Sort planImages list on field order
        Observable imageFetchers = this.planRepository
                .fetchPlanImages().map(new ListMapperConsumer(ImageExtractor.INSTANCE, 6));
        return imageFetchers.subscribeOn(Schedulers.io());
    }
}
