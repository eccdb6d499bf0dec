/*
 * Both constructors seed the o6_2 builder with the instance returned by u3_2.o(), whatever marker
 * is passed.
 */
package security.keys;

public final class HmacKeyTemplateBuilder extends com.google.android.gms.internal.firebase_auth_api.o6_2 implements ProtoAccessor {
    public HmacKeyTemplateBuilder(com.google.android.gms.internal.firebase_auth_api.e5_2 marker) {
        super(com.google.android.gms.internal.firebase_auth_api.u3_2.o());
    }

    public HmacKeyTemplateBuilder() {
        super(com.google.android.gms.internal.firebase_auth_api.u3_2.o());
    }
}
