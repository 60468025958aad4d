/*
 * Koin view-model definition that picks a gallery image source from two caller-supplied
 * parameters: a GalleryType at position 0 and a List at position 1. The type decides whether
 * images come from the plan repository or from the passed list.
 */
package app.di;

import cz.alrenex.a4e.model.repository.PlanRepository;
import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import kotlin.jvm.internal.Intrinsics;

import gallery.GalleryImages;
import gallery.GalleryImagesBase;

import java.util.List;

import ui.plan.PlanImagesSource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GalleryViewModelDefinition extends Lambda implements Function2 {

    public static final GalleryViewModelDefinition INSTANCE = new GalleryViewModelDefinition();

    public GalleryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        GalleryImagesBase planImagesSource;
        Scope scope = (Scope) scopeObject;
        DefinitionParameters paramsHolder = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "<name for destructuring parameter 0>");
        // Parameters are read by position, so the caller must pass the GalleryType first and the
        // List second; elementAt is given the expected class for each.
        GalleryActivity.GalleryType galleryType = (GalleryActivity.GalleryType) paramsHolder.elementAt(0, Reflection.getOrCreateKotlinClass(GalleryActivity.GalleryType.class));
        List list = (List) paramsHolder.elementAt(1, Reflection.getOrCreateKotlinClass(List.class));
        // The branch is chosen by ordinal, so reordering the GalleryType constants changes which
        // source each type gets.
        int ordinal = galleryType.ordinal();
        // Ordinal 0 ignores the passed list and builds PlanImagesSource over the scope's
        // PlanRepository.
        if (ordinal == 0) {
            planImagesSource = new PlanImagesSource((PlanRepository) scope.get(Reflection.getOrCreateKotlinClass(PlanRepository.class), null, null));
        } else if (ordinal == 1) {
            // Ordinal 1 wraps the caller's list, so a type with ordinal 1 and a list of two items
            // gives a GalleryImages over those two items.
            planImagesSource = new GalleryImages(list);
        } else {
            // Any other ordinal throws NoWhenBranchMatchedException, so a new GalleryType constant
            // needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        return planImagesSource;
    }
}
