/*
 * Declares skill operations: start, check, rate, reset and delete each return a Skill as a Single,
 * getSkill fetches one by id, and the two list calls are paged, with getSkills also taking a
 * search query.
 */
package app.data.api;

import ai.treep.domain.model.Skill;
import ai.treep.domain.model.SkillCheckParams;
import ai.treep.domain.model.SkillRateParams;

import io.reactivex.Single;

import java.util.List;

public interface SkillRepository {
   Single<Skill> checkSkill(SkillCheckParams params);

   Single<Skill> deleteSkill(long skillId);

   Single<List<Skill>> getMySkills(int page, int pageSize);

   Single<Skill> getSkill(long skillId);

   Single<List<Skill>> getSkills(int page, int pageSize, String query);

   Single<Skill> rateSkill(SkillRateParams params);

   Single<Skill> resetSkill(long skillId);

   Single<Skill> startSkill(long skillId);
}
