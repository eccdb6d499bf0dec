package app.ideas.loader;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.idea.MappingFunction;

import app.presentation.mapping.MapperFunction2;

public final class LoadIdeasAndHelpFlow extends Lambda implements Function1<List, Single> {
  public final IdeaRepository repository;
  public final IdeaRepository.Params params;

  public LoadIdeasAndHelpFlow(IdeaRepository repository2, IdeaRepository.Params params2) {
    super(1);
    repository = repository2;
    params = params2;
  }

  @Override
  public Single invoke(List listId) {
    // Ideas and help cards are built as two separate chains and joined once each has produced a
    // list.
    Single ideasSingle = repository.ideaDbGateway.loadIdeas(listId, params.ideaType, params.pageParams);
    IdeaListPassThrough ideaListPassThrough = IdeaListPassThrough.INSTANCE;
    Observable ideasObservable = ideasSingle.j(new MappingFunction(ideaListPassThrough, 11));
    IdeaToCard ideaToCard = IdeaToCard.INSTANCE;
    // Each idea becomes a card, and the cards are collected back into one list.
    Single ideaCards = ideasObservable.map(new MappingFunction(ideaToCard, 12)).toList();
    IdeaRepository repo2 = repository;
    // A help card appears only while the help-shown flag is false.
    Single helpSingle = repo2.cardGateway.isHelpShown().l(new MappingFunction(new HelpWhenEmpty(repo2), 13));
    HelpListPassThrough helpListPassThrough = HelpListPassThrough.INSTANCE;
    Observable helpObservable = helpSingle.j(new MappingFunction(helpListPassThrough, 14));
    HelpToCard helpToCard = HelpToCard.INSTANCE;
    Single helpCards = helpObservable.map(new MappingFunction(helpToCard, 15)).toList();
    IdeasWithHelpCombiner ideasWithHelpList = IdeasWithHelpCombiner.INSTANCE;
    // Ideas come first in the combine call and help is put in front afterwards. The provider's
    // background scheduler is handed in.
    return Single.s(ideaCards, helpCards, new MapperFunction2(ideasWithHelpList, 7)).q(repository.schedulersProvider.background());
  }
}
