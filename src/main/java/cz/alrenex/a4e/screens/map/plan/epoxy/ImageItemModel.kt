package cz.alrenex.a4e.screens.map.plan.epoxy

import app.epoxy2.PlanImageEpoxyModel
import app.plan.PlanImageModel
import app.plan.PlanLayoutModel
import cz.alrenex.a4e.model.Image

/**
 * One plan image in the plan list; a click on it reports the image to onClick.
 */
class ImageItemModel : PlanImageEpoxyModel<PlanLayoutModel>(), PlanImageModel {

  private var image: Image? = null
  private var onClick: ((Image) -> Unit)? = null

  override val planImage: Image?
    get() = image

  override val onPlanClick: (() -> Unit)?
    get() {
      val click = onClick ?: return null
      val current = image ?: return null
      return { click(current) }
    }

  fun setImage(image: Image): ImageItemModel = apply { this.image = image }

  fun setOnClick(onClick: (Image) -> Unit): ImageItemModel = apply { this.onClick = onClick }

  // The item is redrawn when its image changes; the click handler counts only as set or unset.
  override fun equals(other: Any?): Boolean =
    other is ImageItemModel && super.equals(other) && image == other.image && (onClick == null) == (other.onClick == null)

  override fun hashCode(): Int = (super.hashCode() * 31 + (image?.hashCode() ?: 0)) * 31 + (if (onClick != null) 1 else 0)
}
