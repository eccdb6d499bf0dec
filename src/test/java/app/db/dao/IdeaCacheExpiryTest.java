/*
 * Checks the idea cache's purge against a Room database built for the test: three ideas go in out
 * of order, the one dated more than a day back is deleted, and the rest come back newest first
 * with a count of two.
 */
package app.db.dao;

import static org.junit.Assert.assertEquals;

import ai.treep.data.db.database.IdeaActualDatabase;
import ai.treep.domain.model.Author;
import androidx.room.Room;
import app.ideas.core.IdeaDbEntity;
import cache.IdeaCache;

import java.util.Arrays;
import java.util.Collections;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdeaCacheExpiryTest {

    /**
     * Only the id, name and creation time differ between ideas, so the comparisons below turn on
     * those.
     */
    private static IdeaDbEntity idea(long id, long dateCreate) {
        return new IdeaDbEntity(id, "idea " + id, null, null, null, null, null, 1, 2, 3, 4, false, null,
                Collections.singletonList("sea"), new Author(7, "ann", null), null, true, null, dateCreate);
    }

    @Test
    public void rowsOlderThanADayArePurgedAndTheNewestComeFirst() {
        IdeaActualDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
                IdeaActualDatabase.class, "IdeaActualDatabase").allowMainThreadQueries().build();
        IdeaCache cache = db.getIdeaDao();
        long now = System.currentTimeMillis();
        // 25 hours back lies past the one-day cutoff; 1 hour back lies within it.
        IdeaDbEntity stale = idea(1, now - 25 * 3600_000L);
        IdeaDbEntity older = idea(2, now - 3600_000L);
        IdeaDbEntity newest = idea(3, now);
        // Inserted out of order, so the newest-first order below comes from the query.
        cache.insertAll(Arrays.asList(older, stale, newest)).blockingAwait();

        // 86400000 ms is 24 hours, so the cutoff is now minus 24 hours and only the 25-hour-old
        // idea falls before it.
        cache.deleteOlderThan(now - 86400000L).blockingAwait();

        assertEquals(Arrays.asList(newest, older), cache.getAll().blockingGet());
        assertEquals(2, (int) cache.count().blockingGet());
        db.close();
    }
}
