/*
 * Callback on the stored widget list for IdeaWidgetProvider. It gives the first widget, or null
 * for an empty list, to onFirstWidget; an undated first widget is stamped and saved before that.
 * It then removes the first dated widget older than an hour. When the list holds fewer than five
 * widgets, it starts IdeaWidgetService with the UPDATE_IDEA action to fetch more. Repository
 * writes run on the io scheduler and are added to the provider's CompositeDisposable.
 */
package widget.update;

import app.splash.flow.FunctionConsumer;
import ai.treep.app.widget.IdeaWidgetProvider;
import ai.treep.app.widget.IdeaWidgetService;
import ai.treep.app.widget.usecase.DeleteIdeaWidgetUseCase;
import ai.treep.app.widget.usecase.UpdateIdeaWidgetUseCase;
import ai.treep.domain.model.IdeaWidget;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WidgetListUpdater extends Lambda<Unit> implements Function1<List<IdeaWidget>, Unit> {
    public final Context context;
    public final IdeaWidgetProvider provider;
    public final Function1<IdeaWidget, Unit> onFirstWidget;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<IdeaWidget> list) {
        if (list != null) {
            Function1<IdeaWidget, Unit> onFirstWidget = this.onFirstWidget;
            IdeaWidgetProvider provider = this.provider;
            // Stays null unless the scan below finds a widget, so at most one widget is removed
            // per call.
            IdeaWidget expired = null;
            if (!list.isEmpty()) {
                // A widget without a date is stamped with the time it is first shown
                if (list.get(0).getDate() == 0L) {
                    // The date is set on the object in the list, so the widget later passed to
                    // onFirstWidget already carries the new time.
                    list.get(0).setDate(System.currentTimeMillis());
                    IdeaWidget widget = list.get(0);
                    UpdateIdeaWidgetUseCase updateUseCase = (UpdateIdeaWidgetUseCase) provider.updateWidgetUseCase.getValue();
                    Objects.requireNonNull(updateUseCase);
                    // Subscribed with no callbacks, so nothing waits for the write; onFirstWidget
                    // runs before it completes.
                    Disposable disposable = updateUseCase.widgetRepository.addWidget(widget)
                            .subscribeOn(updateUseCase.schedulersProvider.io())
                            .observeOn(provider.getConfig().io())
                            .subscribe();
                    CompositeDisposable compositeDisposable = provider.compositeDisposable;
                    compositeDisposable.add(disposable);
                }
                onFirstWidget.invoke(list.get(0));
            } else {
                // An empty list still invokes the callback, with null, so the empty case is
                // handled by it too.
                onFirstWidget.invoke(null);
            }
            // Find the first widget that was shown more than an hour ago
            for (IdeaWidget widget : list) {
                // Example: a widget stamped 3,600,001 ms before now qualifies, but one stamped
                // exactly 3,600,000 ms ago does not. Date 0 is skipped, and a first widget stamped
                // above is about now, so it never qualifies.
                if (System.currentTimeMillis() - widget.getDate() > 3600000L && widget.getDate() != 0L) {
                    expired = widget;
                    break;
                }
            }
            if (expired != null) {
                DeleteIdeaWidgetUseCase deleteUseCase = (DeleteIdeaWidgetUseCase) provider.deleteWidgetUseCase.getValue();
                // Only the id is sent to removeWidget; the delete runs on io and is observed on
                // the provider config's io scheduler.
                long id = expired.getId();
                Completable completable = deleteUseCase.widgetRepository.removeWidget(id)
                        .subscribeOn(deleteUseCase.schedulersProvider.io())
                        .observeOn(provider.getConfig().io());
                FlagRunnable onComplete = FlagRunnable.TOUCH_PROVIDER;
                IgnoreWidgetError ignoreError = IgnoreWidgetError.INSTANCE;
                // Completion runs FlagRunnable.TOUCH_PROVIDER; a failure goes to
                // IgnoreWidgetError, which returns Unit without acting.
                Disposable disposable = completable.subscribe(onComplete, new FunctionConsumer(ignoreError, 9));
                CompositeDisposable compositeDisposable = provider.compositeDisposable;
                compositeDisposable.add(disposable);
            }
        }
        // Few widgets left: ask the service to load more ideas
        if (list.size() < 5) {
            // From API 26, a background start has to go through startForegroundService, and the
            // started service must then call startForeground.
            if (Build.VERSION.SDK_INT >= 26) {
                Context context = this.context;
                IdeaWidgetProvider provider = this.provider;
                int mode = IdeaWidgetProvider.INITIAL_VALUE;
                Objects.requireNonNull(provider);
                Intent intent = new Intent(context, IdeaWidgetService.class);
                intent.setAction("UPDATE_IDEA");
                context.startForegroundService(intent);
            } else {
                Context context = this.context;
                IdeaWidgetProvider provider = this.provider;
                int mode = IdeaWidgetProvider.INITIAL_VALUE;
                Objects.requireNonNull(provider);
                Intent intent = new Intent(context, IdeaWidgetService.class);
                intent.setAction("UPDATE_IDEA");
                // Before API 26 a plain startService is enough for the same UPDATE_IDEA request.
                context.startService(intent);
            }
        }
        return Unit.INSTANCE;
    }

    public WidgetListUpdater(Context context, IdeaWidgetProvider ideaWidgetProvider, Function1<? super IdeaWidget, Unit> callback1) {
        super(1);
        this.context = context;
        this.provider = ideaWidgetProvider;
        this.onFirstWidget = (Function1<IdeaWidget, Unit>) callback1;
    }
}
