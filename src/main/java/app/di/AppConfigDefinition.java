package app.di;

import config.AppConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Builds the app's fixed configuration, with the image service the stored images come from. */
public final class AppConfigDefinition extends Lambda implements Function2 {

	public static final AppConfigDefinition INSTANCE = new AppConfigDefinition();

	/** The image service; an image id appended to it gives the image. */
	public static final String IMAGE_SERVICE_URL = "https://img.example/";

	public AppConfigDefinition() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		// The system property images.url, when set, points the image service at another address.
		return new AppConfig(System.getProperty("images.url", IMAGE_SERVICE_URL));
	}
}
