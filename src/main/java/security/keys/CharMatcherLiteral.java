package security.keys;

import billing.StringBuilderFactory;

public final class CharMatcherLiteral extends CharMatcherBase {
    public CharMatcherLiteral() {
        super(0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.newBuilder("CharMatcher.is('");
        // Slots 2 to 5 start empty and are filled from the right, so the result is always four
        // digits with leading zeros.
        char[] chars = {'\\', 'u', 0, 0, 0, 0};
        int value = 46;
        // Writes the four hex digits of the character, lowest digit last.
        for (int digit = 0; digit < 4; digit++) {
            // value & 15 takes the lowest four bits as one hex digit, and the shift then drops
            // them for the next pass.
            chars[5 - digit] = "0123456789ABCDEF".charAt(value & 15);
            value >>= 4;
        }
        sb.append(String.copyValueOf(chars));
        sb.append("')");
        return sb.toString();
    }
}
