package security.keys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzwu;
import com.google.android.gms.internal.firebase_auth_api.zzxb;

public final class PhoneMultiFactorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzxb[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        zzwu nestedValue = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    firstString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\u0003':
                    secondString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\u0004':
                    thirdString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\u0005':
                    nestedValue = SafeParcelReader.createParcelable(parcel, readInt, zzwu.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzxb(firstString, secondString, thirdString, nestedValue);
    }
}
