/*
 * Converts a CreateFirebaseAuthTokenFromUidRequest to and from JSON with Moshi; the object has two
 * required string fields, uid and grantType. The constructor builds the name options and one
 * String adapter from the given Moshi, and both fields share that adapter. fromJson reads one
 * object in any field order, ignores unknown names and checks afterwards that both fields were
 * present. toJson always writes uid first, then grantType.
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

public final class CreateFirebaseAuthTokenFromUidRequestJsonAdapter extends JsonAdapter<CreateFirebaseAuthTokenFromUidRequest> {
   /**
    * Positions in this list become the cases in fromJson: 0 is uid, 1 is grantType.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public CreateFirebaseAuthTokenFromUidRequest fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      String uid = null;
      String grantType = null;

      while(reader.hasNext()) {
         String value;
         // Unknown names give -1 and are skipped with their value. For example,
         // {"grantType":"uid","uid":"u1","extra":true} yields uid "u1" and grantType "uid".
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            value = this.stringAdapter.fromJson(reader);
            // A uid given as JSON null throws at once rather than being treated as missing.
            if (value == null) {
               JsonDataException exception = Util.unexpectedNull("uid", "uid", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"uid\", \"uid\", reader)");
               throw exception;
            }

            uid = value;
            // Without this break, a uid would fall into case 1 and read the next token as
            // grantType.
            break;
         case 1:
            value = this.stringAdapter.fromJson(reader);
            if (value == null) {
               JsonDataException exception = Util.unexpectedNull("grantType", "grantType", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"grantTyp…     \"grantType\", reader)");
               throw exception;
            }

            grantType = value;
         }
      }

      reader.endObject();
      // Checks run after the object ends, uid first. When both fields are missing, the error names
      // only uid.
      if (uid == null) {
         JsonDataException exception = Util.missingProperty("uid", "uid", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"uid\", \"uid\", reader)");
         throw exception;
      } else if (grantType == null) {
         JsonDataException exception = Util.missingProperty("grantType", "grantType", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"grantType\", \"grantType\", reader)");
         throw exception;
      } else {
         return new CreateFirebaseAuthTokenFromUidRequest(uid, grantType);
      }
   }

   public void toJson(JsonWriter writer, CreateFirebaseAuthTokenFromUidRequest value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null values are rejected with a hint to use nullSafe.
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("uid");
      this.stringAdapter.toJson(writer, value.getUid());
      writer.name("grantType");
      this.stringAdapter.toJson(writer, value.getGrantType());
      writer.endObject();
   }

   public String toString() {
      return "GeneratedJsonAdapter(CreateFirebaseAuthTokenFromUidRequest)";
   }

   public CreateFirebaseAuthTokenFromUidRequestJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of(new String[]{"uid", "grantType"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"uid\", \"grantType\")");
      this.options = options;
      // One String adapter serves both fields; the name given here only labels it.
      JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uid");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl… emptySet(),\n      \"uid\")");
      this.stringAdapter = adapter;
   }
}
