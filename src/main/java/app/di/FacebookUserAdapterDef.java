package app.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import cz.alrenex.a4e.model.api.entity.FacebookUser;

import d7.s8_2;

import rh.p;
import sh.k_2;
import sh.u_2;

public final class FacebookUserAdapterDef extends k_2 implements p {

	public static final FacebookUserAdapterDef INSTANCE = new FacebookUserAdapterDef();

	public FacebookUserAdapterDef() {
		super(2);
	}

	@Override
	public final Object w(Object obj, Object obj2) {
		wj.a_2 scope = (wj.a_2) obj;
		s8_2.h(scope, "$this$single");
		s8_2.h((tj.a_2) obj2, "it");
		// This adapter handles FacebookUser only. MoshiModule declares it under the raw
		// JsonAdapter class, which is the class FacebookApiDef asks for.
		JsonAdapter adapter = ((Moshi) scope.a(u_2.a(Moshi.class), null, null)).adapter(FacebookUser.class);
		s8_2.g(adapter, "get<Moshi>().adapter(FacebookUser::class.java)");
		return adapter;
	}
}
