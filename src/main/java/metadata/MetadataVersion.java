/*
 * Represents a metadata binary version as a list of integers and reads one from a stream laid out
 * as a count followed by that many big-endian ints; LATEST is 1.0.7.
 */
package metadata;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import collections.CollectionUtilsKt;
import collections.ListUtilsKt;

import kotlin.collections.IntIterator;

import ranges.IntProgression;
import ranges.IntProgressionIterator;
import ranges.IntRange;

import version.BinaryVersion;

public final class MetadataVersion extends BinaryVersion {
    public static final MetadataVersion LATEST = new MetadataVersion(1, 0, 7);

    public static final MetadataVersion NONE = null;

    static {
        new MetadataVersion();
    }

    public MetadataVersion(int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
    }

    public static final MetadataVersion readFrom(InputStream stream) {
        try {
            DataInputStream dataStream = new DataInputStream(stream);

            // The count sets an inclusive range 1..N, so a count of 0 or less reads no further
            // ints and yields an empty version; for the ints 3, 1, 0, 7 the result is 1.0.7.
            IntProgression range = new IntRange(1, dataStream.readInt());

            ArrayList<Integer> list = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(range, 10));
            IntIterator iterator = range.iterator();

            while (((IntProgressionIterator) iterator).hasNext) {
                iterator.nextInt();
                list.add(Integer.valueOf(dataStream.readInt()));
            }

            int[] ints = ListUtilsKt.toIntArray(list);

            int[] copy = Arrays.copyOf(ints, ints.length);

            return new MetadataVersion(copy);
        } catch (Throwable thrown) {
            // A short stream's EOFException or any other failure propagates unchanged, without
            // being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
