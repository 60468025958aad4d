/*
 * Small Kotlin builders over the app.cards models. Each EpoxyController extension creates a fresh
 * model, runs the caller's block on a scope class that wraps it, and only then adds the model to
 * the controller, so every attribute is set before the controller holds the model. The scope
 * methods forward one to one to the model's own setters, sometimes under shorter or different
 * names.
 */
package cz.alrenex.a4e.screens.venuedetail

import android.content.Context
import app.cards.CustomFieldModel
import app.cards.DescriptionModel
import app.cards.DetailImagesModel
import app.cards.ListHeadingLightModel
import app.cards.SessionCardModel
import app.cards.SpaceModel
import app.epoxy2.EpoxyAdapterKt
import app.util.DateExt
import com.airbnb.epoxy.EpoxyController
import com.google.firebase.Timestamp
import cz.alrenex.a4e.model.CustomField
import cz.alrenex.a4e.model.Image
import cz.alrenex.a4e.model.SessionData
import java.text.DateFormat

/*
 * The builder blocks that VenueDetailController writes its models with: each block fills one model
 * of app.cards and adds it to the controller.
 */

/** A controller property that rebuilds the models whenever it is set. */
fun <T> EpoxyController.adapterProperty(defaultValue: T): kotlin.properties.ReadWriteProperty<Any, T> =
  EpoxyAdapterKt.adapterProperty(this, defaultValue)

/** The day title of a day heading, e.g. "Friday, July 14, 2024". */
fun Timestamp.formatToDay(context: Context): String = DateExt.format(this, context, DateFormat.FULL)

/**
 * Wraps one SpaceModel while an init block runs; the other scope classes follow the same pattern.
 */
class SpaceModelScope(val model: SpaceModel) {
  fun id(id: CharSequence) { model.id(id) }
  fun spaceHeight(heightDp: Int) { model.spaceHeight(heightDp) }
}

/**
 * Builds and adds one model per call; calling it twice adds two models, which then need distinct
 * ids.
 */
fun EpoxyController.spaceModel(init: SpaceModelScope.() -> Unit) {
  val model = SpaceModel()
  SpaceModelScope(model).init()
  model.addTo(this)
}

class CustomFieldModelScope(val model: CustomFieldModel) {
  fun id(id: CharSequence) { model.id(id) }
  fun customField(customField: CustomField) { model.setCustomField(customField) }
}

fun EpoxyController.customFieldModel(init: CustomFieldModelScope.() -> Unit) {
  val model = CustomFieldModel()
  CustomFieldModelScope(model).init()
  model.addTo(this)
}

class DetailImagesModelScope(val model: DetailImagesModel) {
  /**
   * This scope has no id method; the model's id is set only through venueImagesId.
   */
  fun venueImages() { model.venueImagesId() }
  fun images(images: List<Image>) { model.images(images) }
  fun onImageClickListener(listener: (Int) -> Unit) { model.onImageClick(listener) }
}

fun EpoxyController.detailImagesModel(init: DetailImagesModelScope.() -> Unit) {
  val model = DetailImagesModel()
  DetailImagesModelScope(model).init()
  model.addTo(this)
}

class DescriptionModelScope(val model: DescriptionModel) {
  /**
   * Here id forwards to setKey, not to the model's id, as it also does in
   * ListHeadingLightModelScope.
   */
  fun id(id: CharSequence) { model.setKey(id) }
  fun description(description: String) { model.setDescription(description) }
}

fun EpoxyController.descriptionModel(init: DescriptionModelScope.() -> Unit) {
  val model = DescriptionModel()
  DescriptionModelScope(model).init()
  model.addTo(this)
}

class ListHeadingLightModelScope(val model: ListHeadingLightModel) {
  fun id(id: CharSequence) { model.setKey(id) }
  fun title(title: String) { model.setTitle(title) }
}

fun EpoxyController.listHeadingLightModel(init: ListHeadingLightModelScope.() -> Unit) {
  val model = ListHeadingLightModel()
  ListHeadingLightModelScope(model).init()
  model.addTo(this)
}

class SessionCardModelScope(val model: SessionCardModel) {
  /**
   * Unlike the other scopes, the id here may be null and is passed on as is.
   */
  fun id(id: CharSequence?) { model.id(id) }
  fun hideVenue() { model.hideVenue() }
  fun hideFullDate() { model.hideFullDate() }
  fun sessionData(sessionData: SessionData) { model.sessionData(sessionData) }
  /**
   * onClick and onLongClick forward to the model's onClickListener and onLongClickListener; each
   * listener receives a SessionData.
   */
  fun onClick(listener: (SessionData) -> Unit) { model.onClickListener(listener) }
  fun onLongClick(listener: (SessionData) -> Unit) { model.onLongClickListener(listener) }
}

fun EpoxyController.sessionCardModel(init: SessionCardModelScope.() -> Unit) {
  val model = SessionCardModel()
  SessionCardModelScope(model).init()
  model.addTo(this)
}
