package security.keys;

import app.util.ViewUtils;

/**
 * Both constructors seed the o6_2 builder with the instance returned by y2_2.p(), whatever
 * argument is passed.
 */
public final class Aes128KeyTemplateBuilder extends com.google.android.gms.internal.firebase_auth_api.o6_2 implements ProtoAccessor {
    public Aes128KeyTemplateBuilder(ViewUtils viewUtils) {
        super(com.google.android.gms.internal.firebase_auth_api.y2_2.p());
    }

    public Aes128KeyTemplateBuilder() {
        super(com.google.android.gms.internal.firebase_auth_api.y2_2.p());
    }
}
