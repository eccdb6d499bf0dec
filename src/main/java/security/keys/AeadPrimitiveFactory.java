package security.keys;

import java.security.GeneralSecurityException;

/**
 * Turns a parsed key message into its runtime primitive, with keyType choosing how the message is
 * read.
 */
public final class AeadPrimitiveFactory extends com.google.android.gms.internal.firebase_auth_api.h2_2 {
    /**
     * 0 reads the message as a b3_2 AES key; any other value reads it as a g4_2 envelope key.
     */
    public final int keyType;

    public AeadPrimitiveFactory(Class cls, int i) {
        super(cls);
        this.keyType = i;
    }

    @Override
    public final Object a(ProtoMessage message) throws GeneralSecurityException {
        switch (this.keyType) {
            case 0:
                com.google.android.gms.internal.firebase_auth_api.b3_2 aesKey = (com.google.android.gms.internal.firebase_auth_api.b3_2) message;
                // The key bytes from s().y() feed an AeadCipher in mode 0.
                return new AeadCipher(aesKey.s().y(), 0);
            default:
                com.google.android.gms.internal.firebase_auth_api.g4_2 envelopeKey = (com.google.android.gms.internal.firebase_auth_api.g4_2) message;
                // The string from s().s() is used twice: j0_2.a picks an entry by it, and b on
                // that entry yields the t_2 remote primitive. x0_2 then wraps that primitive
                // together with s().n().
                String s = envelopeKey.s().s();
                com.google.android.gms.internal.firebase_auth_api.t_2 remoteAead = com.google.android.gms.internal.firebase_auth_api.j0_2.a(s)
                        .b(s);
                return new com.google.android.gms.internal.firebase_auth_api.x0_2(envelopeKey.s().n(), remoteAead);
        }
    }
}
