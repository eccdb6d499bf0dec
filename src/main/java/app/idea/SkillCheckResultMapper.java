/*
 * A singleton one-argument function that casts its input to a network SkillModel and converts it
 * with SkillModelKt.toSkill. SkillRemoteDataSource applies it to the reply from checking a skill
 * activity.
 */
package app.idea;

import ai.treep.data.network.model.SkillModel;
import ai.treep.data.network.model.SkillModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class SkillCheckResultMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SkillCheckResultMapper INSTANCE = new SkillCheckResultMapper();

    public SkillCheckResultMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SkillModel skillModel = (SkillModel) o;
        Intrinsics.checkNotNullParameter(skillModel, "it");
        return SkillModelKt.toSkill(skillModel);
    }
}
