/*
 * Parses the vendor list's lastUpdated timestamp and normalizes its IAB vendors in place: each
 * gets the "iab" namespace and converted purpose ID lists, and its ID counts toward the recomputed
 * maximum vendor ID.
 */
package io.didomi.sdk

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal fun IabVendorList.parseLastUpdated(): Date? {
    return lastUpdated?.let { lastUpdated ->
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        // The pattern quotes the Z, so it isn't read as an offset; UTC must be set explicitly.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        try {
            sdf.parse(lastUpdated)
        } catch (parseException: ParseException) {
            Log.e("Error parsing date: ${this.lastUpdated}", parseException)
            null
        }
    }
}

internal fun IabVendorList.normalizeIabVendors(sdkConfiguration: SdkConfiguration) {
    // Reset so the maximum reflects only this list; an empty vendor map leaves 0.
    setMaxVendorId(0)
    getVendors().values.forEach { vendor ->
        vendor.namespace = "iab"
        vendor.purposeIds = convertPurposeIds(sdkConfiguration, vendor.purposeIds)
        vendor.legIntPurposeIds = convertPurposeIds(sdkConfiguration, vendor.legIntPurposeIds)
        vendor.flexiblePurposeIds = convertPurposeIds(sdkConfiguration, vendor.flexiblePurposeIds)

        // Record the maximum vendor ID.
        val vendorId = vendor.id.toInt()
        if (vendorId > getMaxVendorId()) {
            setMaxVendorId(vendorId)
        }
    }
}
