/*
 * Converts the app's Date wrapper strings between the API form yyyy-MM-dd, display forms and a
 * tracking form, using the Joda-Time formatters held in the companion object. Most methods parse
 * the stored string as ISO and print it with one pattern, and a few parse with a named pattern
 * instead. Relative checks compare against DateTime.now() or the injected ProvideCurrentTime. The
 * Dictionary supplies translated countdown suffixes.
 */
package com.welvenor.base.core.utils

import android.text.format.DateUtils

import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class FormatDate @Inject constructor(
    private val currentTime: ProvideCurrentTime,
    private val dictionary: Dictionary
) {

    fun toMonthYear(date: Date): String = DateTime.parse(date.string).toString(MONTH_YEAR_PATTERN)

    fun toMonth(date: Date): String = DateTime.parse(date.string).toString(MONTH_FORMAT)

    fun toYear(date: Date): String = DateTime.parse(date.string).toString(YEAR_FORMAT)

    fun toDateTime(date: Date): String = DateTime.parse(date.string).toString(DATE_TIME_FORMAT)

    fun toDate(date: Date): String = DateTime.parse(date.string).toString(DATE_FORMAT)

    /**
     * Any ISO date-time is accepted, and only its calendar date is kept.
     */
    fun toApiDate(date: String): Date = Date(DateTime.parse(date).toString(API_FORMAT))

    fun toTime(date: Date): String = DateTime.parse(date.string).toString(TIME_FORMAT)

    fun today(): Date = Date(DateTime.now().toString(API_FORMAT))

    fun toDayMonthNameYear(date: Date): String = DateTime.parse(date.string).toString(DAY_MONTH_YEAR_PATTERN)

    /**
     * The time is shown only when day-of-year and year both match today. Otherwise the caller's
     * lambda formats the date and receives this formatter.
     */
    fun presentOr(date: Date, or: (FormatDate, Date) -> String): String {
        val dateTime = DateTime.parse(date.string)
        val currentDate = DateTime.now()
        return if (dateTime.dayOfYear() == currentDate.dayOfYear() && dateTime.year() == currentDate.year()) {
            this.toTime(date)
        } else {
            or(this, date)
        }
    }

    /**
     * Both inputs must match "dd MM": "05 03" and "07 03" give "05.03. – 07.03.". If either input
     * is null, the result is empty.
     */
    fun monthDayPeriod(from: Date?, to: Date?): String {
        if (from == null || to == null) {
            return ""
        }

        val fromDate = DAY_MONTH_PATTERN.parseDateTime(from.string).toString(DAY_MONTH_FORMAT)
        val toDate = DAY_MONTH_PATTERN.parseDateTime(to.string).toString(DAY_MONTH_FORMAT)
        return "$fromDate – $toDate"
    }

    /**
     * The input must include the trailing dot of "dd.MM.yyyy.", and the output is reordered into
     * the API pattern.
     */
    fun fromDateFormatToApiFormat(date: Date): String =
        DATE_FORMAT.parseDateTime(date.string).toString(API_FORMAT)

    /**
     * Presents the countdown until the given time.
     * If more than one day remains, the number of days is shown with the days suffix.
     * Otherwise the remaining time is shown in "HH:mm" format with the hours suffix.
     *
     * @param until - The date for the countdown
     * @return Corresponding string representation of days or time.
     */
    fun untilTimeFormat(until: Date): String {
        val now = currentTime()
        val untilTime = DateTime.parse(until.string).millis
        val difference = untilTime - now

        // Adding one counts a partial day as a whole day. For example, 30 hours has standardDays 1
        // and gives "2 …", while 23 h 59 min has standardDays 0 and falls through to the time
        // branch.
        val totalDays = Duration(difference).standardDays + 1

        if (totalDays > 1) {
            return "$totalDays ${stringFor(R.string.profile_screen_ban_countdown_multiple_days_sufix)}"
        }

        // The difference is read as a UTC instant after the epoch, so HH:mm prints the elapsed
        // hours and minutes with no local offset. For example, 5 h 30 min gives "05:30".
        val untilDate = DateTime(difference, DateTimeZone.UTC)
        return untilDate.toString(TIME_FORMAT) + stringFor(R.string.profile_screen_ban_countdown_hours_sufix)
    }

    /**
     * The result is truncated to whole minutes, so 119999 ms gives 1. A null date gives -1.
     */
    fun timePassedInMinutes(from: Date?): Long {
        if (from != null) {
            val currentTime = currentTime()
            val toTime = DateTime.parse(from.string).millis
            val timeInterval = currentTime - toTime
            return TimeUnit.MILLISECONDS.toMinutes(timeInterval)
        }
        return -1
    }

    fun isPastTimeOfDay(hour: Int, minutes: Int = 0): Boolean {
        val currentTime = currentTime()
        // The target is today at the given hour and minute in the default zone. Both sides are
        // epoch millis, so the zone used by ProvideCurrentTime does not shift the comparison.
        val targetTime = DateTime()
            .withHourOfDay(hour)
            .withMinuteOfHour(minutes)
            .withSecondOfMinute(0)
            .millis
        return currentTime >= targetTime
    }

    fun today(date: Date): Boolean = DateUtils.isToday(DateTime.parse(date.string).millis)

    fun toDayOfWeek(date: Date, locale: Locale): String {
        val formatter = DAY_FORMAT.withLocale(locale)
        return DateTime.parse(date.string).toString(formatter)
    }

    fun toTrackingDate(date: Date): String {
        // If parsing or formatting fails, the stored string is returned unchanged.
        return try {
            parseDateToTrackingFormat(date.string)
        } catch (e: Exception) {
            date.string
        }
    }

    /**
     * The first three characters are upper-cased in the default locale, and a name shorter than
     * three characters throws.
     */
    fun shortDayOfWeek(dayOfWeek: String) = dayOfWeek.substring(0, 3).uppercase(Locale.getDefault())

    fun shortDayOfWeek(date: Date, locale: Locale): String {
        val dayOfWeek = toDayOfWeek(date, locale)
        return shortDayOfWeek(dayOfWeek)
    }

    private fun stringFor(id: Int) = dictionary.getString(id)

    companion object {
        private val MONTH_YEAR_PATTERN = DateTimeFormat.forPattern("MMMM yyyy")
        private val MONTH_FORMAT = DateTimeFormat.forPattern("MMMM")
        private val YEAR_FORMAT = DateTimeFormat.forPattern("yyyy")
        private val DATE_TIME_FORMAT = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm")
        private val DATE_FORMAT = DateTimeFormat.forPattern("dd.MM.yyyy.")
        private val DAY_MONTH_YEAR_PATTERN = DateTimeFormat.forPattern("dd MMM, yyyy")
        private val TIME_FORMAT = DateTimeFormat.forPattern("HH:mm")
        private val API_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd")
        private val DAY_FORMAT = DateTimeFormat.forPattern("EEEE")
        private val DAY_MONTH_FORMAT = DateTimeFormat.forPattern("dd.MM.")
        private val DAY_MONTH_PATTERN = DateTimeFormat.forPattern("dd MM")
    }

    private fun parseDateToTrackingFormat(date: String): String {
        val dateTime = DateTime.parse(date)
        val month = dateTime.monthOfYear().get()
        // Integer division groups the months in threes. For example, month 5 gives ((5 - 1) / 3) +
        // 1 = 2.
        val quarter = ((month - 1) / 3) + 1

        val dateFormattedString = dateTime.toString(DateTimeFormat.forPattern("yyyy-MM-dd"))
        val timeFormattedString = dateTime.toString(DateTimeFormat.forPattern("HH:mm"))

        // Produces "<yyyy-MM-dd>_cw<ISO week>_m<month>_q<quarter>_<HH:mm>", with month and week
        // left unpadded.
        return "${dateFormattedString}_cw${dateTime.weekOfWeekyear().get()}_m${month}_q${quarter}_${timeFormattedString}"
    }
}
