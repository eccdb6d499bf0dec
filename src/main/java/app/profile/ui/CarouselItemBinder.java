/*
 * Feeds a ConstraintLayout Carousel from a list of strings, putting the string at each index into
 * the carousel's text views.
 */
package app.profile.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Carousel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselItemBinder implements Carousel.Adapter {
    public final List<String> items;

    @Override
    public final void onNewItem(int i) {
    }

    @Override
    public final void populate(View view, int i) {
        // Views of any other type are left unchanged.
        if (!(view instanceof AppCompatTextView)) {
            return;
        }
        // i must lie in 0 to count()-1, or List.get throws; a null element fails the not-null
        // check.
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "list[index]");
        String str = (String) obj;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view;
        appCompatTextView.setText(str);
    }

    @Override
    public final int count() {
        return this.items.size();
    }

    public CarouselItemBinder(List<String> list) {
        this.items = list;
    }
}
