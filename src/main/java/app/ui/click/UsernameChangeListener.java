/*
 * Pushes each edited username into the presenter's Username and schedules a debounced availability
 * check. The edit reaches the model first. A delayed Single runs the check on the computation
 * scheduler, and its result returns on the UI scheduler to a success handler and an error handler.
 * Every check is stored under one tag, so each new edit cancels the check still pending.
 */
package app.ui.click;

import ai.treep.app.core.presentation.MapFunction;
import ai.treep.app.presentation.profileedit.EditUsernamePresenter;
import ai.treep.app.ui.fragment.profileedit.EditUsernameFragment;
import ai.treep.domain.model.Username;
import app.idea.callbacks.ConsumerAdapter2;
import app.profileedit.UsernameCheckFunction;
import app.profileedit.UsernameTakenHandler;
import app.profileedit.UsernameCheckError;
import app.ui.widget.ChangeTextWatcher;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class UsernameChangeListener extends ChangeTextWatcher {

    public final EditUsernameFragment $fragment;

    public UsernameChangeListener(EditUsernameFragment editUsernameFragment) {
        super(null, false, 3);
        this.$fragment = editUsernameFragment;
    }

    @Override // app.ui.widget.ChangeTextWatcher
    public final void onValueChanged(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "oldValue");
        Intrinsics.checkNotNullParameter(str2, "newValue");
        EditUsernamePresenter presenter = this.$fragment.getPresenter();
        Intrinsics.checkNotNullParameter(str2, "newValue");
        Username username = presenter.username;
        if (username != null) {
            // A value equal to the current name returns here, which skips both the check and the
            // view refresh.
            if (Intrinsics.areEqual(username.getName(), str2)) {
                return;
            }
            username.setName(str2);
            Username username2 = presenter.username;
            // If the new value equals getSrcName(), no new check is started; any other value
            // triggers one.
            if (!Intrinsics.areEqual(str2, username2 != null ? username2.getSrcName() : null)) {
                // Disposing the earlier check under the same tag is what turns the one-second
                // delay into a debounce: typing a and then ab within a second cancels the check
                // for a, so only ab is checked.
                Disposable disposable = presenter.getDisposable("CHECK_USERNAME_TAKEN_TAG");
                if (disposable != null) {
                    disposable.dispose();
                }
                Single<String> just = Single.just(str2);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                Objects.requireNonNull(timeUnit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // wait one second after the last edit before checking the name
                Single<String> delay = just.delay(1L, timeUnit, scheduler);
                UsernameCheckFunction usernameCheckFunction = new UsernameCheckFunction(presenter);
                // The check runs after the delay on the computation scheduler, and observeOn moves
                // its result back to the UI scheduler before the handlers touch the view.
                Single rxSingle = delay.flatMap(new MapFunction(usernameCheckFunction, 13)).observeOn(presenter.getSchedulersProvider().ui());
                UsernameTakenHandler usernameTakenHandler = new UsernameTakenHandler(presenter);
                ConsumerAdapter2 consumerAdapter2 = new ConsumerAdapter2(usernameTakenHandler, 21);
                UsernameCheckError usernameCheckError = new UsernameCheckError(presenter);
                Disposable subscription = rxSingle.subscribe(consumerAdapter2, new ConsumerAdapter2(usernameCheckError, 22));
                // Storing the subscription under the tag ties it to the presenter and lets the
                // next edit find and dispose it.
                presenter.unsubscribeOnDestroy(subscription, "CHECK_USERNAME_TAKEN_TAG");
            }
            // This runs for every changed value, whether or not a check was started.
            presenter.getViewState().showUsername(username);
        }
    }
}
