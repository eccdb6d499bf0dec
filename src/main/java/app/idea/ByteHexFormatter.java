package app.idea;

import app.message.TextFormatter;

public final class ByteHexFormatter extends tl.m_2 implements sl.l_2 {
    public static final ByteHexFormatter INSTANCE = new ByteHexFormatter();

    public ByteHexFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return TextFormatter.format(new Object[]{((Number) o).byteValue()}, 1, "%02x", "format(this, *args)");
    }
}
