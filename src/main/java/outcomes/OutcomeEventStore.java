/*
 * Persistence contract for outcome events: records are inserted, deleted, listed and limited,
 * while unique-outcome notification ids and influence ids keyed by channel are saved and read
 * back.
 */
package outcomes;

import com.onesignal.s3_2;

import influence.Influence;

import java.util.List;
import java.util.Set;

public interface OutcomeEventStore {
    public void saveUniqueOutcomeNotificationIds(Set<String> idList);
    public Set<String> getUniqueOutcomeNotificationIds();

    /**
     * The channel is passed as a string key, so the id is stored per channel.
     */
    void saveInfluenceId(String channel, String id);

    List<Influence> getInfluences(String channel, List<Influence> list);

    List<OutcomeEventRecord> getAllOutcomeEvents();

    void saveNotificationOutcome(String name, int weight, OutcomeEventRecord event, s3_2 start);

    void saveOutcomeEventLimit(OutcomeEventRecord event);
    void insertOutcomeEvent(OutcomeEventRecord event);
    void deleteOutcomeEvent(OutcomeEventRecord event);
}
