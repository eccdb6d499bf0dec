/*
 * Reports problems found at a source location, identified by file path, position, declaration name
 * and kind; isEnabled tells callers whether reporting is active. The nested no-op reporter is a
 * shared singleton that is always disabled.
 */
package app.source;

import kotlin.jvm.internal.Intrinsics;

public interface ErrorReporter {
    void report(String filePath, Position2 position, String name, DeclarationKind kind, String details);
    boolean isEnabled();

    final class NoopErrorReporter implements ErrorReporter {
        public static final NoopErrorReporter INSTANCE = new NoopErrorReporter();

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public void report(String filePath, Position2 position, String name, DeclarationKind kind, String details) {
            // Only the null checks run, so a null file path or position still throws even though
            // nothing is reported.
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            Intrinsics.checkNotNullParameter(position, "position");
        }
    }
}
