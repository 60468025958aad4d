/*
 * Turns venueDetailData into an Epoxy list: a top spacer, the venue's custom fields, an optional
 * image strip, the description, then a heading per day followed by that day's session cards, and a
 * bottom spacer. Nothing is emitted while the data is null. Session taps and long presses go to
 * the constructor callbacks.
 */
package cz.alrenex.a4e.screens.venuedetail

import android.content.Context
import cz.alrenex.a4e.screens.venuedetail.adapterProperty
import cz.alrenex.a4e.screens.venuedetail.customFieldModel
import cz.alrenex.a4e.screens.venuedetail.descriptionModel
import cz.alrenex.a4e.screens.venuedetail.detailImagesModel
import cz.alrenex.a4e.screens.venuedetail.listHeadingLightModel
import cz.alrenex.a4e.screens.venuedetail.sessionCardModel
import cz.alrenex.a4e.screens.venuedetail.spaceModel
import cz.alrenex.a4e.screens.venuedetail.formatToDay
import com.airbnb.epoxy.EpoxyController
import cz.alrenex.a4e.model.SessionData
import cz.alrenex.a4e.model.repository.VenueDetailData
import cz.alrenex.a4e.screens.gallery.GalleryActivity

class VenueDetailController(
  private val context: Context,
  private val onSessionClick: (SessionData) -> Unit,
  private val onLikeSessionClick: (SessionData) -> Unit,
  private val showImagesInDetail: Boolean = false
) : EpoxyController() {

  var venueDetailData: VenueDetailData? by adapterProperty(null)

  override fun buildModels(){
    venueDetailData?.let {
      spaceModel {
        id("top_space")
        spaceHeight(8)
      }

      // Fields are deduplicated by name because each model id is built from the name, so two
      // fields sharing a name would otherwise produce the same Epoxy id.
      it.venue.customFields?.distinctBy { it.name }?.forEach { field ->
        customFieldModel {
          id("custom_field_${field.name}")
          customField(field)
        }
      }

      // A null or empty image list adds no model.
      if (showImagesInDetail) {
        it.venue.images?.let { images ->
          if (images.isNotEmpty()) {
            detailImagesModel {
              venueImages()
              images(images)
              // The tapped index is passed on so the gallery opens at that image.
              onImageClickListener { index ->
                context.startActivity(GalleryActivity.createIntent(context, index, images))
              }
            }
          }
        }
      }

      it.venue.description?.let {
        if (it.isNotEmpty()) {
          descriptionModel {
            id("description")
            description(it)
          }
        }
      }

      it.sessions.forEach { (day, sessions) ->
        listHeadingLightModel {
          id("day_$day")
          // timeFrom must be non-null here, or the !! throws while models are being built.
          title(day.timeFrom!!.formatToDay(context))
        }

        sessions.forEach { session ->
          sessionCardModel {
            id(session.session.id)
            hideVenue()
            hideFullDate()
            sessionData(session)
            onClick(onSessionClick)
            // Long press is what triggers the like callback.
            onLongClick(onLikeSessionClick)
          }
        }
      }

      // The bottom spacer is added only when at least one day of sessions exists.
      if (it.sessions.isNotEmpty()) {
        spaceModel {
          id("bottom_space")
          spaceHeight(16)
        }
      }
    }
  }
}
