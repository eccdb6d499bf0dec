/*
 * Second stage of the feed load. Given the page's idea ids, it builds two independent Singles and
 * zips them. One fetches the ideas and turns each into a card. The other reads the session access
 * flag, maps it to zero or one help item and turns that into a card. The combined list has help
 * cards before idea cards, and the whole chain is subscribed on the io scheduler.
 */
package app.ideas.loader;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import app.idea.MappingFunction;


public final class LoadIdeasAndHelpFlow extends Lambda<Single> implements Function1<List, Single> {
  public final IdeaRepository repository;
  public final IdeaRepository.Params params;

  public LoadIdeasAndHelpFlow(IdeaRepository repository2, IdeaRepository.Params params2) {
    super(1);
    repository = repository2;
    params = params2;
  }

  @Override
  public Single invoke(List listId) {
    Single ideasSingle = repository.ideaDbGateway.getIdeasByIds(listId, params.ideaType, params.pageParams);
    IdeaListPassThrough ideaListPassThrough = IdeaListPassThrough.INSTANCE;
    // Flattening and then toList keeps the order of the fetched ideas; an empty id list gives an
    // empty card list, not an error.
    Observable ideasObservable = ideasSingle.flattenAsObservable(it -> ideaListPassThrough.invoke((List) it));
    IdeaToCard ideaToCard = IdeaToCard.INSTANCE;
    Single ideaCards = ideasObservable.map(it -> ideaToCard.invoke((ai.treep.domain.model.Idea) it)).toList();
    IdeaRepository repo2 = repository;
    Single helpSingle = repo2.cardGateway.hasAccess().map(new HelpWhenEmpty(repo2)::invoke);
    HelpListPassThrough helpListPassThrough = HelpListPassThrough.INSTANCE;
    Observable helpObservable = helpSingle.flattenAsObservable(it -> helpListPassThrough.invoke((List) it));
    HelpToCard helpToCard = HelpToCard.INSTANCE;
    Single helpCards = helpObservable.map(it -> helpToCard.invoke((ai.treep.domain.model.Help) it)).toList();
    IdeasWithHelpCombiner ideasWithHelpList = IdeasWithHelpCombiner.INSTANCE;
    // zip fails if either side fails, so an error from the access check also drops the idea cards
    // for this page.
    return Single.zip(ideaCards, helpCards, (ideas, help) -> ideasWithHelpList.invoke((List) ideas, (List) help)).subscribeOn(repository.schedulersProvider.io());
  }
}
