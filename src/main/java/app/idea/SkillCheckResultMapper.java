package app.idea;

import ai.treep.data.network.model.SkillModel;
import ai.treep.data.network.model.SkillModelKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a SkillModel to a Skill for checkSkill, the same conversion the other single-skill
 * mappers use.
 */
public final class SkillCheckResultMapper extends tl.m_2 implements sl.l_2 {
    public static final SkillCheckResultMapper INSTANCE = new SkillCheckResultMapper();

    public SkillCheckResultMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SkillModel skillModel = (SkillModel) o;
        Intrinsics.k(skillModel, "it");
        return SkillModelKt.toSkill(skillModel);
    }
}
