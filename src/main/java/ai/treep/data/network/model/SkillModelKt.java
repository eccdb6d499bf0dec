/*
 * Builds the domain Skill from a SkillModel. It converts each level with
 * SkillLevelModelKt.toSkillLevel and derives the current level type from the completed level id
 * or, failing that, from the first level's state. A relative image path gets the backend base
 * address prefixed, as in ActivityModelKt.
 */
package ai.treep.data.network.model;

import ai.treep.domain.model.Skill;
import ai.treep.domain.model.SkillLevel;
import ai.treep.domain.model.type.SkillLevelType;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SkillModelKt {
    public static final Skill toSkill(SkillModel skillModel) {
        Intrinsics.checkNotNullParameter(skillModel, "<this>");
        Iterable levels = skillModel.getLevels();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(levels, 10));
        Iterator it = levels.iterator();
        while (it.hasNext()) {
            arrayList.add(SkillLevelModelKt.toSkillLevel((SkillLevelModel) it.next()));
        }
        // The levels are converted before the current level is chosen, because the fallback branch
        // reads the state of the first converted level.
        List list = CollectionsKt.toList(arrayList);
        Number completedLevelTypeId = skillModel.getCompletedLevelTypeId();
        int i = 1;
        int id;
        // With a completed id c, the current id is c + 1 capped at HARD's id, so finishing HARD
        // keeps HARD current. Without a completed id, an empty level list or a NOT_STARTED first
        // level gives 0, and any other first-level state gives 1.
        if (completedLevelTypeId != null) {
            id = Math.min(completedLevelTypeId.intValue() + 1, SkillLevelType.HARD.getId());
        } else {
            SkillLevel skillLevel = (SkillLevel) CollectionsKt.getOrNull(list, 0);
            id = skillLevel != null ? skillLevel.getState() == SkillLevel.State.NOT_STARTED ? 0 : i : 0;
        }
        long id2 = skillModel.getId();
        String name = skillModel.getName();
        String description = skillModel.getDescription();
        String image = skillModel.getImage();
        // Same rule as for activities: null or http/https-prefixed images are kept, and other
        // paths are joined to the base address.
        if (!(image == null || StringsKt.startsWith(image, "http://", false) || StringsKt.startsWith(image, "https://", false))) {
            image = "https://api.backend.example/" + image;
        }
        long likesCount = skillModel.getLikesCount();
        SkillLevelType.Companion companion = SkillLevelType.Companion;
        return new Skill(id2, name, description, image, likesCount, companion.getByIdOrDefault(id), companion.getByIdOrDefault(skillModel.getCompletedLevelTypeId()), list, skillModel.getShareLink(), skillModel.getPrice(), skillModel.isBought());
    }
}
