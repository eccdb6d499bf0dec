/*
 * Debounces typing in the skills search field. Each edit shows or hides the clear button at once.
 * It also cancels any pending search and schedules a new one a second later on the main thread.
 * When the delayed search runs, it compares the normalised text with the presenter's query. Only
 * on a change does it store the text, reload the list and log a search event.
 */
package app.ui.skills;

import ai.treep.app.ui.fragment.skill.SkillsFragment;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ai.treep.app.presentation.skill.SkillsPresenter;
import app.metrics.AnalyticsEvent;
import app.util.DataHelpers;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final public class SkillSearchWatcher implements TextWatcher
{
    /**
     * Bound to the main looper, so the delayed search runs on the UI thread; each edit empties its
     * queue, so at most one search is pending.
     */
    public final Handler handler;
    final public SkillsFragment fragment;

    public SkillSearchWatcher(SkillsFragment skillsFragment) {
        fragment = skillsFragment;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        View clearBtn = fragment.getBinding().searchClearButton;

        // A null editable or empty text hides the clear button; any character, even a single
        // space, shows it.
        boolean isEmpty =
                editable == null ||
                editable.
                        toString().
                        length() == 0;

        clearBtn.setVisibility(
                        isEmpty? View.GONE : View.VISIBLE
        );

        // Clearing first is what debounces: typing "abc" quickly posts three searches, but only
        // the last survives, and it fires 1000 ms after the "c".
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> search(fragment, editable), 1000);
    }

    private static void search(SkillsFragment fragment, Editable editable) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SkillsPresenter presenter = fragment.getPresenter();
        String query = null;
        if (editable != null) {
            query = editable.toString();
        }
        // The text is compared after nullIfEmpty, so an unchanged query does nothing. A changed
        // query restarts the paginator when nothing is loaded and refreshes the skills otherwise.
        if (!Intrinsics.areEqual(presenter.getQuery(), DataHelpers.nullIfEmpty(query))) {
            presenter.setQuery(DataHelpers.nullIfEmpty(query));
            if (presenter.paginator.getCurrentData().size() == 0) {
                presenter.paginator.restart();
            } else {
                presenter.refreshSkills();
            }
            // The raw text is logged, not the normalised one, so clearing the field logs an empty
            // string.
            presenter.getAnalytics().logEvent(AnalyticsEvent.SEARCH_SKILLS, new Pair<>("query", query));
            return;
        }
        return;
    }
}
