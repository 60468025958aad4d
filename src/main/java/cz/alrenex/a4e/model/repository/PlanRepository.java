/*
 * Contract for two observable lists of PlanImage: map overlays and plan images.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.PlanImage;

import java.util.List;

public interface PlanRepository {
    io.reactivex.Observable<List<PlanImage>> fetchMapOverlays();

    io.reactivex.Observable<List<PlanImage>> fetchPlanImages();
}
