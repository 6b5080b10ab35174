package com.welvenor.base.core.utils

import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.tan

/**
 * Sunrise and sunset for a place and day, from the NOAA solar equations (after Meeus, Astronomical
 * Algorithms, chapters 25 and 28): the sun's declination and the equation of time give the hour
 * angle at which its upper limb touches the horizon, refraction included (altitude -0.833°).
 *
 * calculateTwilight stores its results here; read sunrise, sunset and state after calling it.
 * Times are epoch milliseconds (UTC); latitude is north-positive and longitude east-positive.
 */
object SunriseCalculator {
    const val DAY = 0
    const val NIGHT = 1

    /**
     * Sunrise of the day holding the last given time, or -1 when the sun does not rise or set
     * that day (polar day or night).
     */
    @Volatile
    var sunrise: Long = -1
        private set

    /**
     * Sunset of the same day, or -1 like sunrise.
     */
    @Volatile
    var sunset: Long = -1
        private set

    /**
     * DAY between sunrise and sunset (and all through a polar day), otherwise NIGHT.
     */
    @Volatile
    var state: Int = DAY
        private set

    private const val MILLIS_PER_DAY = 86_400_000.0
    private const val UNIX_EPOCH_JULIAN_DAY = 2_440_587.5
    private const val J2000_JULIAN_DAY = 2_451_545.0
    private const val DAYS_PER_CENTURY = 36_525.0
    private const val MINUTES_PER_DAY = 1_440.0
    /** Apparent altitude of the sun's centre at rise and set: 34' refraction plus 16' semidiameter. */
    private const val SUNRISE_ALTITUDE = -0.833
    private const val ITERATIONS = 3

    @Synchronized
    fun calculateTwilight(time: Long, latitude: Double, longitude: Double) {
        // The day is the local mean solar day that holds the time, so a time before sunrise and
        // one after sunset of the same night read the same calendar day as the place does.
        val day = floor(time / MILLIS_PER_DAY + longitude / 360.0)
        val rise = eventTime(day, latitude, longitude, rising = true)
        val set = eventTime(day, latitude, longitude, rising = false)
        if (rise is Event.At && set is Event.At) {
            sunrise = rise.millis
            sunset = set.millis
            state = if (time in sunrise until sunset) DAY else NIGHT
        } else {
            sunrise = -1
            sunset = -1
            state = if (rise == Event.AlwaysUp || set == Event.AlwaysUp) DAY else NIGHT
        }
    }

    private sealed class Event {
        data class At(val millis: Long) : Event()
        object AlwaysUp : Event()
        object AlwaysDown : Event()
    }

    /**
     * Starts at mean local noon and refines the event time, taking the sun's position at the last
     * estimate on each pass.
     */
    private fun eventTime(day: Double, latitude: Double, longitude: Double, rising: Boolean): Event {
        var estimate = day + 0.5 - longitude / 360.0
        repeat(ITERATIONS) {
            val sun = solarPosition(estimate)
            val phi = Math.toRadians(latitude)
            val cosHourAngle = (sin(Math.toRadians(SUNRISE_ALTITUDE)) - sin(phi) * sin(sun.declination)) /
                (cos(phi) * cos(sun.declination))
            if (cosHourAngle > 1.0) return Event.AlwaysDown
            if (cosHourAngle < -1.0) return Event.AlwaysUp
            val hourAngleMinutes = 4.0 * Math.toDegrees(acos(cosHourAngle))
            val solarNoonMinutes = 720.0 - 4.0 * longitude - sun.equationOfTimeMinutes
            val eventMinutes = if (rising) solarNoonMinutes - hourAngleMinutes else solarNoonMinutes + hourAngleMinutes
            estimate = day + eventMinutes / MINUTES_PER_DAY
        }
        return Event.At(Math.round(estimate * MILLIS_PER_DAY))
    }

    /**
     * Declination in radians and equation of time (apparent minus mean solar time) in minutes.
     */
    internal class SolarPosition(val declination: Double, val equationOfTimeMinutes: Double)

    /**
     * The sun's position at the given instant, in days since 1970-01-01T00:00Z.
     */
    internal fun solarPosition(daysSinceEpoch: Double): SolarPosition {
        val t = (daysSinceEpoch + UNIX_EPOCH_JULIAN_DAY - J2000_JULIAN_DAY) / DAYS_PER_CENTURY
        val meanLongitude = normalize(280.46646 + t * (36000.76983 + t * 0.0003032))
        val meanAnomaly = 357.52911 + t * (35999.05029 - t * 0.0001537)
        val eccentricity = 0.016708634 - t * (0.000042037 + t * 0.0000001267)
        val m = Math.toRadians(meanAnomaly)
        val centre = sin(m) * (1.914602 - t * (0.004817 + t * 0.000014)) +
            sin(2 * m) * (0.019993 - t * 0.000101) +
            sin(3 * m) * 0.000289
        val trueLongitude = meanLongitude + centre
        val omega = Math.toRadians(125.04 - 1934.136 * t)
        val apparentLongitude = Math.toRadians(trueLongitude - 0.00569 - 0.00478 * sin(omega))
        val meanObliquity = 23.0 + (26.0 + (21.448 - t * (46.815 + t * (0.00059 - t * 0.001813))) / 60.0) / 60.0
        val obliquity = Math.toRadians(meanObliquity + 0.00256 * cos(omega))
        val declination = asin(sin(obliquity) * sin(apparentLongitude))

        val y = tan(obliquity / 2).let { it * it }
        val l0 = Math.toRadians(meanLongitude)
        val equationOfTime = y * sin(2 * l0) -
            2 * eccentricity * sin(m) +
            4 * eccentricity * y * sin(m) * cos(2 * l0) -
            0.5 * y * y * sin(4 * l0) -
            1.25 * eccentricity * eccentricity * sin(2 * m)
        return SolarPosition(declination, 4.0 * Math.toDegrees(equationOfTime))
    }

    private fun normalize(degrees: Double) = ((degrees % 360.0) + 360.0) % 360.0
}
