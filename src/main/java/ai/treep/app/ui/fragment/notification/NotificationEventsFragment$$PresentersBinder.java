/*
 * Tells Moxy how to supply and attach the presenter of NotificationEventsFragment.
 * getPresenterFields returns one descriptor for the @InjectPresenter field "presenter". Moxy
 * obtains the instance from providePresenter, then bind writes it into that field, and
 * getPresenter on the fragment reads it from there.
 */
package ai.treep.app.ui.fragment.notification;

import ai.treep.app.presentation.notification.NotificationEventsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class NotificationEventsFragment$$PresentersBinder extends PresenterBinder<NotificationEventsFragment> {
    @Override
    public List<PresenterField<? super NotificationEventsFragment>> getPresenterFields() {
        // Presized for the single presenter field the fragment declares.
        ArrayList<PresenterField<? super NotificationEventsFragment>> presenters = new ArrayList<PresenterField<? super NotificationEventsFragment>>(1);
        presenters.add(new PresenterBinding());

        return presenters;
    }

    public class PresenterBinding extends PresenterField<NotificationEventsFragment> {
        public PresenterBinding() {
            // Field name "presenter", a null tag and NotificationEventsPresenter as the presenter
            // class.
            super("presenter", null, NotificationEventsPresenter.class);
        }

        @Override
        public void bind(NotificationEventsFragment target, MvpPresenter presenter) {
            // Until this assignment runs, the fragment's getPresenter throws
            // UninitializedPropertyAccessException.
            target.presenter = (NotificationEventsPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(NotificationEventsFragment delegateProvider) {
            // A new presenter is created with no arguments; the fragment passed in is not
            // consulted.
            return new NotificationEventsPresenter();
        }
    }
}
