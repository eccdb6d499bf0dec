/*
 * A singleton one-argument function that casts its input to SkillModel and converts it with
 * SkillModelKt.toSkill. rateSkill applies it to the skill returned after a rating.
 */
package app.idea;

import ai.treep.data.network.model.SkillModel;
import ai.treep.data.network.model.SkillModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class SkillRateMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SkillRateMapper INSTANCE = new SkillRateMapper();

    public SkillRateMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SkillModel skillModel = (SkillModel) o;
        Intrinsics.checkNotNullParameter(skillModel, "it");
        return SkillModelKt.toSkill(skillModel);
    }
}
