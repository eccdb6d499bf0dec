/*
 * Holds a direct and an indirect outcome body in public, mutable fields that toString lists
 * together.
 */
package outcomes;

import text.StringBuilders;

public final class OutcomeSource {

    public OutcomeSourceBody directBody;
    public OutcomeSourceBody indirectBody;

    /**
     * Either body is stored as given, with no check.
     */
    public OutcomeSource(OutcomeSourceBody direct, OutcomeSourceBody indirect) {
        directBody = direct;
        indirectBody = indirect;
    }

    @Override // java.lang.Object
    public String toString() {
        return StringBuilders.newBuilder("OSOutcomeSource{directBody=").append(directBody).append(", indirectBody=").append(indirectBody).append('}').toString();
    }
}
