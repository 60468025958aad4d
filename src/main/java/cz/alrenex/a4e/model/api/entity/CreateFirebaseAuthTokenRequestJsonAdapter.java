/*
 * Converts a CreateFirebaseAuthTokenRequest to and from JSON with Moshi; the object has two
 * required string fields, accessToken and grantType. The constructor resolves the name options and
 * a shared String adapter once from the given Moshi. fromJson walks one JSON object, fills
 * whichever known fields appear and skips the rest. It then throws if either field never arrived,
 * and toJson writes both fields in a fixed order.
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

public final class CreateFirebaseAuthTokenRequestJsonAdapter extends JsonAdapter<CreateFirebaseAuthTokenRequest> {
   /**
    * Index 0 is accessToken and index 1 is grantType, matching the switch in fromJson.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public CreateFirebaseAuthTokenRequest fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      String accessToken = null;
      String grantType = null;

      while(reader.hasNext()) {
         String value;
         // Unmatched names return -1, and the name and its value are both skipped. For example,
         // {"accessToken":"t","grantType":"auth0_access_token","v":2} gives those two strings and
         // drops v.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            value = this.stringAdapter.fromJson(reader);
            // JSON null here throws immediately; only a missing key reaches the later
            // missingProperty check.
            if (value == null) {
               JsonDataException exception = Util.unexpectedNull("accessToken", "accessToken", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"accessTo…\", \"accessToken\", reader)");
               throw exception;
            }

            accessToken = value;
            // The break keeps an accessToken value from falling through into the grantType case.
            break;
         case 1:
            value = this.stringAdapter.fromJson(reader);
            if (value == null) {
               JsonDataException exception = Util.unexpectedNull("grantType", "grantType", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"grantTyp…     \"grantType\", reader)");
               throw exception;
            }

            // A repeated key overwrites the earlier value, so the last one is kept.
            grantType = value;
         }
      }

      reader.endObject();
      // accessToken is checked before grantType, so an object lacking both reports accessToken.
      if (accessToken == null) {
         JsonDataException exception = Util.missingProperty("accessToken", "accessToken", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"accessT…ken\",\n            reader)");
         throw exception;
      } else if (grantType == null) {
         JsonDataException exception = Util.missingProperty("grantType", "grantType", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"grantType\", \"grantType\", reader)");
         throw exception;
      } else {
         return new CreateFirebaseAuthTokenRequest(accessToken, grantType);
      }
   }

   public void toJson(JsonWriter writer, CreateFirebaseAuthTokenRequest value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Writing null is refused; nullSafe is the route for nullable values.
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("accessToken");
      this.stringAdapter.toJson(writer, value.getAccessToken());
      writer.name("grantType");
      this.stringAdapter.toJson(writer, value.getGrantType());
      writer.endObject();
   }

   public String toString() {
      return "GeneratedJsonAdapter(CreateFirebaseAuthTokenRequest)";
   }

   public CreateFirebaseAuthTokenRequestJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Changing this order would shift the case numbers in fromJson.
      JsonReader.Options options = JsonReader.Options.of(new String[]{"accessToken", "grantType"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"accessToken\", \"grantType\")");
      this.options = options;
      JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accessToken");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…t(),\n      \"accessToken\")");
      this.stringAdapter = adapter;
   }
}
