/*
 * Immutable pair of an outcome name and the influence channel it is attributed to.
 */
package outcomes;

import checks.Intrinsics;

import influence.InfluenceChannel;

public class OutcomeEvent {

    public final String   name;

    public final InfluenceChannel channel;

    public OutcomeEvent(String name, InfluenceChannel channel) {
        this.name = name;
        // Only the channel is checked; name may be null.
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }
}
