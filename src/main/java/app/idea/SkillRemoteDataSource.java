package app.idea;

import ai.treep.data.network.AuthNetwork;
import ai.treep.data.network.model.SkillCheckModel;
import ai.treep.data.network.model.SkillRateModel;
import ai.treep.domain.model.Skill;
import ai.treep.domain.model.SkillCheckParams;
import ai.treep.domain.model.SkillRateParams;

import app.data.api.SkillRepository;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SkillRemoteDataSource implements SkillRepository {
    public final AuthNetwork authNetwork;

    public SkillRemoteDataSource(AuthNetwork authNetwork) {
        Intrinsics.k(authNetwork, "authNetwork");
        this.authNetwork = authNetwork;
    }

    @Override
    public ek.x_2<List<Skill>> getMySkills(int page, int size) {
        ek.x_2 mySkills = this.authNetwork.getMySkills(page, size);
        final SkillListMapper skillListMapper = SkillListMapper.INSTANCE;
        return mySkills.l(new RxFunctionAdapter(skillListMapper, 25));
    }

    @Override
    public ek.x_2<List<Skill>> getSkills(int page, int size, String query) {
        ek.x_2 skills = this.authNetwork.getSkills(page, size, query);
        final SkillsListMapper skillsListMapper = SkillsListMapper.INSTANCE;
        return skills.l(new RxFunctionAdapter(skillsListMapper, 24));
    }

    @Override
    public ek.x_2<Skill> getSkill(long id) {
        ek.x_2 skill = this.authNetwork.getSkill(id);
        final SkillGetMapper skillGetMapper = SkillGetMapper.INSTANCE;
        return skill.l(new RxFunctionAdapter(skillGetMapper, 26));
    }

    @Override
    public ek.x_2<Skill> deleteSkill(long id) {
        ek.x_2 deleteSkill = this.authNetwork.deleteSkill(id);
        final SkillDeleteResultMapper skillDeleteResultMapper = SkillDeleteResultMapper.INSTANCE;
        return deleteSkill.l(new MappingFunction(skillDeleteResultMapper, 1));
    }

    @Override
    public ek.x_2<Skill> rateSkill(SkillRateParams skillRateParams) {
        // The skill level is sent as its id next to the rate, and the skill id is passed
        // separately.
        ek.x_2 rateSkill = this.authNetwork.rateSkill(skillRateParams.getSkillId(), new SkillRateModel(skillRateParams.getRate(), skillRateParams.getSkillLevelType().getId()));
        final SkillRateMapper skillRateMapper = SkillRateMapper.INSTANCE;
        RxFunctionAdapter adapter = new RxFunctionAdapter(skillRateMapper, 27);
        // Builds sk.j_2 directly instead of calling l; requireNonNull throws NullPointerException
        // here if the network call returned null.
        Objects.requireNonNull(rateSkill);
        return new sk.j_2<>(rateSkill, adapter);
    }

    @Override
    public ek.x_2<Skill> checkSkill(SkillCheckParams skillCheckParams) {
        // Only the activity id goes into SkillCheckModel; the skill id is passed separately.
        ek.x_2 checkSkillActivity = this.authNetwork.checkSkillActivity(skillCheckParams.getSkillId(), new SkillCheckModel(skillCheckParams.getActivityId()));
        final SkillCheckResultMapper skillCheckResultMapper = SkillCheckResultMapper.INSTANCE;
        RxFunctionAdapter adapter = new RxFunctionAdapter(skillCheckResultMapper, 29);
        Objects.requireNonNull(checkSkillActivity);
        return new sk.j_2<>(checkSkillActivity, adapter);
    }

    @Override
    public ek.x_2<Skill> startSkill(long id) {
        ek.x_2 startSkill = this.authNetwork.startSkill(id);
        final SkillStartMapper skillStartMapper = SkillStartMapper.INSTANCE;
        return startSkill.l(new RxFunctionAdapter(skillStartMapper, 28));
    }

    @Override
    public ek.x_2<Skill> resetSkill(long id) {
        ek.x_2 resetSkill = this.authNetwork.resetSkill(id);
        // MappingFunction kind 0 also casts to Skill, the same as deleteSkill.
        final SkillResetMapper skillResetMapper = SkillResetMapper.INSTANCE;
        return resetSkill.l(new MappingFunction(skillResetMapper, 0));
    }
}
