/*
 * Keeps two UTC calendars, one per button, and after each pick shows the absolute number of whole
 * days between them.
 */
package com.tools.box.tools

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tools.box.R
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/** Two dates, each picked from its button; shows the number of days between them. */
class DateCalculatorActivity : AppCompatActivity() {
    /**
     * UTC has no daylight-saving shifts, so two midnights differ by an exact multiple of
     * DAY_MILLIS. Both calendars start at the current time until picked.
     */
    private val dates = Array(2) { Calendar.getInstance(TimeZone.getTimeZone("UTC")) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_date_calculator)
        val days = findViewById<TextView>(R.id.days_text)!!
        listOf(R.id.start_date, R.id.end_date).forEachIndexed { i, id ->
            val button = findViewById<Button>(id)!!
            button.setOnClickListener {
                val date = dates[i]
                DatePickerDialog(this, { _, year, month, day ->
                    date.clear()
                    date.set(year, month, day)
                    button.text = String.format(Locale.ROOT, "%d-%02d-%02d", year, month + 1, day)
                    // Uses the absolute difference, so pick order does not matter. Dates 29 days
                    // apart give 2,505,600,000 ms / 86,400,000 = 29.
                    days.text = "相差 ${abs(dates[1].timeInMillis - dates[0].timeInMillis) / DAY_MILLIS} 天"
                }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show()
            }
        }
    }

    companion object {
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
