/*
 * Renders a ButtonData item as a themed button: the label becomes both the button text and its
 * accessibility text, and clicks call onShowMore.
 */
package io.didomi.sdk

internal class ButtonViewHolder(
    private val binding: ButtonBinding,
    private val callback: PurposeListAdapter2.PurposeListCallback,
    themeProvider: ThemeStyleProvider
) : BaseViewHolder2(binding, themeProvider) {

    override fun bind(data: ButtonData) {
        super.bind(data)

        binding.root.apply {
            setupAccessibility(data.label, data.description)

            ViewThemer.applyButtonStyle(
                this, themeProvider.buttonTheme.style
            )

            text = data.label
            // The listener passes no item data, so every bound button triggers the same callback.
            setOnClickListener {
                callback.onShowMore()
            }
        }
    }

    companion object Companion
}
