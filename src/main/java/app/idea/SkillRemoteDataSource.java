/*
 * Implements the skill repository over the authenticated network client. Each method sends one
 * request and maps the returned SkillModel, or a list of them, into domain Skill objects with its
 * own singleton mapper. Most methods wrap the mapper in RxFunctionAdapter; deleteSkill and
 * resetSkill use MappingFunction with kinds 1 and 0, whose apply casts the mapped value to Skill.
 * Rating and checking first build request models from their parameter objects.
 */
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
        Intrinsics.checkNotNullParameter(authNetwork, "authNetwork");
        this.authNetwork = authNetwork;
    }

    @Override
    public io.reactivex.Single<List<Skill>> getMySkills(int page, int size) {
        // page and size go to the network unchanged.
        io.reactivex.Single mySkills = this.authNetwork.getMySkills(page, size);
        final SkillListMapper skillListMapper = SkillListMapper.INSTANCE;
        return mySkills.map(new RxFunctionAdapter(skillListMapper, 25));
    }

    @Override
    public io.reactivex.Single<List<Skill>> getSkills(int page, int size, String query) {
        // query is passed as given, without trimming or a null check.
        io.reactivex.Single skills = this.authNetwork.getSkills(page, size, query);
        final SkillsListMapper skillsListMapper = SkillsListMapper.INSTANCE;
        return skills.map(new RxFunctionAdapter(skillsListMapper, 24));
    }

    @Override
    public io.reactivex.Single<Skill> getSkill(long id) {
        io.reactivex.Single skill = this.authNetwork.getSkill(id);
        final SkillGetMapper skillGetMapper = SkillGetMapper.INSTANCE;
        return skill.map(new RxFunctionAdapter(skillGetMapper, 26));
    }

    @Override
    public io.reactivex.Single<Skill> deleteSkill(long id) {
        io.reactivex.Single deleteSkill = this.authNetwork.deleteSkill(id);
        final SkillDeleteResultMapper skillDeleteResultMapper = SkillDeleteResultMapper.INSTANCE;
        // MappingFunction kind 1 casts the mapped value to Skill, so a mapper returning any other
        // type fails when the value is emitted.
        return deleteSkill.map(new MappingFunction(skillDeleteResultMapper, 1));
    }

    @Override
    public io.reactivex.Single<Skill> rateSkill(SkillRateParams skillRateParams) {
        // The skill id goes separately, and the body carries the rate and the level type's id.
        // skillRateParams itself is not null-checked, so a null value throws here.
        io.reactivex.Single rateSkill = this.authNetwork.rateSkill(skillRateParams.getSkillId(), new SkillRateModel(skillRateParams.getRate(), skillRateParams.getSkillLevelType().getId()));
        final SkillRateMapper skillRateMapper = SkillRateMapper.INSTANCE;
        RxFunctionAdapter adapter = new RxFunctionAdapter(skillRateMapper, 27);
        // Throws NullPointerException before map is called if the client returned null.
        Objects.requireNonNull(rateSkill);
        return rateSkill.map(adapter);
    }

    @Override
    public io.reactivex.Single<Skill> checkSkill(SkillCheckParams skillCheckParams) {
        // The skill id goes separately; only the activity id is placed in SkillCheckModel.
        io.reactivex.Single checkSkillActivity = this.authNetwork.checkSkillActivity(skillCheckParams.getSkillId(), new SkillCheckModel(skillCheckParams.getActivityId()));
        final SkillCheckResultMapper skillCheckResultMapper = SkillCheckResultMapper.INSTANCE;
        RxFunctionAdapter adapter = new RxFunctionAdapter(skillCheckResultMapper, 29);
        Objects.requireNonNull(checkSkillActivity);
        return checkSkillActivity.map(adapter);
    }

    @Override
    public io.reactivex.Single<Skill> startSkill(long id) {
        io.reactivex.Single startSkill = this.authNetwork.startSkill(id);
        final SkillStartMapper skillStartMapper = SkillStartMapper.INSTANCE;
        return startSkill.map(new RxFunctionAdapter(skillStartMapper, 28));
    }

    @Override
    public io.reactivex.Single<Skill> resetSkill(long id) {
        io.reactivex.Single resetSkill = this.authNetwork.resetSkill(id);
        final SkillResetMapper skillResetMapper = SkillResetMapper.INSTANCE;
        // MappingFunction kind 0 casts to Skill, the same as kind 1 does for deleteSkill.
        return resetSkill.map(new MappingFunction(skillResetMapper, 0));
    }
}
