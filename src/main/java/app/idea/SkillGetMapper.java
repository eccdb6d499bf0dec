package app.idea;

import ai.treep.data.network.model.SkillModel;
import ai.treep.data.network.model.SkillModelKt;

import z6.g_2;

/**
 * Converts one SkillModel to a Skill for getSkill. Input of any other type fails with
 * ClassCastException.
 */
public final class SkillGetMapper extends tl.m_2 implements sl.l_2 {
    public static final SkillGetMapper INSTANCE = new SkillGetMapper();

    public SkillGetMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SkillModel skillModel = (SkillModel) o;
        g_2.k(skillModel, "it");
        return SkillModelKt.toSkill(skillModel);
    }
}
