/*
 * Loads one page of the idea feed as cards. execute asks the idea list gateway for the idea ids of
 * the requested type and page. It hands those ids to LoadIdeasAndHelpFlow, which fetches the
 * ideas, derives help cards from the session gateway's access flag and merges both on the io
 * scheduler. Params carries the type and page settings and is compared by value.
 */
package app.ideas.loader;

import ai.treep.domain.model.PageParams;
import ai.treep.domain.model.type.IdeaType;

import app.data.api.IdeaListRepository;
import app.data.api.UserSessionRepository;

import java.util.Objects;

import app.util.mapping.SchedulerProvider;
import ai.treep.domain.model.Card;
import io.reactivex.Single;
import java.util.List;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class IdeaRepository implements KoinComponent {
  public final SchedulerProvider schedulersProvider;
  public final UserSessionRepository cardGateway;
  public final IdeaListRepository ideaDbGateway;

  /**
   * Resolves through the global Koin context, so Koin has to be started before anything is
   * injected through this component.
   */
  @Override
  public Koin getKoin() {
    return GlobalContext.INSTANCE.get();
  }

  public IdeaRepository(
          SchedulerProvider schedulersProvider,
          UserSessionRepository cardGateway,
          IdeaListRepository ideaDbGateway
  ) {
    this.schedulersProvider = schedulersProvider;
    this.cardGateway = cardGateway;
    this.ideaDbGateway = ideaDbGateway;
  }

  /**
   * One page of the feed: the page's idea ids from the feed cache, then those ideas as cards with
   * the help cards before them.
   */
  public Single<List<Card>> execute(Params params) {
    // If fetching the ids fails, flatMap never calls the second stage and the returned Single
    // fails with that error.
    return (Single) ideaDbGateway.getIdeaIds(params.ideaType, params.pageParams).flatMap(new LoadIdeasAndHelpFlow(this, params)::invoke);
  }

  /**
   * Immutable key for one feed request. It pairs the paging settings with the idea type and
   * compares by value.
   */
  public static final class Params {
    public final PageParams pageParams;
    public final IdeaType ideaType;

    public Params(PageParams pageParams2, IdeaType ideaType2) {
      pageParams = pageParams2;
      ideaType = ideaType2;
    }

    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Params)) {
        return false;
      }
      Params params = (Params) obj;
      // pageParams is compared with equals and ideaType by reference; Objects.equals lets two null
      // pageParams match.
      return Objects.equals(pageParams, params.pageParams) && ideaType == params.ideaType;
    }

    public final int hashCode() {
      // Built from the same two fields that equals uses, so equal Params produce equal hashes.
      return ideaType.hashCode() + (pageParams.hashCode() * 31);
    }

    public final String toString() {
      PageParams pageParams2 = pageParams;
      IdeaType ideaType2 = ideaType;
      return "Params(pageParams=" + pageParams2 + ", ideaType=" + ideaType2 + ")";
    }
  }
}
