package app.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ZcTimeDefinition extends Lambda implements Function2 {
	public static final ZcTimeDefinition INSTANCE = new ZcTimeDefinition();

	public ZcTimeDefinition() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope = (Scope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
		// The cache folder sits under the app cache directory and is created only when it does not
		// exist yet.
		File file = new File(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope).getCacheDir(), "picasso-cache");
		if (!file.exists()) {
			file.mkdirs();
		}
		// HTTP client with a 20 MB disk cache used as the image downloader
		OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
		// 20971520 bytes = 20 × 1024 × 1024, the 20 MB limit.
		clientBuilder.cache(new Cache(file, 20971520L));
		OkHttpClient client = clientBuilder.build();
		OkHttp3Downloader downloader = new OkHttp3Downloader(client);
		Picasso.Builder builder = new Picasso.Builder(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
		// Throws IllegalStateException("Downloader already set.") when one is set already.
		builder.downloader(downloader);
		builder.indicatorsEnabled(false);
		// The memory cache, executor and request transformer get their defaults in build().
		return builder.build();
	}
}
