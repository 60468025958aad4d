package app.plan

import cz.alrenex.a4e.model.Image

/**
 * An Epoxy model that shows a plan image, and what a click on it does.
 */
interface PlanImageModel {
    /** The image shown; null shows the placeholder. */
    val planImage: Image?

    /** Called on each click on the image; null does nothing. */
    val onPlanClick: (() -> Unit)?
}
