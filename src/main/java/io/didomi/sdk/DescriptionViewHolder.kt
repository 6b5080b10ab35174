/*
 * Displays a TextData item as text styled with the preferences-description role, after the base
 * item bind has run.
 */
package io.didomi.sdk

internal class DescriptionViewHolder(
    private val binding: TextBinding,
    themeProvider: ThemeStyleProvider
) : ItemViewHolder(binding, themeProvider) {

    override fun bind(data: TextData) {
        super.bind(data)

        binding.root.apply {
            applyTextStyle(TextRole.PREFERENCES_DESCRIPTION, themeProvider)
            text = data.text
            itemView.setupItemView()
        }
    }

    companion object Companion
}
