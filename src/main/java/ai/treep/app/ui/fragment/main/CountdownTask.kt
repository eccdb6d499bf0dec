/*
 * Runs on a timer thread, turning the milliseconds left until endTime into whole seconds clamped
 * at zero, splitting them into four minute and second digits, and passing both to the fragment on
 * its UI thread.
 */
package ai.treep.app.ui.fragment.main

import java.util.TimerTask

class CountdownTask(private val endTime: Long, private val fragment: MainFragment) : TimerTask() {
    override fun run() {
            var timeLeftInSec = ((endTime - System.currentTimeMillis()) / 1000L)
            if (timeLeftInSec < 0) {
                timeLeftInSec = 0L
            }

            // For 754 seconds left: min 12, sec 34, digits 1, 2, 3, 4.
            val min = timeLeftInSec / 60
            val sec = timeLeftInSec % 60
            val times = listOf(
                    min / 10,
                    min % 10,
                    sec / 10,
                    sec % 10
            )

            fragment.activity?.runOnUiThread {
                fragment.showCountdown(times, timeLeftInSec)
            }
    }
}
