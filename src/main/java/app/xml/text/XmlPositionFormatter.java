/*
 * Appends the parser's position description and then the given text to the builder, returning its
 * full contents.
 */
package app.xml.text;

import org.xmlpull.v1.XmlPullParser;

public final class XmlPositionFormatter {
    public static String describe(XmlPullParser parser, StringBuilder builder, String str) {
        builder.append(parser.getPositionDescription());
        builder.append(str);
        return builder.toString();
    }
}
