package io.didomi.sdk

import io.didomi.sdk.models.InternalPurpose
import io.didomi.sdk.models.InternalVendor
import io.didomi.sdk.models.SpecialFeature
import java.text.Normalizer

internal fun InternalPurpose.isPersonalDataType(): Boolean {
    return type == "personalDataType"
}

internal fun InternalPurpose.toPurpose(): Purpose {
    return Purpose(id, name, description)
}

internal fun Collection<InternalPurpose>.containsPurpose(purpose: InternalPurpose?): Boolean {
    return containsPurposeId(purpose?.id)
}

internal fun Collection<InternalPurpose>.addSpecialFeaturePurposes(
    availablePurposes: Map<String, InternalPurpose>,
    vendor: InternalVendor,
): Set<InternalPurpose> {
    return toMutableSet().apply {
        // Special feature IDs with no matching purpose in availablePurposes are dropped.
        vendor.specialFeatureIds.mapNotNull { specialFeatureId ->
            availablePurposes.values.find { it.isSpecialFeature && it.iabId == specialFeatureId }
        }.forEach { specialFeature ->
            // Add the matching special feature
            specialFeature.consent = true // Special features are always granted
            if (vendor.isIabVendor) {
                specialFeature.iabConsentRequired = true
            }
            add(specialFeature)
        }
    }
}

internal fun MutableCollection<InternalPurpose>.removePurpose(purpose: InternalPurpose): Boolean {
    // The match is by id, and the element found is removed. The result is false when no element
    // has that id.
    return find { it.id == purpose.id }?.let {
        remove(it)
    } ?: false
}

/**
 * Get publisher namespace IDs from list of purposes
 */
internal fun Iterable<InternalPurpose>.getPublisherNamespaceIds(): List<Int> {
    // Nulls are dropped and duplicates collapse, keeping first-seen order: 2, null, 2, 5 gives 2,
    // 5.
    return map { it.namespaces?.pub }.mapNotNull { it }.distinct()
}

/**
 * Get purpose IDs from list of purposes
 */
internal fun Collection<InternalPurpose>.getIds(): Set<String> {
    return map {
        it.id
    }.toSet()
}

/**
 * Check if a collection of purposes contains a specific purpose ID. Compares IDs
 *
 * @param purposeId ID of the purpose to look for in the collection of purposes
 *
 * @return true if the collection of purposes contains purposeId; false otherwise
 */
internal fun Collection<InternalPurpose>.containsPurposeId(purposeId: String?): Boolean {
    return if (isNotEmpty()) {
        firstOrNull { it.id == purposeId } != null
    } else {
        false
    }
}

internal fun MutableList<InternalPurpose>.sortByName() {
    // NFD splits accented letters into base letter plus mark, so "Écran" sorts among names
    // starting with "E" rather than after "Z". The comparison is still case-sensitive.
    if (this.size > 1) {
        this.sortWith { p1: InternalPurpose, p2: InternalPurpose ->
            compareValues(
                Normalizer.normalize(p1.name, Normalizer.Form.NFD),
                Normalizer.normalize(p2.name, Normalizer.Form.NFD)
            )
        }
    }
}

internal fun Map<String, InternalPurpose>.plusSpecialFeatures(
    specialFeatures: Collection<SpecialFeature>
): Map<String, InternalPurpose> {
    // On a key clash the special feature entry replaces the existing purpose.
    return this + specialFeatures.associate { it.id to SpecialFeatureMapper.map(it) }
}

/**
 * Get purpose IABIDs from list of purposes.
 * Will return a list of non-nullable integers by converting the IDs;
 * IDs that cannot be converted are logged and skipped
 */
internal fun Iterable<InternalPurpose>.getIabIds(): List<Int> {
    // Null IAB IDs are skipped without logging. For "1", "x", null and "1" the result is 1.
    return mapNotNull {
        try {
            it.iabId?.toInt()
        } catch (e: Exception) {
            Log.e("Invalid IAB purpose ID \"${it.iabId}\" cannot be converted to an integer", e)
            null
        }
    }.distinct()
}
