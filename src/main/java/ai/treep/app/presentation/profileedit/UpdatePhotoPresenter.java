/*
 * Presenter over a RouterView. Its only state is a synchronized lazy holder for a
 * UserUpdateInteractor, which is resolved through Koin on the first getValue.
 */
package ai.treep.app.presentation.profileedit;

import ai.treep.app.core.presentation.BasePresenter;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import moxy.InjectViewState;

import app.profileedit.RouterView;

@InjectViewState
public final class UpdatePhotoPresenter extends BasePresenter<RouterView> {

  public final Lazy serviceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UpdatePhotoServiceLookup(this, null, null));
}
