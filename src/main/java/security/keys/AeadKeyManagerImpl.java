/*
 * Key manager whose behaviour depends on keyVersion. With 0 it serves AES-GCM keys: proto b3_2,
 * the AesGcmKey type URL and AeadPrimitiveFactory mode 0. With 1 it serves KMS envelope keys:
 * proto g4_2, the KmsEnvelopeAeadKey type URL and factory mode 1. The constructor hands the key
 * class and the matching factory to g2_2, and every override branches on the same field, so the
 * two choices have to agree.
 */
package security.keys;

import com.google.android.gms.internal.firebase_auth_api.zzaaf;

import java.security.GeneralSecurityException;

public final class AeadKeyManagerImpl extends com.google.android.gms.internal.firebase_auth_api.g2_2 {
    /**
     * Selector read by every override below; 0 takes the first branch and any other value takes
     * the default branch.
     */
    public final int keyVersion;

    public AeadKeyManagerImpl(int i) {
        // i == 1 picks g4_2 and factory mode 1, and any other i picks b3_2 and mode 0, which for i
        // == 0 lines up with the case 0 branches below.
        super(i != 1 ? com.google.android.gms.internal.firebase_auth_api.b3_2.class
                        : com.google.android.gms.internal.firebase_auth_api.g4_2.class,
                new AeadPrimitiveFactory(com.google.android.gms.internal.firebase_auth_api.t_2.class, i != 1 ? 0 : 1));
        this.keyVersion = i;
    }

    /**
     * Builds a c3_2 format message with i written through c3_2.s, then pairs the built message
     * with variant in a KeyFormatTemplate.
     */
    public static KeyFormatTemplate newKeyFormat(int i, int variant) {
        com.google.android.gms.internal.firebase_auth_api.o6_2 builder = com.google.android.gms.internal.firebase_auth_api.c3_2.o();
        // When the builder's e flag is set, f() runs and the flag is cleared before the message
        // held in builder.d is written.
        if (builder.e) {
            builder.f();
            builder.e = false;
        }
        com.google.android.gms.internal.firebase_auth_api.c3_2.s((com.google.android.gms.internal.firebase_auth_api.c3_2) builder.d, i);
        return new KeyFormatTemplate((com.google.android.gms.internal.firebase_auth_api.c3_2) builder.b(), variant);
    }

    @Override
    public final com.google.android.gms.internal.firebase_auth_api.f2_2 a() {
        switch (this.keyVersion) {
            case 0:
                return new KeyFactoryAdapter(this, com.google.android.gms.internal.firebase_auth_api.c3_2.class);
            default:
                return new KeyFactoryAdapter(this, com.google.android.gms.internal.firebase_auth_api.h4_2.class, null);
        }
    }

    @Override
    public final ProtoMessage b(com.google.android.gms.internal.firebase_auth_api.c6_2 byteString) throws zzaaf {
        switch (this.keyVersion) {
            case 0:
                return com.google.android.gms.internal.firebase_auth_api.b3_2.r(byteString, ExtensionRegistries.emptyRegistry());
            default:
                return com.google.android.gms.internal.firebase_auth_api.g4_2.r(byteString, ExtensionRegistries.emptyRegistry());
        }
    }

    @Override
    public final String c() {
        switch (this.keyVersion) {
            case 0:
                return "type.googleapis.com/google.crypto.tink.AesGcmKey";
            default:
                return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
        }
    }

    @Override
    public final void d(ProtoMessage message) throws GeneralSecurityException {
        switch (this.keyVersion) {
            case 0:
                com.google.android.gms.internal.firebase_auth_api.b3_2 aesKey = (com.google.android.gms.internal.firebase_auth_api.b3_2) message;
                com.google.android.gms.internal.firebase_auth_api.d5_2.c(aesKey.n(), 0);
                com.google.android.gms.internal.firebase_auth_api.d5_2.b(aesKey.s().e());
                return;
            default:
                com.google.android.gms.internal.firebase_auth_api.d5_2.c(((com.google.android.gms.internal.firebase_auth_api.g4_2) message).n(), 0);
                return;
        }
    }

    @Override
    public int e() {
        switch (this.keyVersion) {
            case 0:
                return 2;
            default:
                return 1;
        }
    }

    @Override
    public final int f() {
        switch (this.keyVersion) {
            case 0:
                return 3;
            default:
                return 6;
        }
    }
}
