/*
 * Turns a parsed key message into its runtime primitive, with keyType choosing the message class.
 */
package security.keys;

import java.security.GeneralSecurityException;

public final class KeyPrimitiveFactory extends com.google.android.gms.internal.firebase_auth_api.h2_2 {
    /**
     * 0 reads the message as d3_2 and builds an f1_2; any other value reads it as j4_2 and builds
     * an AeadCipher.
     */
    public final int keyType;

    public KeyPrimitiveFactory(Class cls, int i) {
        super(cls);
        this.keyType = i;
    }

    @Override
    public final Object a(ProtoMessage message) throws GeneralSecurityException {
        switch (this.keyType) {
            case 0:
                com.google.android.gms.internal.firebase_auth_api.d3_2 key = (com.google.android.gms.internal.firebase_auth_api.d3_2) message;
                return new com.google.android.gms.internal.firebase_auth_api.f1_2(key.s().y());
            default:
                com.google.android.gms.internal.firebase_auth_api.j4_2 otherKey = (com.google.android.gms.internal.firebase_auth_api.j4_2) message;
                // The key bytes from s().y() feed an AeadCipher in mode 2, unlike
                // AeadPrimitiveFactory, which uses mode 0.
                return new AeadCipher(otherKey.s().y(), 2);
        }
    }
}
