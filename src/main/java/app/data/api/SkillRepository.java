package app.data.api;

import ai.treep.domain.model.Skill;
import ai.treep.domain.model.SkillCheckParams;
import ai.treep.domain.model.SkillRateParams;

import rx.RxSingle;

import java.util.List;

public interface SkillRepository {
   RxSingle<Skill> checkSkill(SkillCheckParams params);

   RxSingle<Skill> deleteSkill(long skillId);

   /**
    * Both lists are paged, and getSkills also takes a search query.
    */
   RxSingle<List<Skill>> getMySkills(int page, int pageSize);

   RxSingle<Skill> getSkill(long skillId);

   RxSingle<List<Skill>> getSkills(int page, int pageSize, String query);

   RxSingle<Skill> rateSkill(SkillRateParams params);

   /**
    * Each lifecycle call by skill id returns a Skill rather than completing empty.
    */
   RxSingle<Skill> resetSkill(long skillId);

   RxSingle<Skill> startSkill(long skillId);
}
