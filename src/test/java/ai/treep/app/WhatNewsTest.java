/*
 * Opens the what's-new screen, checks that its rows show the what_news texts in order, waits for
 * the version shown to be stored in the preferences, and then taps the screen's root to close it.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.koin;
import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;

import ai.treep.R;
import ai.treep.app.ui.fragment.news.WhatNewsFragment;
import ai.treep.domain.global.model.Pref;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.usecase.GetPreferenceUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The older generation's what's-new screen, opened as its screen on the app's router (nothing built
 * opens it: its opener, the card stack's check, stays out with the card stack).
 */
@RunWith(RobolectricTestRunner.class)
public class WhatNewsTest extends AppTest {

    @Test
    public void whatsNewListsTheNewsStoresTheVersionSeenAndClosesOnATapOutside() throws InterruptedException {
        startApp();
        WhatNewsFragment news = open(WhatNewsFragment.class);
        String[] texts = news.getResources().getStringArray(R.array.what_news);
        RecyclerView list = news.getBinding().recyclerView;
        // Once the last position has a holder, every row is bound, which the loop below relies on;
        // nothing scrolls here.
        waitFor(() -> list.findViewHolderForAdapterPosition(texts.length - 1) != null);
        assertEquals(texts.length, list.getAdapter().getItemCount());
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.newsTextView)).getText().toString());
        }
        // The version whose news were shown is stored as seen.
        waitFor(() -> koin(GetPreferenceUseCase.class).invoke(Pref.WhatNewsVersionCode.INSTANCE).blockingGet() == 144);

        // The root container lies around the list, so this click is the tap outside.
        news.getBinding().rootContainer.performClick();
        waitFor(() -> find(app.get().getSupportFragmentManager(), WhatNewsFragment.class) == null);
    }
}
