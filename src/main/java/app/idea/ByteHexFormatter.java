/*
 * A singleton one-argument function that narrows a number to a byte and formats it through
 * TextFormatter with the pattern %02x and one argument.
 */
package app.idea;

import app.message.TextFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteHexFormatter extends Lambda implements Function1 {
    public static final ByteHexFormatter INSTANCE = new ByteHexFormatter();

    public ByteHexFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // byteValue keeps only the low 8 bits, so 300 becomes 44 before it is formatted.
        return TextFormatter.format(new Object[]{((Number) o).byteValue()}, 1, "%02x", "format(this, *args)");
    }
}
