/*
 * Both constructors seed the o6_2 builder with the instance returned by w2_2.p(), whatever marker
 * is passed.
 */
package security.keys;

public final class AeadKeyTemplateBuilder extends com.google.android.gms.internal.firebase_auth_api.o6_2 implements ProtoAccessor {
    public AeadKeyTemplateBuilder(BuilderMarker marker) {
        super(com.google.android.gms.internal.firebase_auth_api.w2_2.p());
    }

    public AeadKeyTemplateBuilder() {
        super(com.google.android.gms.internal.firebase_auth_api.w2_2.p());
    }
}
