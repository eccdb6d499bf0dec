/*
 * Builds a deferred idea query: create waits for the given Completable, then reads a count from a
 * local cache, passes it through a check, and loads ideas from IdeaRepositoryImpl. Each
 * constructor fixes kind together with the untyped ideaDao and argument fields, and create casts
 * them back by kind. That pairing must hold: kind 0 carries IdeaIdCache and PageParams, kind 1
 * carries IdeaCache and a List of ids. The check and the loader are wrapped in RxFunctionAdapter
 * so that RxJava operators can call them.
 */
package app.idea;

import ai.treep.domain.model.PageParams;
import ai.treep.domain.model.type.IdeaType;
import cache.IdeaCache;
import cache.IdeaIdCache;

import java.util.List;

public final class IdeaQueryFactory {

    // 0: load a page of ideas, 1: load ideas by their ids.
    public final int kind;
    /**
     * Typed Object so one field can hold IdeaIdCache for kind 0 and IdeaCache for kind 1; a
     * mismatched cast fails with ClassCastException in create.
     */
    public final Object ideaDao;
    public final IdeaRepositoryImpl repository;
    // The page parameters for kind 0, the list of idea ids for kind 1.
    public final Object argument;
    public final IdeaType type;

    /**
     * The returned Single does nothing until it is subscribed. If completable fails, andThen
     * passes the error on and the count is never read.
     */
    public final Object create(io.reactivex.Completable completable) {
        // Any kind other than 0 takes the id-list branch. The constructors only ever set 0 or 1.
        switch (kind) {
            case 0: {
                IdeaIdCache ideaDao = (IdeaIdCache) this.ideaDao;
                IdeaRepositoryImpl repository = this.repository;
                IdeaType type = this.type;
                PageParams pageParams = (PageParams) argument;
                // These checks run on every create call, so a null passed to a constructor
                // surfaces only here.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ideaDao, "$ideaDao");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "$type");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageParams, "$pageParams");
                io.reactivex.Single all = ideaDao.count();
                CountAtMostTen countCheck = CountAtMostTen.INSTANCE;
                // Tag 0 casts the predicate's result to Boolean. The filtered stream then feeds
                // LoadIdeasPageFunction through tag 1, which casts to io.reactivex.SingleSource.
                RxFunctionAdapter filter = new RxFunctionAdapter(countCheck, 0);
                // This is map, not filter: every count yields a Boolean, and the loader receives
                // that Boolean, not the count.
                io.reactivex.Single filtered = all.map(filter);
                LoadIdeasPageFunction loadPage = new LoadIdeasPageFunction(repository, type, pageParams);
                RxFunctionAdapter mapper = new RxFunctionAdapter(loadPage, 1);
                // flatMap replaces the Boolean with whatever the loader's SingleSource emits, and
                // that value becomes the result of the whole chain.
                return completable.andThen(filtered.flatMap(mapper));
            }
            default: {
                IdeaCache ideaCache = (IdeaCache) this.ideaDao;
                IdeaRepositoryImpl repository = this.repository;
                List ideasId = (List) argument;
                IdeaType type = this.type;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ideaCache, "$ideaDao");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ideasId, "$ideasId");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "$type");
                io.reactivex.Single all = ideaCache.count();
                CountBelowTen countCheck = CountBelowTen.INSTANCE;
                // Tags 5 and 6 give the same Boolean and io.reactivex.SingleSource casts that tags 0 and 1 give in
                // the page branch.
                RxFunctionAdapter filter = new RxFunctionAdapter(countCheck, 5);
                io.reactivex.Single filtered = all.map(filter);
                LoadIdeasByIdsFunction loadByIds = new LoadIdeasByIdsFunction(repository, ideasId, type);
                RxFunctionAdapter mapper = new RxFunctionAdapter(loadByIds, 6);
                return completable.andThen(filtered.flatMap(mapper));
            }
        }
    }

    /**
     * Id-list form, kind 1. The parameter order differs from the page constructor, with the type
     * placed last.
     */
    public IdeaQueryFactory(IdeaCache ideaCache, IdeaRepositoryImpl ideaRepositoryImpl, List list, IdeaType ideaType) {
        this.kind = 1;
        this.ideaDao = ideaCache;
        this.repository = ideaRepositoryImpl;
        this.argument = list;
        this.type = ideaType;
    }

    /**
     * Page form, kind 0.
     */
    public IdeaQueryFactory(IdeaIdCache ideaDao, IdeaRepositoryImpl ideaRepositoryImpl, IdeaType ideaType, PageParams pageParams) {
        this.kind = 0;
        this.ideaDao = ideaDao;
        this.repository = ideaRepositoryImpl;
        this.type = ideaType;
        this.argument = pageParams;
    }
}
