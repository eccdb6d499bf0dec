package security.keys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzpo;

public final class LongFormCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzpo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        String fifthString = null;
        long longValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    firstString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\u0002':
                    secondString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\u0003':
                    thirdString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\u0004':
                    longValue = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case '\u0005':
                    firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u0006':
                    secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u0007':
                    fourthString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\b':
                    fifthString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\t':
                    thirdFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzpo(firstString, secondString, thirdString, longValue, firstFlag, secondFlag, fourthString, fifthString, thirdFlag);
    }
}
