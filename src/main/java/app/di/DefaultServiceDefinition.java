package app.di;

import d7.s8_2;
import kotlin.jvm.internal.Lambda;
import service.ServiceClient;

public final class DefaultServiceDefinition extends Lambda implements rh.p {
    public static final DefaultServiceDefinition INSTANCE = new DefaultServiceDefinition();

    public DefaultServiceDefinition() {
        super(2);
    }

    @Override
    public final Object w(Object scope, Object parameters) {
        wj.a_2 $this$single = (wj.a_2) scope;
        tj.a_2 it = (tj.a_2) parameters;
        s8_2.h($this$single, "$this$single");
        s8_2.h(it, "it");
        // Has no dependencies. Whether callers share this client depends only on how this
        // definition is registered.
        ServiceClient client = new ServiceClient();
        return client;
    }
}
