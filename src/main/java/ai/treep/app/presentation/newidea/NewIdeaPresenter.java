/*
 * Runs the idea-creation screen around one mutable IdeaEdit draft. Construction records an
 * analytics event, shows the draft in the view and marks an image as required. Zoom events become
 * map moves. createIdea sends the draft through the lazily resolved IdeaUseCase gateway on the IO
 * scheduler, then hands the result or error to CreateIdeaAction or HandleErrorAction on the UI
 * scheduler.
 */
package ai.treep.app.presentation.newidea;

import ai.treep.app.core.presentation.BasePresenter;
import ai.treep.domain.model.IdeaEdit;

import app.events.AppEvent;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import app.metrics.AnalyticsEvent;

import moxy.InjectViewState;

import java.util.List;

import app.presentation.newidea.IdeaEditView;

import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import app.presentation.newidea.CreateIdeaAction;
import app.presentation.newidea.HandleErrorAction;
import app.usecase.IdeaUseCase;

@InjectViewState
public final class NewIdeaPresenter extends BasePresenter<IdeaEditView> {

  public final Lazy serviceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NewIdeaServiceLookup(this, null, null));

  // mask 255: every constructor parameter takes its default
  public final IdeaEdit draft = new IdeaEdit(0L, null, null, null, null, null, 0.0, 0.0);
  /**
   * Same instance as draft, not a copy, so an edit made through either field shows in both.
   */
  public final IdeaEdit ideaEdit = draft;

  {
    getAnalytics().track(AnalyticsEvent.IDEA_CREATE_SCREEN);

    // The view receives the draft before the image flag is set, so it can only see the flag
    // through the shared object.
    getViewState().showEdit(draft);
    draft.setImageRequired(true);
  }

  @Override
  public List<KClass<? extends AppEvent>> getEvents() {
    return CollectionsKt.listOf(Reflection.getOrCreateKotlinClass(AppEvent.Zoom.class));
  }

  @Override
  public void onEvent(final AppEvent event) {
    super.onEvent(event);

    if (event instanceof AppEvent.Zoom) {
      getViewState().showMapGeo(((AppEvent.Zoom) event).latitude, ((AppEvent.Zoom) event).longitude);
    }
  }

  /**
   * Sends the idea (`POST ideas`, multipart); the form stays locked until the answer arrives.
   */
  public final void createIdea() {
    getViewState().showProgress();
    // The first call runs the Koin lookup, and later calls reuse the same use case instance.
    IdeaUseCase useCase = (IdeaUseCase) serviceLazy.getValue();
    unsubscribeOnDestroy(useCase.getIdeaGateway().editIdea(draft)
            .subscribeOn(useCase.getSchedulersProvider().io())
            .observeOn(getSchedulersProvider().ui())
            .subscribe(idea -> new CreateIdeaAction(this).invoke(idea), error -> new HandleErrorAction(this).invoke(error)), null);
  }
}
