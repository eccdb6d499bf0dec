/*
 * Handles a picked day given as three ints (year, month, day). It stores a Calendar for that day
 * at 12:00:00.000 as the fragment's selectedDate, highlights the tapped view among the day
 * layouts, shows the date as dd.MM.yy in the select-day header and sets dateSelected.
 */
package ai.treep.app.ui.fragment.favorites;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PlanFavoriteFragment$DateSelectedListener extends Lambda<Unit> implements Function3<Integer, Integer, Integer, Unit> {
    public final PlanFavoriteFragment fragment;
    public final View view;

    public PlanFavoriteFragment$DateSelectedListener(PlanFavoriteFragment planFavoriteFragment, View view) {
        super(3);
        this.fragment = planFavoriteFragment;
        this.view = view;
    }

    @Override
    public Unit invoke(Integer num, Integer num2, Integer num3) {
        // The boxed overload unboxes and delegates, so a null argument throws here.
        invoke(num.intValue(), num2.intValue(), num3.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int year, int month, int day) {
        PlanFavoriteFragment planFavoriteFragment = this.fragment;
        Calendar calendar = Calendar.getInstance();
        // The Calendar field constants are YEAR, MONTH and DAY_OF_MONTH, then HOUR_OF_DAY 12 and
        // zero MINUTE, SECOND and MILLISECOND, so the time of day is fixed at noon.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, day);
        calendar.set(11, 12);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        planFavoriteFragment.selectedDate = calendar;
        this.fragment.highlightSelectedLayout(this.view);
        TextView textView = this.fragment.getBinding().textViewSelectDayHeader;
        Calendar selectedDate = this.fragment.selectedDate;
        textView.setText(selectedDate != null ? DateFormat.format("dd.MM.yy", selectedDate.getTimeInMillis()).toString() : null);
        this.fragment.dateSelected = true;
    }
}
