package com.welvenor.base.core.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Checks against reference values:
 * - Jean Meeus, Astronomical Algorithms (2nd ed.), Example 25.a: on 1992 October 13.0 TD
 *   (JDE 2448908.5) the sun's apparent declination is -7.78507°; Example 28.b: the equation of time
 *   that instant is +13m42.7s.
 * - Sunrise at Greenwich (51.4769 N, 0°) that day, by hand from those two values:
 *   cos H0 = (sin(-0.833°) - sin 51.4769° sin(-7.78507°)) / (cos 51.4769° cos(-7.78507°))
 *          = (-0.014538 + 0.782357 * 0.135457) / (0.622830 * 0.990783) = 0.148176, H0 = 81.479°,
 *   so sunrise = 12:00 - 13.71 min - 4 * 81.479 min = 06:20.4 UT. (The calculator takes the
 *   declination at sunrise itself, 0.1° further south, so it may differ by a fraction of a minute.)
 * - The published sunrise and sunset for London (51.5072 N, 0.1276 W) on 21 June 2024, as printed
 *   in the usual almanac tables (e.g. timeanddate.com): 04:43 and 21:21 BST, i.e. 03:43 and 20:21 UT.
 */
class SunriseCalculatorTest {

    private val minute = 60_000L

    private fun assertNear(expected: Long, actual: Long, tolerance: Long) =
        assertEquals(expected.toDouble(), actual.toDouble(), tolerance.toDouble())

    private fun utc(year: Int, month: Int, day: Int, hour: Int, min: Int) =
        LocalDateTime.of(year, month, day, hour, min).toInstant(ZoneOffset.UTC).toEpochMilli()

    @Test
    fun solarPositionMatchesMeeus() {
        val sun = SunriseCalculator.solarPosition(utc(1992, 10, 13, 0, 0) / 86_400_000.0)

        assertEquals(-7.78507, Math.toDegrees(sun.declination), 0.0001)
        assertEquals(13 + 42.7 / 60, sun.equationOfTimeMinutes, 0.01)
    }

    @Test
    fun sunriseAtGreenwichMatchesTheHandComputation() {
        SunriseCalculator.calculateTwilight(utc(1992, 10, 13, 12, 0), 51.4769, 0.0)

        assertNear(utc(1992, 10, 13, 6, 20) + 24_000, SunriseCalculator.sunrise, minute)
    }

    @Test
    fun londonAtMidsummerMatchesThePublishedTimes() {
        SunriseCalculator.calculateTwilight(utc(2024, 6, 21, 12, 0), 51.5072, -0.1276)

        assertNear(utc(2024, 6, 21, 3, 43), SunriseCalculator.sunrise, minute)
        assertNear(utc(2024, 6, 21, 20, 21), SunriseCalculator.sunset, minute)
        assertEquals(SunriseCalculator.DAY, SunriseCalculator.state)
    }

    @Test
    fun stateFollowsTheTimeOfDay() {
        // The weather card's fixed point in Croatia (45.1 N, 15.2 E), at the March equinox.
        SunriseCalculator.calculateTwilight(utc(2024, 3, 20, 11, 0), 45.1, 15.2)
        assertEquals(SunriseCalculator.DAY, SunriseCalculator.state)

        SunriseCalculator.calculateTwilight(utc(2024, 3, 20, 22, 0), 45.1, 15.2)
        assertEquals(SunriseCalculator.NIGHT, SunriseCalculator.state)

        SunriseCalculator.calculateTwilight(utc(2024, 3, 20, 4, 0), 45.1, 15.2)
        assertEquals(SunriseCalculator.NIGHT, SunriseCalculator.state)
    }

    @Test
    fun polarNightAndMidnightSun() {
        // Tromsø, 69.65 N: the sun stays down at midwinter noon and up at midsummer midnight.
        SunriseCalculator.calculateTwilight(utc(2024, 12, 21, 11, 0), 69.6496, 18.956)
        assertEquals(SunriseCalculator.NIGHT, SunriseCalculator.state)
        assertEquals(-1L, SunriseCalculator.sunrise)

        SunriseCalculator.calculateTwilight(utc(2024, 6, 21, 23, 0), 69.6496, 18.956)
        assertEquals(SunriseCalculator.DAY, SunriseCalculator.state)
        assertEquals(-1L, SunriseCalculator.sunset)
    }
}
