/*
 * Reads header lines from a LineSource until it reaches an empty line and collects them into a
 * HeaderBlock. Every line is charged against one shared budget in remaining, and readLine passes
 * that budget to the source as its limit.
 */
package http.headers;

import java.io.IOException;

import net.HeaderBlock;

import source.LineSource;

public final class HeaderReader {
    public final LineSource source;
    // Bytes still allowed for the whole header block (256 KiB)
    public long remaining;

    public HeaderReader(LineSource source) {
        this.source = source;
        this.remaining = 262144;
    }

    public final HeaderBlock readHeaders() throws IOException {
        HeaderBlock.Builder builder = new HeaderBlock.Builder();
        while (true) {
            String readLine = readLine();
            // The blank line ends the block and is not added to it.
            if (readLine.length() == 0) {
                return builder.build();
            }
            builder.addLine(readLine);
        }
    }

    public final String readLine() throws IOException {
        String line = this.source.readLine(this.remaining);
        // The budget is never reset, so it covers every line. For example, 262144 minus a
        // 20-character line leaves 262124.
        this.remaining -= (long) line.length();
        return line;
    }
}
