/*
 * Handles clicks on the plan-favorite screen, and the code given at construction picks the action.
 * A code of 0 opens a date picker, 1 flips the add-to-calendar setting and saves it, 2 clears the
 * chosen date, and any other value finishes the flow. The date and calendar choices are fields on
 * the fragment, which this listener reads and writes directly.
 */
package app.favorites.handlers

import ai.treep.app.ui.fragment.favorites.PlanFavoriteFragment
import ai.treep.domain.global.model.Pref
import android.os.Build
import android.view.View
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import picker.DateSetCallback
import app.favorites.presenter.SystemCalendarCheckAction
import ai.treep.app.ui.fragment.favorites.`PlanFavoriteFragment$DateSelectedListener`
import java.util.Calendar
import kotlin.reflect.KClass

class PlanFavoriteClickListener(private val fragment: PlanFavoriteFragment, private val param: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (param) {
            0 -> {
                // Today's year, month and day are read from the device's current time and copied
                // into a calendar in the picker's own time zone, so the dialog opens on today.
                val currentTimeMillis = System.currentTimeMillis()
                val listener = `PlanFavoriteFragment$DateSelectedListener`(fragment, v)
                val now = Calendar.getInstance()
                now.timeInMillis = currentTimeMillis
                val callback = DateSetCallback(listener)
                val year = now.get(Calendar.YEAR)
                val month = now.get(Calendar.MONTH)
                val day = now.get(Calendar.DAY_OF_MONTH)
                val dialog = DatePickerDialog()
                val initialDate = Calendar.getInstance(dialog.timeZone)
                initialDate.set(Calendar.YEAR, year)
                initialDate.set(Calendar.MONTH, month)
                initialDate.set(Calendar.DAY_OF_MONTH, day)
                // The picker takes a copy trimmed to midnight, so later changes to its selection
                // leave initialDate untouched.
                dialog.initialize(callback, initialDate)
                // A fresh calendar for now is the lower bound, so days before today cannot be
                // picked.
                dialog.setMinDate(Calendar.getInstance())
                dialog.show(fragment.parentFragmentManager, "DatePickerDialog")
            }
            1 -> {
                with(fragment) {
                    // The fragment flag is flipped first, and isChecked keeps the new value for
                    // both the stored preference and the completion callback.
                    calendarChecked = !calendarChecked
                    val isChecked = calendarChecked
                    with(presenter) {
                        val useCase = setPreferenceUseCase
                        val pref = Pref.IsAddCalendar
                        // Picks the setter that matches the type of the stored value.
                        val type: KClass<*> = Boolean::class
                        // Because type is Boolean::class, the when takes the putBoolean branch and
                        // stores isChecked under Pref.IsAddCalendar.
                        val completable = when (type) {
                            String::class -> useCase.preferences.putString(pref as Pref<String>, isChecked as String)
                            Int::class -> useCase.preferences.putInt(pref as Pref<Int>, isChecked as Int)
                            Long::class -> useCase.preferences.putLong(pref as Pref<Long>, isChecked as Long)
                            Boolean::class -> useCase.preferences.putBoolean(pref, isChecked)
                            Float::class -> useCase.preferences.putFloat(pref as Pref<Float>, isChecked as Float)
                            else -> useCase.preferences.putObject(pref as Pref<Any>, isChecked)
                        }
                        // The write runs on the use case's io scheduler, and
                        // SystemCalendarCheckAction gets the new value on the main scheduler once
                        // it completes; errors are only printed.
                        completable
                            .subscribeOn(useCase.schedulers.io())
                            .observeOn(schedulersProvider.main())
                            .subscribe(SystemCalendarCheckAction(this, isChecked)) { it.printStackTrace() }
                            .let { unsubscribeOnDestroy(it) }
                    }
                }
            }
            2 -> {
                with(fragment) {
                    // The flag and the date are both reset, and then the clicked view is
                    // highlighted as the selected option.
                    dateSelected = false
                    selectedDate = null
                    highlightSelectedLayout(v)
                }
            }
            else -> {
                fragment.routerFinishFlow()
            }
        }
    }
}
