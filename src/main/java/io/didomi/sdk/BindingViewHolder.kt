/*
 * Wraps an item binding as a view holder by handing it to the base holder.
 */
package io.didomi.sdk

internal class BindingViewHolder(binding: ItemBinding) : BaseViewHolder(binding)
