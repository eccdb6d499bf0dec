/*
 * Converts a SkillLevelModel into the domain SkillLevel. The type id becomes a SkillLevelType
 * through an id-or-default lookup, epoch-millisecond numbers become Dates, each nested activity
 * goes through ActivityModelKt.toActivity, and the completed-activity numbers are shifted down by
 * one. SkillModelKt.toSkill calls it for every level of a skill.
 */
package ai.treep.data.network.model;

import ai.treep.domain.model.SkillLevel;
import ai.treep.domain.model.type.SkillLevelType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SkillLevelModelKt {
    public static final SkillLevel toSkillLevel(SkillLevelModel skillLevelModel) {
        Intrinsics.checkNotNullParameter(skillLevelModel, "<this>");
        SkillLevelType byIdOrDefault = SkillLevelType.Companion.getByIdOrDefault(skillLevelModel.getTypeId());
        boolean isCompleted = skillLevelModel.isCompleted();
        Number dateStart = skillLevelModel.getDateStart();
        // Start and end are optional. A null number gives a null Date; otherwise the value is read
        // as milliseconds since the epoch.
        Date date = dateStart != null ? new Date(dateStart.longValue()) : null;
        Number dateEnd = skillLevelModel.getDateEnd();
        Date date2 = dateEnd != null ? new Date(dateEnd.longValue()) : null;
        boolean isCurrent = skillLevelModel.isCurrent();
        String timeText = skillLevelModel.getTimeText();
        String reasonText = skillLevelModel.getReasonText();
        int daysCount = skillLevelModel.getDaysCount();
        Integer currentDay = skillLevelModel.getCurrentDay();
        Iterable activities = skillLevelModel.getActivities();
        // collectionSizeOrDefault presizes the list with the source's size when the source is a
        // Collection, and with 10 otherwise. The activities keep their order.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(activities, 10));
        Iterator it = activities.iterator();
        while (it.hasNext()) {
            arrayList.add(ActivityModelKt.toActivity((ActivityModel) it.next()));
        }
        List list = CollectionsKt.toList(arrayList);
        Iterable completedActivities = skillLevelModel.getCompletedActivities();
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(completedActivities, 10));
        Iterator it2 = completedActivities.iterator();
        while (it2.hasNext()) {
            // Each completed number n becomes n - 1, so [1, 3] turns into [0, 2], and a 0 would
            // become -1.
            arrayList2.add(Integer.valueOf(((Number) it2.next()).intValue() - 1));
        }
        return new SkillLevel(byIdOrDefault, isCompleted, date, date2, isCurrent, timeText, reasonText, daysCount, currentDay, list, CollectionsKt.toList(arrayList2), skillLevelModel.isRated());
    }
}
