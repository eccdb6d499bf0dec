package app.idea;

import ai.treep.domain.model.PageParams;
import ai.treep.domain.model.type.IdeaType;
import database.IdeaCache;
import app.db.dao.IdeaDao;

import java.util.List;

/**
 * kind is fixed by the constructor used: the IdeaDao one gives 0, the IdeaCache one gives 1.
 * ideaDao and argument are typed Object, so their real types follow kind.
 */
public final class IdeaQueryFactory {

    // 0: load a page of ideas, 1: load ideas by their ids.
    public final int kind;
    /**
     * Holds an IdeaDao for kind 0, an IdeaCache for kind 1.
     */
    public final Object ideaDao;
    public final IdeaRepositoryImpl repository;
    // The page parameters for kind 0, the list of idea ids for kind 1.
    public final Object argument;
    public final IdeaType type;

    public final Object create(ek.b_2 completable) {
        switch (kind) {
            case 0: {
                // These casts match the kind-0 constructor. Every other kind reaches the default
                // branch, which expects an IdeaCache and a List.
                IdeaDao ideaDao = (IdeaDao) this.ideaDao;
                IdeaRepositoryImpl repository = this.repository;
                IdeaType type = this.type;
                PageParams pageParams = (PageParams) argument;
                z6.g_2.k(ideaDao, "$ideaDao");
                z6.g_2.k(repository, "this$0");
                z6.g_2.k(type, "$type");
                z6.g_2.k(pageParams, "$pageParams");
                ek.x_2 all = ideaDao.getAll();
                CountAtMostTen countCheck = CountAtMostTen.INSTANCE;
                // Tag 0 casts the predicate's result to Boolean. The filtered stream then feeds
                // LoadIdeasPageFunction through tag 1, which casts to ek.b0_2.
                RxFunctionAdapter filter = new RxFunctionAdapter(countCheck, 0);
                sk.j_2 filtered = new sk.j_2<>(all, filter);
                LoadIdeasPageFunction loadPage = new LoadIdeasPageFunction(repository, type, pageParams);
                RxFunctionAdapter mapper = new RxFunctionAdapter(loadPage, 1);
                return new sk.g_2<>(filtered, mapper);
            }
            default: {
                IdeaCache ideaCache = (IdeaCache) this.ideaDao;
                IdeaRepositoryImpl repository = this.repository;
                List ideasId = (List) argument;
                IdeaType type = this.type;
                z6.g_2.k(ideaCache, "$ideaDao");
                z6.g_2.k(repository, "this$0");
                z6.g_2.k(ideasId, "$ideasId");
                z6.g_2.k(type, "$type");
                ek.x_2 all = ideaCache.getAll();
                CountBelowTen countCheck = CountBelowTen.INSTANCE;
                // Tags 5 and 6 give the same Boolean and ek.b0_2 casts that tags 0 and 1 give in
                // the page branch.
                RxFunctionAdapter filter = new RxFunctionAdapter(countCheck, 5);
                sk.j_2 filtered = new sk.j_2<>(all, filter);
                LoadIdeasByIdsFunction loadByIds = new LoadIdeasByIdsFunction(repository, ideasId, type);
                RxFunctionAdapter mapper = new RxFunctionAdapter(loadByIds, 6);
                return new sk.g_2<>(filtered, mapper);
            }
        }
    }

    public IdeaQueryFactory(IdeaCache ideaCache, IdeaRepositoryImpl ideaRepositoryImpl, List list, IdeaType ideaType) {
        this.kind = 1;
        this.ideaDao = ideaCache;
        this.repository = ideaRepositoryImpl;
        this.argument = list;
        this.type = ideaType;
    }

    public IdeaQueryFactory(IdeaDao ideaDao, IdeaRepositoryImpl ideaRepositoryImpl, IdeaType ideaType, PageParams pageParams) {
        this.kind = 0;
        this.ideaDao = ideaDao;
        this.repository = ideaRepositoryImpl;
        this.type = ideaType;
        this.argument = pageParams;
    }
}
