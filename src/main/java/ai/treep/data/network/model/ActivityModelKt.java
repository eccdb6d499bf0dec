/*
 * Maps a network ActivityModel to the domain Activity. It copies the fields across, turns a
 * relative image path into an absolute URL, and resolves the label and card type codes into enum
 * values with their code-or-default lookups. SkillLevelModelKt calls it for each activity in a
 * level.
 */
package ai.treep.data.network.model;

import ai.treep.domain.model.Activity;
import ai.treep.domain.model.type.CardType;
import ai.treep.domain.model.type.LabelType;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityModelKt {
    public static final Activity toActivity(ActivityModel activityModel) {
        Intrinsics.checkNotNullParameter(activityModel, "<this>");
        long id = activityModel.getId();
        String name = activityModel.getName();
        String description = activityModel.getDescription();
        int duration = activityModel.getDuration();
        String link = activityModel.getLink();
        String image = activityModel.getImage();
        if (image != null && !StringsKt.startsWith(image, "http://", false) && !StringsKt.startsWith(image, "https://", false)) {
            image = "https://api.backend.example/" + image;
        }
        return new Activity(id, name, description, duration, image, activityModel.getPreview(), link, activityModel.getActionText(), activityModel.getLikesCount(), activityModel.getHidden(), activityModel.isSkillsOnly(), activityModel.getShareLink(), LabelType.Companion.getByCodeOrDefault(activityModel.getLabelType()), activityModel.getInTask(), activityModel.getCommentsCount(), activityModel.getSharingCount(), CardType.Companion.getByCodeOrDefault(activityModel.getCardType()), activityModel.getInSkill(), 0L);
    }
}
