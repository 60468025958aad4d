/*
 * Converts between JSON objects keyed id, name and picture and FacebookUser values. fromJson
 * accepts the keys in any order and skips unknown keys. It rejects an explicit null or a missing
 * key with a JsonDataException, first for the failing key and then after the whole object is read.
 * The nested picture object is handed to the FacebookUserPicture adapter taken from the same Moshi
 * instance, and toJson writes the three keys back in a fixed order.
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

public final class FacebookUserJsonAdapter extends JsonAdapter<FacebookUser> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<FacebookUserPicture> facebookUserPictureAdapter;

  public FacebookUserJsonAdapter(Moshi moshi) {
    // The position of each name here is the case number selectName returns in fromJson, so
    // reordering these names means reordering the switch cases.
    JsonReader.Options options = JsonReader.Options.of("id", "name", "picture");
    this.options = options;
    // This single String adapter reads and writes both id and name.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
    this.stringAdapter = stringAdapter;
    JsonAdapter<FacebookUserPicture> facebookUserPictureAdapter =
      moshi.adapter(FacebookUserPicture.class, Collections.emptySet(), "picture");
    this.facebookUserPictureAdapter = facebookUserPictureAdapter;
  }

  @Override
  public FacebookUser fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Null means "key not seen yet", which lets the checks after endObject tell an absent key
    // apart from a present one.
    String id = null;
    String name = null;
    FacebookUserPicture picture = null;

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // The name is not in options, so both the name and its value are skipped and the reader
        // lands on the next key; extra fields in the payload are ignored.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          id = this.stringAdapter.fromJson(reader);
          // An explicit JSON null fails here, for example {"id":null} throws unexpectedNull at
          // once, while an absent key is reported only after the loop.
          if (id == null) {
            JsonDataException e = Util.unexpectedNull("id", "id", reader);
            throw e;
          }
          break;
        case 1:
          name = this.stringAdapter.fromJson(reader);
          if (name == null) {
            JsonDataException e = Util.unexpectedNull("name", "name", reader);
            throw e;
          }
          break;
        case 2:
          picture = this.facebookUserPictureAdapter.fromJson(reader);
          if (picture == null) {
            JsonDataException e = Util.unexpectedNull("picture", "picture", reader);
            throw e;
          }
          break;
      }
    }

    reader.endObject();
    // Required keys are checked in the order id, name, picture, so {"name":"A"} reports id as
    // missing even though picture is also absent.
    if (id == null) {
      JsonDataException e = Util.missingProperty("id", "id", reader);
      throw e;
    } if (name == null) {
      JsonDataException e = Util.missingProperty("name", "name", reader);
      throw e;
    } if (picture != null) {
      return new FacebookUser(id, name, picture);
    } else {
      JsonDataException e = Util.missingProperty("picture", "picture", reader);
      throw e;
    }
  }

  @Override
  public void toJson(JsonWriter writer, FacebookUser value) throws IOException {
    // A null value cannot be written directly; as the message says, wrapping the adapter with
    // nullSafe makes it emit JSON null instead.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Output key order is always id, name, picture, whatever order the input had.
    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, value.getId());
    writer.name("name");
    this.stringAdapter.toJson(writer, value.getName());
    writer.name("picture");
    this.facebookUserPictureAdapter.toJson(writer, value.getPicture());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(FacebookUser)";
  }
}
