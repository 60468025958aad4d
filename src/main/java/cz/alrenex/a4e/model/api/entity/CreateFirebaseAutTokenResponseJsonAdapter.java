/*
 * Converts a CreateFirebaseAutTokenResponse to and from JSON with Moshi; the object has one
 * required string field, accessToken. The constructor prepares the name options and a String
 * adapter from the given Moshi. fromJson and toJson then use those to read or write a single JSON
 * object.
 */
package cz.alrenex.a4e.model.api.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Objects;

public final class CreateFirebaseAutTokenResponseJsonAdapter extends JsonAdapter<CreateFirebaseAutTokenResponse> {
   /**
    * Pre-encoded field names; selectName returns each name's position in this list, so index 0 is
    * accessToken.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public CreateFirebaseAutTokenResponse fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      String accessToken = null;

      while(reader.hasNext()) {
         String value;
         // Names not in options give -1 and their value is skipped, so extra fields are ignored.
         // For example, {"accessToken":"a","x":1} yields accessToken "a".
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            value = this.stringAdapter.fromJson(reader);
            // An explicit JSON null for accessToken fails at once with an error naming the field.
            if (value == null) {
               JsonDataException exception = Util.unexpectedNull("accessToken", "accessToken", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"accessTo…\", \"accessToken\", reader)");
               throw exception;
            }

            accessToken = value;
         }
      }

      reader.endObject();
      // Absence is detected only after the whole object is read. If the key appears twice, the
      // last value wins.
      if (accessToken == null) {
         JsonDataException exception = Util.missingProperty("accessToken", "accessToken", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"accessT…ken\",\n            reader)");
         throw exception;
      } else {
         return new CreateFirebaseAutTokenResponse(accessToken);
      }
   }

   public void toJson(JsonWriter writer, CreateFirebaseAutTokenResponse value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null response is refused here; the message points to nullSafe for nullable writes.
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("accessToken");
      this.stringAdapter.toJson(writer, value.getAccessToken());
      writer.endObject();
   }

   public String toString() {
      return "GeneratedJsonAdapter(CreateFirebaseAutTokenResponse)";
   }

   public CreateFirebaseAutTokenResponseJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The order of this array must match the case numbers in fromJson.
      JsonReader.Options options = JsonReader.Options.of(new String[]{"accessToken"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"accessToken\")");
      this.options = options;
      JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accessToken");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…t(),\n      \"accessToken\")");
      this.stringAdapter = adapter;
   }
}
