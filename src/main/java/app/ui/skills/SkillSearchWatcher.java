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
    public final Handler handler;
    final public SkillsFragment fragment;

    public SkillSearchWatcher(SkillsFragment skillsFragment) {
        fragment = skillsFragment;
        // Bound to the main looper, so the delayed dispatch runs on the UI thread.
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

        // A null editable is treated as empty text.
        boolean isEmpty =
                editable == null ||
                editable.
                        toString().
                        length() == 0;

        clearBtn.setVisibility(
                        isEmpty? View.GONE : View.VISIBLE
        );

        // Drops every pending callback on this handler. Only an edit followed by one second
        // without further edits triggers a dispatch.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> search(fragment, editable), 1000);
    }

    private static void search(SkillsFragment fragment, Editable task2) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SkillsPresenter magicBox2 = fragment.getPresenter();
        String target2 = null;
        if (task2 != null) {
            target2 = task2.toString();
        }
        // The text is compared after nullIfEmpty, so an unchanged query does nothing. A changed
        // query restarts the paginator when nothing is loaded and refreshes the skills otherwise.
        if (!Intrinsics.areEqual(magicBox2.getQuery(), DataHelpers.nullIfEmpty(target2))) {
            magicBox2.setQuery(DataHelpers.nullIfEmpty(target2));
            if (magicBox2.paginator.getCurrentData().size() == 0) {
                magicBox2.paginator.restart();
            } else {
                magicBox2.refreshSkills();
            }
            magicBox2.getAnalytics().logEvent(AnalyticsEvent.SEARCH_SKILLS, new Pair<>("query", target2));
            return;
        }
        return;
    }
}
