package app.ui.skills;

import ai.treep.app.ui.fragment.skill.SkillsFragment;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import billing.DispatchRunnable2;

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
        handler.postDelayed(new DispatchRunnable2(fragment, editable), 1000);
    }

}
