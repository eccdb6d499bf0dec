/*
 * Two-tab switch between the actual and best text views. selectTab marks one of them selected,
 * setColor makes the text color follow that selected flag, and setOnSwitchListener turns taps into
 * selectTab calls followed by a callback with the tab index.
 */
package ai.treep.app.ui.view;

import ai.treep.databinding.ViewSwitchActivityBinding;
import ai.treep.domain.model.type.ThemeType;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchActivityView extends LinearLayout {

    public static final int DEFAULT_TAB = 0;

    public final ViewSwitchActivityBinding binding;

    public SwitchActivityView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        binding = ViewSwitchActivityBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * Only 0 and 1 change anything; any other value leaves both selection flags as they were.
     */
    public final void selectTab(int switchActivityTab) {
        switch (switchActivityTab) {
            case 0:
                binding.actualTextView.setSelected(true);
                binding.bestTextView.setSelected(false);
                break;
            case 1:
                binding.actualTextView.setSelected(false);
                binding.bestTextView.setSelected(true);
                break;
            default:
                break;
        }
    }

    public final void setColor(ThemeType theme) {
        // The selected entry must come first because ColorStateList uses the first state set that
        // matches; the negated attribute matches any view that is not selected.
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{-android.R.attr.state_selected};

        int[] colors = new int[2];
        colors[0] = ContextCompat.getColor(getContext(), theme.getTxtMainInverted1());
        colors[1] = ContextCompat.getColor(getContext(), theme.getTxtMainGrey2());

        ColorStateList theList = new ColorStateList(states, colors);

        binding.actualTextView.setTextColor(theList);
        binding.bestTextView.setTextColor(theList);
    }

    /**
     * A tap on a tab selects it and hands its position (0 actual, 1 best) to the listener.
     */
    public final void setOnSwitchListener(Function1<? super Integer, Unit> listener) {
        // Calling this again replaces both click listeners, so only the latest callback is
        // invoked.
        binding.actualTextView.setOnClickListener(v -> {
            selectTab(0);
            listener.invoke(0);
        });
        binding.bestTextView.setOnClickListener(v -> {
            selectTab(1);
            listener.invoke(1);
        });
    }
}
