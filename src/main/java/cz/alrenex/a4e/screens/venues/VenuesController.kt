package cz.alrenex.a4e.screens.venues

import app.venues.VenueModel
import com.airbnb.epoxy.EpoxyController
import cz.alrenex.a4e.model.Venue
import cz.alrenex.a4e.screens.venuedetail.adapterProperty

/**
 * Lists the venues by their order, then by name (venues without an order come last); tapping a
 * row passes its venue to onVenueClick.
 */
class VenuesController(
  private val onVenueClick: (Venue) -> Unit
) : EpoxyController() {

  var venues: List<@JvmWildcard Venue> by adapterProperty(emptyList())

  override fun buildModels() {
    venues
      .sortedWith(compareBy(nullsLast<Long>()) { venue: Venue -> venue.order }.thenBy { it.name.orEmpty() })
      .forEach { venue ->
        val model = VenueModel()
        model.setId(venue.id)
        model.setVenue(venue)
        model.setOnClick(onVenueClick)
        model.addTo(this)
      }
  }
}
