/*
 * Both constructors seed the o6_2 builder with the instance returned by v3_2.p(), whatever marker
 * is passed.
 */
package security.keys;

import com.google.android.play.core.assetpacks.v0_2;

public final class EciesKeyTemplateBuilder extends com.google.android.gms.internal.firebase_auth_api.o6_2 implements ProtoAccessor {
    public EciesKeyTemplateBuilder(v0_2 marker) {
        super(com.google.android.gms.internal.firebase_auth_api.v3_2.p());
    }

    public EciesKeyTemplateBuilder() {
        super(com.google.android.gms.internal.firebase_auth_api.v3_2.p());
    }
}
