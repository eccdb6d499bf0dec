/*
 * Adapts the date picker's listener interface to a plain three-argument Kotlin callback.
 */
package picker

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

/**
 * Hands the day picked in a [DatePickerDialog] on as year, month (January = 0) and day of month.
 */
class DateSetCallback(private val onDateSelected: (Int, Int, Int) -> Unit) : DatePickerDialog.OnDateSetListener {

    /**
     * The dialog, which may be null, is not passed on.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        onDateSelected(year, monthOfYear, dayOfMonth)
    }
}
