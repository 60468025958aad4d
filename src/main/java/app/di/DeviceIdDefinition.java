/*
 * Supplies a stable device identifier string for a Koin single binding. It resolves
 * PreferencesHolder from the scope. Then, while holding the PreferencesHolder class lock, it
 * returns the stored "device_id" value. On first use it instead derives a UUID from the ANDROID_ID
 * setting, stores that UUID and returns it.
 */
package app.di;

import android.provider.Settings;

import app.ui.PreferencesHolder;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DeviceIdDefinition extends Lambda implements Function2 {

	public static final DeviceIdDefinition INSTANCE = new DeviceIdDefinition();

	public DeviceIdDefinition() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		PreferencesHolder preferencesHolder = (PreferencesHolder) scope.get(Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, null);
		Objects.requireNonNull(preferencesHolder);
		// The class lock makes the read-check-write sequence atomic across threads, so two
		// concurrent first calls cannot both derive and store an id.
		synchronized (PreferencesHolder.class) {
			String string = preferencesHolder.preferences.getString("device_id", null);
			if (string == null) {
				// Derive the id from ANDROID_ID and persist it for later calls
				String string2 = Settings.Secure.getString(preferencesHolder.context.getContentResolver(), "android_id");
				Intrinsics.checkNotNullExpressionValue(string2, "androidId");
				Charset forName = Charset.forName("utf8");
				Intrinsics.checkNotNullExpressionValue(forName, "forName(charsetName)");
				byte[] bytes = string2.getBytes(forName);
				Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
				// nameUUIDFromBytes hashes the UTF-8 bytes into a name-based UUID, so the same
				// ANDROID_ID always yields the same id string.
				UUID nameUUIDFromBytes = UUID.nameUUIDFromBytes(bytes);
				preferencesHolder.preferences.edit().putString("device_id", nameUUIDFromBytes.toString()).apply();
				return nameUUIDFromBytes.toString();
			}
			// Parsing and then reprinting returns the canonical lowercase UUID form; a stored
			// value that is not a UUID makes fromString throw IllegalArgumentException.
			UUID fromString = UUID.fromString(string);
			Intrinsics.checkNotNullExpressionValue(fromString, "{\n                    //\u2026ing(id)\n                }");
			return fromString.toString();
		}
	}
}
