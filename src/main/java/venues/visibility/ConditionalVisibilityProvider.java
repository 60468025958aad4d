/*
 * Turns a `ConditionalVisibilityType` into an `Observable<Boolean>`. `MAP_MARKERS_EXIST` follows
 * the venue collection and checks whether any venue has a location. `PLAN_IMAGE_EXISTS` follows
 * the plan images and checks whether the list is non-empty.
 */
package venues.visibility;

import cz.alrenex.a4e.model.config.ConditionalVisibilityType;
import cz.alrenex.a4e.model.repository.FirebaseUserMapper;
import cz.alrenex.a4e.model.repository.PartnersTagsMapper;
import cz.alrenex.a4e.model.repository.PlanRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Observable;

import viewmodel.BaseViewModel;

public final class ConditionalVisibilityProvider extends BaseViewModel {

    public final VenuesRepository venues;
    public final PlanRepository plans;

    public ConditionalVisibilityProvider(
            VenuesRepository venuesRepository,
            PlanRepository planRepository
    ) {
        super();
        this.venues = venuesRepository;
        this.plans = planRepository;
    }

    public final Observable<Boolean> observeVisibility(ConditionalVisibilityType type) {
        Observable<Boolean> result;
        // Any type without a case here throws NoWhenBranchMatchedException, so new enum values need
        // their own case.
        switch (type) {
            case MAP_MARKERS_EXIST:
                // `distinctUntilChanged` emits only when visibility flips, so venue updates that
                // give true, true, false yield just true, false.
                result = venues.observeCollection()
                        .map(new PartnersTagsMapper(AnyVenueHasLocation.INSTANCE, 3))
                        .distinctUntilChanged();
                break;
            case PLAN_IMAGE_EXISTS:
                // Uses the same pattern for plans: each image list is mapped through
                // `ImagesNotEmpty`, and repeated answers are suppressed.
                result = plans.fetchPlanImages()
                        .map(new FirebaseUserMapper(ImagesNotEmpty.INSTANCE, 0))
                        .distinctUntilChanged();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

}
