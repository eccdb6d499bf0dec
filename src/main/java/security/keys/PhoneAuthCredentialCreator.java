/*
 * Rebuilds a zzpm from a SafeParcel. Field 1 is a PhoneAuthCredential and field 2 is a String; a
 * field that is absent leaves its value null.
 */
package security.keys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzpm;
import com.google.firebase.auth.PhoneAuthCredential;

public final class PhoneAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Typed array so Parcelable machinery can allocate zzpm arrays.
        return new zzpm[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PhoneAuthCredential phoneAuthCredential = null;
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which carry the field id.
            char c = (char) readInt;
            if (c == 1) {
                phoneAuthCredential = SafeParcelReader.createParcelable(parcel, readInt, PhoneAuthCredential.CREATOR);
            } else if (c != 2) {
                // Unknown ids are skipped using the size in their header, so extra fields do not
                // break reading.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                stringValue = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzpm(phoneAuthCredential, stringValue);
    }
}
