package io.piano.android.composer.model

import com.squareup.moshi.JsonClass

/**
 * Class representing A/B tests.
 *
 * @param variantId ID of variant in A/B test.
 * @param variantName Name of variant in A/B test.
 */
@JsonClass(generateAdapter = true)
class SplitTest(
    val variantId: String,
    val variantName: String
)
