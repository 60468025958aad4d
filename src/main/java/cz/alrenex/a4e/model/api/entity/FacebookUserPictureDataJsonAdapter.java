/*
 * Maps a JSON object with width, height, is_silhouette and url to FacebookUserPictureData and
 * back. The snake_case JSON key is_silhouette pairs with the isSilhouette property, and error
 * messages name both forms. fromJson collects the four values in any order, ignores other keys,
 * and fails on an explicit null or an absent key. toJson writes the same four keys using the JSON
 * spellings, so its output can be read back by fromJson.
 */
package cz.alrenex.a4e.model.api.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;

public final class FacebookUserPictureDataJsonAdapter extends JsonAdapter<FacebookUserPictureData> {
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  private final JsonAdapter<String> stringAdapter;

  public FacebookUserPictureDataJsonAdapter(Moshi moshi) {
    // The order of these names fixes the case numbers 0 to 3 in fromJson's switch.
    JsonReader.Options options = JsonReader.Options.of("width", "height", "is_silhouette", "url");
    this.options = options;
    // One int adapter is shared by width and height.
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "width");
    this.intAdapter = intAdapter;
    // The property name here is isSilhouette even though the JSON key is is_silhouette.
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, Collections.emptySet(), 
      "isSilhouette");
    this.booleanAdapter = booleanAdapter;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "url");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public FacebookUserPictureData fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Boxed types are used so that null can stand for "not yet read" until the checks after
    // endObject.
    Integer width = null;
    Integer height = null;
    Boolean isSilhouette = null;
    String url = null;

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown keys are skipped as a name and value pair, keeping the reader aligned on the
        // next key.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          width = this.intAdapter.fromJson(reader);
          if (width == null) {
            JsonDataException e = Util.unexpectedNull("width", "width", reader);
            throw e;
          }
          break;
        case 1:
          height = this.intAdapter.fromJson(reader);
          if (height == null) {
            JsonDataException e = Util.unexpectedNull("height", "height", reader);
            throw e;
          }
          break;
        case 2:
          isSilhouette = this.booleanAdapter.fromJson(reader);
          if (isSilhouette == null) {
            // The first argument is the property name and the second is the JSON key, so the error
            // reports isSilhouette together with is_silhouette.
            JsonDataException e = Util.unexpectedNull("isSilhouette", "is_silhouette", reader);
            throw e;
          }
          break;
        case 3:
          url = this.stringAdapter.fromJson(reader);
          if (url == null) {
            JsonDataException e = Util.unexpectedNull("url", "url", reader);
            throw e;
          }
          break;
      }
    }

    reader.endObject();
    // Absent keys are reported in the order width, height, isSilhouette, url; an object with only
    // url fails on width.
    if (width == null) {
      JsonDataException e = Util.missingProperty("width", "width", reader);
      throw e;
    } if (height == null) {
      JsonDataException e = Util.missingProperty("height", "height", reader);
      throw e;
    } if (isSilhouette == null) {
      JsonDataException e = Util.missingProperty("isSilhouette", "is_silhouette", reader);
      throw e;
    } if (url != null) {
      return new FacebookUserPictureData(width, height, isSilhouette, url);
    } else {
      JsonDataException e = Util.missingProperty("url", "url", reader);
      throw e;
    }
  }

  @Override
  public void toJson(JsonWriter writer, FacebookUserPictureData value) throws IOException {
    // Writing null directly fails; the message points to nullSafe, which makes the adapter emit
    // JSON null instead.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("width");
    this.intAdapter.toJson(writer, value.getWidth());
    writer.name("height");
    this.intAdapter.toJson(writer, value.getHeight());
    // The JSON spelling is_silhouette is written rather than the property name, so this output
    // matches the key fromJson expects.
    writer.name("is_silhouette");
    this.booleanAdapter.toJson(writer, value.isSilhouette());
    writer.name("url");
    this.stringAdapter.toJson(writer, value.getUrl());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(FacebookUserPictureData)";
  }
}
