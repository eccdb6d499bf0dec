/*
 * Shows a count of seconds as six single digits, hh:mm:ss, and counts it down once a second with
 * an RxJava interval. setTimer starts a countdown and replaces any running one, and disposeTimer
 * stops it. Detaching from the window also stops it, so a reattached view stays frozen until
 * setTimer is called again.
 */
package ai.treep.app.ui.view;

import ai.treep.databinding.ViewSkillTimerBinding;
import ai.treep.domain.model.type.ColorType;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import style.ViewStyler;

/**
 * Countdown to the next activity of a skill, shown as hh:mm:ss, one digit per text view. It ticks
 * once a second until it reaches zero.
 */
public final class SkillTimerView extends LinearLayout {

    public final ViewSkillTimerBinding binding;
    /**
     * Null when no countdown runs.
     */
    private Disposable timer;

    public SkillTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        binding = ViewSkillTimerBinding.inflate(LayoutInflater.from(context), this);
    }

    /** Starts counting down from secondsLeft; a running countdown is replaced. */
    public final void setTimer(long secondsLeft) {
        // Disposing first means two countdowns never write the digits in turn.
        disposeTimer();
        showTime(Math.max(0L, secondsLeft));
        // Zero or a negative value shows 00:00:00 and starts nothing.
        if (secondsLeft <= 0L) return;
        // With 3, the view shows 00:00:03 at once, then ticks 0, 1 and 2 arrive a second apart and
        // show 2, 1 and 0; take ends after the third. interval ticks on a background scheduler, so
        // observeOn moves each update to the main thread before setText.
        timer = Observable.interval(1L, TimeUnit.SECONDS)
                .take(secondsLeft)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> showTime(secondsLeft - tick - 1L));
    }

    public final void disposeTimer() {
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
    }

    /** Digits in the accent's text colour, delimiters tinted to match. */
    public final void setTheme(ColorType color) {
        TextView[] digits = digits();
        for (TextView digit : digits) {
            ViewStyler.setTextColor(digit, color.getTextActive());
        }
        ViewStyler.setImageTint(binding.skillTimerFirstDelimiter, color.getTextActive());
        ViewStyler.setImageTint(binding.skillTimerSecondDelimiter, color.getTextActive());
    }

    private TextView[] digits() {
        return new TextView[]{binding.skillTimerHour1TextView, binding.skillTimerHour2TextView,
                binding.skillTimerMinute1TextView, binding.skillTimerMinute2TextView,
                binding.skillTimerSecond1TextView, binding.skillTimerSecond2TextView};
    }

    private void showTime(long seconds) {
        // Hours stop at 99, the most two digits can show, while minutes and seconds still come
        // from the full count: 3725 gives 01:02:05.
        long hours = Math.min(99L, seconds / 3600L);
        long minutes = seconds / 60L % 60L;
        long rest = seconds % 60L;
        long[] values = {hours / 10L, hours % 10L, minutes / 10L, minutes % 10L, rest / 10L, rest % 10L};
        TextView[] digits = digits();
        for (int i = 0; i < digits.length; i++) {
            digits[i].setText(String.valueOf(values[i]));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks once the view leaves the window, so the subscription no longer updates
        // or holds this view.
        disposeTimer();
        super.onDetachedFromWindow();
    }
}
