package app.di;

import android.provider.Settings;

import app.ui.PreferencesHolder;

import d7.s8_2;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.UUID;

import rh.p;
import sh.k_2;
import sh.u_2;

public final class DeviceIdDefinition extends k_2 implements p {

	public static final DeviceIdDefinition INSTANCE = new DeviceIdDefinition();

	public DeviceIdDefinition() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		s8_2.h(scope, "$this$single");
		s8_2.h((tj.a_2) obj2, "it");
		PreferencesHolder preferencesHolder = (PreferencesHolder) scope.a(u_2.a(PreferencesHolder.class), null, null);
		Objects.requireNonNull(preferencesHolder);
		// Locking on the PreferencesHolder class makes the read of "device_id" and its first write
		// one step for every caller that goes through this block.
		synchronized (PreferencesHolder.class) {
			String string = preferencesHolder.preferences.getString("device_id", null);
			if (string == null) {
				// Derive the id from ANDROID_ID and persist it for later calls
				String string2 = Settings.Secure.getString(preferencesHolder.context.getContentResolver(), "android_id");
				s8_2.g(string2, "androidId");
				Charset forName = Charset.forName("utf8");
				s8_2.g(forName, "forName(charsetName)");
				byte[] bytes = string2.getBytes(forName);
				s8_2.g(bytes, "this as java.lang.String).getBytes(charset)");
				// nameUUIDFromBytes gives a name-based UUID, so the same ANDROID_ID always yields
				// the same id, even after the stored value is cleared.
				UUID nameUUIDFromBytes = UUID.nameUUIDFromBytes(bytes);
				preferencesHolder.preferences.edit().putString("device_id", nameUUIDFromBytes.toString()).apply();
				return nameUUIDFromBytes.toString();
			}
			// A stored value that is not UUID syntax makes fromString throw
			// IllegalArgumentException. A valid one comes back in canonical lowercase form.
			UUID fromString = UUID.fromString(string);
			s8_2.g(fromString, "{\n                    //\u2026ing(id)\n                }");
			return fromString.toString();
		}
	}
}
