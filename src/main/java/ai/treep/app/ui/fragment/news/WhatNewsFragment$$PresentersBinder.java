/*
 * Tells Moxy how to supply and attach the presenter of WhatNewsFragment. getPresenterFields
 * returns a single descriptor for a field named "presenter". The descriptor's providePresenter
 * creates the WhatNewsPresenter, and bind is then called with the fragment and that presenter.
 */
package ai.treep.app.ui.fragment.news;

import ai.treep.app.presentation.news.WhatNewsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class WhatNewsFragment$$PresentersBinder extends PresenterBinder<WhatNewsFragment> {
    @Override
    public List<PresenterField<? super WhatNewsFragment>> getPresenterFields() {
        // Presized for exactly one entry, since the fragment declares a single presenter field.
        ArrayList<PresenterField<? super WhatNewsFragment>> presenters = new ArrayList<PresenterField<? super WhatNewsFragment>>(1);
        presenters.add(new PresenterBinding());

        return presenters;
    }

    public class PresenterBinding extends PresenterField<WhatNewsFragment> {
        public PresenterBinding() {
            // Field name "presenter", a null tag and WhatNewsPresenter as the presenter class.
            super("presenter", null, WhatNewsPresenter.class);
        }

        @Override
        public void bind(WhatNewsFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of any other type is handed in,
            // and requireNonNull rejects a null fragment.
            WhatNewsPresenter whatNewsPresenter = (WhatNewsPresenter) presenter;
            Objects.requireNonNull(target);
        }

        @Override
        public MvpPresenter providePresenter(WhatNewsFragment delegateProvider) {
            // Each call builds a fresh presenter with no arguments and does not use the fragment
            // passed in.
            return new WhatNewsPresenter();
        }
    }
}
