/*
 * Turns a tap on an idea card's hashtag text into a name event: on touch release it logs
 * analytics, sets the fragment's isFinished flag, finds the space-separated word under the touch,
 * strips every '#' from it and dispatches it as AppEvent.NameChanged through the presenter. The
 * touch is always reported as consumed.
 */
package app.ideas.actions;

import ai.treep.app.core.presentation.BasePresenter;
import ai.treep.app.ui.fragment.idea.IdeasFragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Iterator;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import app.cards.IdeaCardItem;
import kotlin.Pair;
import app.events.AppEvent;
import app.metrics.AnalyticsEvent;
import kotlin.text.StringsKt;

public final class IdeaHashtagTouchListener extends IdeaCardItem.TagTextFinder {
   public final IdeasFragment fragment;

   public IdeaHashtagTouchListener(IdeasFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event, int position, FastAdapter fastAdapter, IdeaCardItem item) {
      // 1 is MotionEvent.ACTION_UP, so only the finger lift acts; down and move events are still
      // consumed by the true returned below.
      if (event.getAction() == 1) {
         this.fragment.getAnalytics().logEvent(AnalyticsEvent.IDEA_HASHTAGS_CLICK, new Pair<>("from", "ideas"));
         this.fragment.isFinished = true;
         AppCompatTextView textView = (AppCompatTextView) view;
         int offset = textView.getOffsetForPosition(event.getX(), event.getY());
         BasePresenter presenter = this.fragment.getPresenter();
         String text = textView.getText().toString();
         Iterator iterator = StringsKt.split(text, new String[]{" "}, false, 0).iterator();
         String tag = "";
         int start = 0;
         int index = 0;

         // Find the word under the touch offset, skipping one space per word
         while (iterator.hasNext()) {
            String word = (String) iterator.next();
            // start and end track word positions with the separating spaces left out; subtracting
            // index, the number of words seen so far, shifts the offset into that space-free
            // scale. For "#a #bc", word 1 matches offsets 0 to 2 and word 2 matches 3 to 6, so a
            // tap on the space picks the word before it.
            int end = word.length() + start;
            index++;
            int wordOffset = offset - index;
            if (start - 1 <= wordOffset && wordOffset < end) {
               // Ranges of successive words meet without overlapping, so at most one word matches;
               // if none does, tag keeps its initial value.
               tag = word;
            }
            start = end;
         }

         // Removes every '#', not only a leading one, so "#a#b" becomes "ab".
         String hashtag = StringsKt.replace(tag, "#", "", false);
         presenter.getEventDispatcher().dispatch(new AppEvent.NameChanged(hashtag));
      }

      return true;
   }
}
