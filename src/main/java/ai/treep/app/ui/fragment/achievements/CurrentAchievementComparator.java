/*
 * Orders achievements by their order field, ascending, through Kotlin's compareValues, which puts
 * a null order before any value; showAchievements uses it for the current list.
 */
package ai.treep.app.ui.fragment.achievements;

import app.core.domain.model.Achievement;

import java.util.Comparator;

public final class CurrentAchievementComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Achievement) t).order, ((Achievement) t2).order);
    }
}
