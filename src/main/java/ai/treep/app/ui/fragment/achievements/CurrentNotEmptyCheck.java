/*
 * A deferred check that returns Boolean TRUE when the captured achievement list has at least one
 * element. showAchievements invokes it at once to set the current container's visibility.
 */
package ai.treep.app.ui.fragment.achievements;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.domain.model.Achievement;

public final class CurrentNotEmptyCheck extends Lambda implements Function0 {
    public final List<Achievement> achievements;

    @Override
    public Object invoke() {
        return Boolean.valueOf(!this.achievements.isEmpty());
    }

    /**
     * Only the reference to the list is kept, so invoke sees the list's contents at call time.
     */
    public CurrentNotEmptyCheck(List<Achievement> list) {
        super(0);
        this.achievements = list;
    }
}
