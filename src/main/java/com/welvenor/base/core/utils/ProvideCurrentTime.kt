package com.welvenor.base.core.utils

import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * To be used whenever we need to know what is current time
 * for example to check if something is past due or not
 */
class ProvideCurrentTime {

    private val defaultTimeZone = DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT+01:00"))

    /**
     * Epoch millis do not depend on the zone, so the GMT+01:00 zone does not change the returned
     * value.
     */
    operator fun invoke(): Long = DateTime(defaultTimeZone).millis
}
