package app.di;

import android.content.Context;

import d7.s8_2;

import java.io.File;

import rh.p;
import sh.k_2;

public final class ZcTimeDefinition extends k_2 implements p {
	public static final ZcTimeDefinition INSTANCE = new ZcTimeDefinition();

	public ZcTimeDefinition() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		s8_2.h(scope, "$this$single");
		s8_2.h((tj.a_2) obj2, "it");
		// The cache folder sits under the app cache directory and is created only when it does not
		// exist yet.
		File file = new File(ci.x_2.c(scope).getCacheDir(), "picasso-cache");
		if (!file.exists()) {
			file.mkdirs();
		}
		// HTTP client with a 20 MB disk cache used as the image downloader
		ki.y_2.a_2 clientBuilder = new ki.y_2.a_2();
		// 20971520 bytes = 20 × 1024 × 1024, the 20 MB limit.
		clientBuilder.k = new ki.c_2(file, 20971520L);
		ki.y_2 client = new ki.y_2(clientBuilder);
		zc.s_2 downloader = new zc.s_2(client);
		zc.t_2.b_2 builder = new zc.t_2.b_2(ci.x_2.c(scope));
		if (builder.b != null) {
			throw new IllegalStateException("Downloader already set.");
		}
		builder.b = downloader;
		builder.f = false;
		Context context = builder.a;
		// d, c and e get defaults only when still null. The one builder.d instance is shared by
		// stats, the dispatcher and the returned object.
		if (builder.d == null) {
			builder.d = new zc.o_2(context);
		}
		if (builder.c == null) {
			builder.c = new zc.v_2();
		}
		if (builder.e == null) {
			builder.e = zc.t_2.f_2.a;
		}
		zc.a0_2 stats = new zc.a0_2(builder.d);
		zc.i_2 dispatcher = new zc.i_2(context, builder.c, zc.t_2.n, builder.b, builder.d, stats);
		return new zc.t_2(context, dispatcher, builder.d, builder.e, stats, builder.f);
	}
}
