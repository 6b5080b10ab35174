/*
 * Binds one TV vendor row: the title and description text, plus an IAB TCF tag shown only when the
 * item is flagged.
 */
package io.didomi.sdk

import android.view.View

internal class TvVendorViewHolder(
    private val binding: CtvVendorBinding
) : io.didomi.sdk.BaseViewHolder(binding) {

    fun bind(item: TvVendorListItem.VendorItem) {
        binding.title.text = item.title

        binding.textCtvVendorAdditionalInfoIabtcfTag.visibility = if (item.isIabTcf) View.VISIBLE else View.GONE

        binding.description.text = item.description
    }
}
