/*
 * Rebuilds a zznq from a SafeParcel. Fields 1 and 2 are Strings, passed to the constructor in that
 * order; an absent field stays null.
 */
package security.keys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zznq;

public final class TokenPairCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Typed array so Parcelable machinery can allocate zznq arrays.
        return new zznq[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id.
            char c = (char) readInt;
            if (c == 1) {
                firstString = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 2) {
                // Unknown ids are skipped by their declared size.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                secondString = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Checks that the read ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zznq(firstString, secondString);
    }
}
