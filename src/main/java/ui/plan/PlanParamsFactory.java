/*
 * Builds the Koin definition parameters for PlanFragment's view model: the PLAN gallery type
 * followed by an empty list. A new parameters object is created on each call.
 */
package ui.plan;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import org.koin.core.parameter.DefinitionParametersKt;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PlanParamsFactory extends Lambda implements Function0 {

    /**
     * One shared instance is enough because invoke reads no state.
     */
    public static final PlanParamsFactory INSTANCE = new PlanParamsFactory();

    public PlanParamsFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DefinitionParametersKt.parametersOf(GalleryActivity.GalleryType.PLAN, EmptyList.INSTANCE);
    }
}
