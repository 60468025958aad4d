/*
 * Compares two plan images by their order values with Kotlin's compareValues, which sorts a null
 * order before any non-null one.
 */
package ui.plan;

import cz.alrenex.a4e.model.PlanImage;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders plan images by their order value.
 */
public final class PlanImageOrderComparator<T> implements Comparator {

    public PlanImageOrderComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PlanImage) a).getOrder(),
                ((PlanImage) b).getOrder());
    }
}
