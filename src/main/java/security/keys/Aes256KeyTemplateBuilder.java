package security.keys;

import app.util.DataHelpers;

/**
 * Both constructors seed the o6_2 builder with the instance returned by x2_2.p(), whatever
 * argument is passed.
 */
public final class Aes256KeyTemplateBuilder extends com.google.android.gms.internal.firebase_auth_api.o6_2 implements ProtoAccessor {
    public Aes256KeyTemplateBuilder(DataHelpers dataHelpers) {
        super(com.google.android.gms.internal.firebase_auth_api.x2_2.p());
    }

    public Aes256KeyTemplateBuilder() {
        super(com.google.android.gms.internal.firebase_auth_api.x2_2.p());
    }
}
