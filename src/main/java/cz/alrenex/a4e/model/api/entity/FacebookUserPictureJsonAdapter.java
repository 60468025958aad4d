/*
 * Reads and writes the JSON wrapper object whose only recognised key is data, holding a
 * FacebookUserPictureData. Reading and writing of that inner object is handed to the adapter Moshi
 * supplies for FacebookUserPictureData. In the JSON this wrapper sits between a user's picture key
 * and the inner data object.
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

public final class FacebookUserPictureJsonAdapter extends JsonAdapter<FacebookUserPicture> {
  private final JsonReader.Options options;

  private final JsonAdapter<FacebookUserPictureData> facebookUserPictureDataAdapter;

  public FacebookUserPictureJsonAdapter(Moshi moshi) {
    // The single option gives data index 0, which matches the one real case in the switch.
    JsonReader.Options options = JsonReader.Options.of("data");
    this.options = options;
    JsonAdapter<FacebookUserPictureData> facebookUserPictureDataAdapter = moshi.adapter
        (FacebookUserPictureData.class, Collections.emptySet(), "data");
    this.facebookUserPictureDataAdapter = facebookUserPictureDataAdapter;
  }

  @Override
  public FacebookUserPicture fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // The local is named data_, and the error calls pass "data_" as the property name alongside
    // the JSON key "data".
    FacebookUserPictureData data_ = null;

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Any other key in the picture object is skipped together with its value.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          data_ = this.facebookUserPictureDataAdapter.fromJson(reader);
          // An explicit "data": null fails immediately, unlike an absent key, which is reported
          // after endObject.
          if (data_ == null) {
            JsonDataException e = Util.unexpectedNull("data_", "data", reader);
            throw e;
          }
          break;
      }
    }

    reader.endObject();
    // An object without a data key, such as {}, ends here with missingProperty.
    if (data_ != null) {
      return new FacebookUserPicture(data_);
    } else {
      JsonDataException e = Util.missingProperty("data_", "data", reader);
      throw e;
    }
  }

  @Override
  public void toJson(JsonWriter writer, FacebookUserPicture value) throws IOException {
    // Null cannot be written directly; the message points to nullSafe, which makes the adapter
    // emit JSON null instead.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("data");
    // Only the data key is written, so any extra keys seen on input are not reproduced.
    this.facebookUserPictureDataAdapter.toJson(writer, value.getData());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(FacebookUserPicture)";
  }
}
