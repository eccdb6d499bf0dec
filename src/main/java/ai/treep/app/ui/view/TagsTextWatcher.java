/*
 * Turns text typed into a TagsView input into tags: each change is split on the view's divider,
 * the pieces become start-symbol tags in the view's list, and once a divider appears the listeners
 * get the list and the input resets.
 */
package ai.treep.app.ui.view;

import ai.treep.R;

import android.text.Editable;
import android.text.TextWatcher;


import kotlin.text.StringsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagsTextWatcher implements TextWatcher {
    public final TagsView tagsView;

    public TagsTextWatcher(TagsView view) {
        this.tagsView = view;
    }

    @Override
    public void afterTextChanged(Editable e) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The hint is only shown while both the input and the tag list are empty.
        boolean hideHint = !((s == null || s.length() == 0) && tagsView.tags.isEmpty());
        tagsView.binding.editText.setHint(hideHint ? "" : tagsView.getContext().getString(R.string.new_idea_hint_tags));
        // Example with divider "," and start symbol "#": the text "cat," splits into "cat" and "",
        // so "#cat" is added and the empty piece is skipped; text without a divider gives one
        // piece and adds nothing.
        List<String> splitTag = s != null ? StringsKt.split(s, new String[]{tagsView.divider}, false, 0) : null;
        if (splitTag != null) {
            TagsView view = tagsView;
            for (String item : splitTag) {
                // The cap compares view.tagCount with maxHashtagsSize, and a piece equal to the
                // bare start symbol is skipped.
                if (view.tagCount < view.maxHashtagsSize && !Intrinsics.areEqual(item, view.startSymbol) && item.length() > 0) {
                    if (!StringsKt.startsWith(item, view.startSymbol, false)) {
                        item = view.startSymbol + item;
                    }
                    String trimmed = StringsKt.trim((CharSequence) item).toString();
                    if (!view.tags.contains(trimmed) && splitTag.size() > 1) {
                        view.tags.add(trimmed);
                    }
                }
            }
            // A divider was typed: publish the tags and reset the input to the start symbol.
            if (splitTag.size() > 1) {
                for (TagsView.OnTagsChangedListener onTagsChanged : view.listeners) {
                    onTagsChanged.onTagsChanged(view.tags);
                }
                // Setting the text fires this method again with only the start symbol, which
                // splits into one piece, so nothing is added or published a second time.
                view.binding.editText.setText(tagsView.startSymbol);
                view.binding.editText.setSelection(view.startSymbol.length());
            }
        }
    }
}
