/*
 * Value holder describing a version mismatch for one class file: the version found, the version
 * expected, the file path and the ClassId. equals, hashCode and toString cover all four fields, so
 * two instances holding the same values are interchangeable as map keys or set members.
 */
package deserialization;

import app.ideas.core.HashUtils;
import intrinsics.Intrinsics;
import names.ClassId;
import shared.StringBuilders;

public final class IncompatibleVersionErrorData<T> {
    public final T actualVersion;
    public final T expectedVersion;
    public final String filePath;
    public final ClassId classId;

    /**
     * filePath and classId must be non-null; either version may be null.
     */
    public IncompatibleVersionErrorData(final T actualVersion, final T expectedVersion, final String filePath, final ClassId classId) {

        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.actualVersion = actualVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IncompatibleVersionErrorData)) {
            return false;
        }
        final IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) o;
        // Versions are compared null-safely, so two null actual versions count as equal.
        return Intrinsics.areEqual(this.actualVersion, incompatibleVersionErrorData.actualVersion) && Intrinsics.areEqual(this.expectedVersion, incompatibleVersionErrorData.expectedVersion) && Intrinsics.areEqual(this.filePath, incompatibleVersionErrorData.filePath) && Intrinsics.areEqual(this.classId, incompatibleVersionErrorData.classId);
    }

    @Override
    public int hashCode() {
        // A null version hashes as 0, and the running value is multiplied by 31 after each field.
        // E.g. with both versions null, (0 + 0 * 31) * 31 = 0 is the seed passed with filePath to
        // HashUtils.combine, and classId's hash is added last.
        final T actualVersion = this.actualVersion;
        int hashCode = 0;
        int hashCode2;
        if (actualVersion == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = actualVersion.hashCode();
        }
        final int n = hashCode2 * 31;
        final T expectedVersion = this.expectedVersion;
        if (expectedVersion != null) {
            hashCode = expectedVersion.hashCode();
        }
        return (HashUtils.combine(this.filePath, (hashCode + n) * 31, 31)) + this.classId.hashCode();
    }

    @Override
    public String toString() {
        // Produces IncompatibleVersionErrorData(actualVersion=…, expectedVersion=…, filePath=…,
        // classId=…), with null versions printed as null.
        final StringBuilder sb = StringBuilders.builder("IncompatibleVersionErrorData(actualVersion=");
        sb.append(this.actualVersion);
        sb.append(", expectedVersion=");
        sb.append(this.expectedVersion);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", classId=");
        sb.append(this.classId);
        sb.append(')');
        return sb.toString();
    }
}
