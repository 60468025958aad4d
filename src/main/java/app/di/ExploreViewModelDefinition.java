/*
 * Koin view-model definition that builds VenueMapViewModel. It resolves seven services from the
 * scope and reads one numeric setting. The caller's parameters are checked for null but never
 * read, so each argument comes from the scope.
 */
package app.di;

import app.ui.ImageUrlBuilder;
import com.squareup.picasso.Picasso;
import app.venuemap.VenueMapViewModel;

import cz.alrenex.a4e.model.repository.LocationRepository;
import cz.alrenex.a4e.model.repository.PlanRepository;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import cz.alrenex.a4e.model.repository.VenueCategoriesRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ExploreViewModelDefinition extends Lambda implements Function2 {

    public static final ExploreViewModelDefinition INSTANCE = new ExploreViewModelDefinition();

    public ExploreViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters paramsHolder = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // The constructor takes eight arguments in order: venues, venue categories, plan, location
        // and sessions repositories, then the image URL builder and Picasso. The last is the
        // meters field of the MapMarkersGroupingDistance bean. Only that field is passed, not the
        // bean, so the value is read once, when the view model is built.
        return new VenueMapViewModel((VenuesRepository) scope.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null), (VenueCategoriesRepository) scope.get(Reflection.getOrCreateKotlinClass(VenueCategoriesRepository.class), null, null), (PlanRepository) scope.get(Reflection.getOrCreateKotlinClass(PlanRepository.class), null, null), (LocationRepository) scope.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null), (SessionsRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, null), (ImageUrlBuilder) scope.get(Reflection.getOrCreateKotlinClass(ImageUrlBuilder.class), null, null), (Picasso) scope.get(Reflection.getOrCreateKotlinClass(Picasso.class), null, null), ((MapMarkersGroupingDistance) scope.get(Reflection.getOrCreateKotlinClass(MapMarkersGroupingDistance.class), null, null)).meters);
    }
}
