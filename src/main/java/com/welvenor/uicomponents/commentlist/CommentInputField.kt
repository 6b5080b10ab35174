/*
 * Builds a comment entry row from a mentions-aware text field, a send button and a counter line,
 * all styled from the ViewModel when the view is constructed. The init block configures the
 * counter and the button, both starting hidden, and then the field, whose listeners show and
 * update them. Each text change re-checks whether the button is enabled, whether the counter is
 * shown based on line count, and what the counter says. A send tap reports the trimmed mention
 * text and the conversation id through onMoleculeInteraction, while host code reaches the field
 * through the public mention, clear and getter methods.
 */
package com.welvenor.uicomponents.commentlist

import android.content.Context
import android.text.InputFilter
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.onChange
import com.welvenor.android.common.extensions.setMargins
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.setRippleEffectBackground
import com.welvenor.android.common.extensions.setSymmetricalPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.commentInputBackground
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CommentListInputFieldBinding
import com.welvenor.uicomponents.interactions.InputFieldSendInteraction
import com.welvenor.uicomponents.primaryButtonBackground

class CommentInputField(
    context: Context,
    val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
    private val viewModel: ViewModel
) : ConstraintLayout(context), Molecule<CommentInputField.ViewModel> {
    /**
     * Carries styling, limits and the conversation id. createView passes itself into a new
     * CommentInputField and casts the result to the generic Molecule type unchecked.
     */
    class ViewModel(
        /**
         * Called with the new focus state of the input field. Returning false
         * clears the focus instead of showing the send button.
         */
        var editControl: (hasFocus: Boolean) -> Boolean = {
            true
        },
        val inputTextStyle: StyleTextSpan.Config,
        val hint: PreFormattedText,
        val buttonText: PreFormattedText,
        val counterStyle: StyleTextSpan.Config,
        val counterPrefix: String,
        val maxCharCount: Int,
        val conversationId: String
    ) : MoleculeViewModel {
        // Uses the same layout resource as viewId on the view.
        override val itemType: Int get() = R.layout.comment_list_input_field

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> =
            CommentInputField(context, onMoleculeInteraction, this) as Molecule<MoleculeViewModel>
    }
    /**
     * Inflating with this as parent attaches the layout's views directly to this ConstraintLayout.
     */
    private val binding: CommentListInputFieldBinding =
        CommentListInputFieldBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The button label recoloured to white38, computed once and shown by enableButton(false).
     */
    private val disableButtonText = PreFormattedText(
        viewModel.buttonText.text,
        viewModel.buttonText.styleConfig.copy(
            textColor = AppUi.configuration.colors.white38
        )
    ).formattedValue

    /**
     * Heights are rounded to whole pixels because minHeight and layoutParams.height take Ints,
     * while the paddings stay as the getDp results that the padding helpers take.
     */
    private val inputFieldHeight = 34.getDp().toPixelInt()
    private val buttonHeight = 36.getDp().toPixelInt()
    private val inputFieldHorizontalPadding = 13.getDp()
    private val inputFieldVerticalPadding = 8.getDp()
    private val buttonStartPadding = 9.getDp()
    /**
     * Passed to setLineSpacing with zero extra, so each line is 1.2 times its normal height.
     */
    private val inputFieLineMultiply = 1.2f
    private val paddingHorizontalButton = 8.getDp()

    init {
        setBackgroundResource(R.drawable.comment_input_background)
        setSymmetricalPadding(vertical = bigPadding, horizontal = largePadding)
        initWarningView()
        initButton()
        initInputField()
    }

    override val viewId: Int get() = R.layout.comment_list_input_field
    override val spec: Molecule.Spec get() = Molecule.Spec()
    fun setMentionListener(mentionListener: UserMentionEditText.MentionListener) {
        binding.inputField.setMentionListener(mentionListener)
    }

    fun mentionClicked(mention: Mentionable) {
        binding.inputField.insertMention(mention)
    }

    fun clearInput() {
        binding.inputField.setText("")
    }

    fun getEditText(): EditText = binding.inputField

    private fun initInputField() {
        binding.inputField.apply {
            typeface = viewModel.inputTextStyle.font
            setTextColor(viewModel.inputTextStyle.textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.inputTextStyle.textSize.value)
            background = commentInputBackground()
            minHeight = inputFieldHeight
            // Caps text at maxCharCount, including text set in code, so the remaining count stays
            // between zero and maxCharCount.
            filters = arrayOf(InputFilter.LengthFilter(viewModel.maxCharCount))
            setLineSpacing(0.0f, inputFieLineMultiply)
            setSymmetricalPadding(
                vertical = inputFieldVerticalPadding,
                horizontal = inputFieldHorizontalPadding
            )
            hint = viewModel.hint.formattedValue
            onChange {
                onInputTextChange()
            }
            // When editControl allows it, the button stays visible after focus is lost only if
            // text exists. Leaving with "hi" keeps it shown and enabled, while leaving with an
            // empty field hides it. When editControl refuses, focus is cleared from this layout
            // instead.
            setOnFocusChangeListener { _, hasFocus ->
                if (viewModel.editControl(hasFocus)) {
                    binding.sendButton.visible(hasFocus ||
                        binding.inputField.length() > 0)
                    enableButton(binding.inputField.length() > 0)
                } else {
                    this@CommentInputField.clearFocus()
                }
            }
        }
    }

    private fun initButton() {
        binding.sendButton.apply {
            background = primaryButtonBackground()
            setRippleEffectBackground()
            (layoutParams as LayoutParams).apply {
                setMargins(LayoutPadding.Builder().setStart(buttonStartPadding).build())
                height = buttonHeight
            }
            gravity = Gravity.CENTER
            setSymmetricalPadding(horizontal = paddingHorizontalButton)
            gone()
            text = viewModel.buttonText.formattedValue
            // No click listener is registered when the callback is null, so the button then does
            // nothing on tap.
            onMoleculeInteraction?.let {
                setOnEffectClickListener({
                    onMoleculeInteraction.invoke(
                        InputFieldSendInteraction(
                            commentContent(),
                            viewModel.conversationId
                        )
                    )
                })
            }
        }
    }

    /**
     * Relies on the field's text being a MentionsEditable. trim drops leading and trailing
     * whitespace and still returns a MentionsEditable.
     */
    private fun commentContent(): MentionsEditable = (binding.inputField.text as MentionsEditable).trim()

    private fun initWarningView() {
        binding.warningMessage.apply {
            gone()
            typeface = viewModel.counterStyle.font
            setTextColor(viewModel.counterStyle.textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.counterStyle.textSize.value)
        }
    }

    private fun onInputTextChange() {
        enableButton(binding.inputField.length() > 0)
        // The counter appears only once the text wraps to two or more lines; a single line hides
        // it.
        if (binding.inputField.lineCount >= 2) {
            binding.warningMessage.visible()
        } else {
            binding.warningMessage.gone()
        }
        updateCounterText()
    }

    private fun enableButton(enable: Boolean) {
        binding.sendButton.isEnabled = enable
        binding.sendButton.text = if (enable) viewModel.buttonText.formattedValue else disableButtonText
    }

    private fun updateCounterText() {
        // "%,d" groups digits with the locale's separator, so a prefix of "Left" and 1234
        // remaining shows "Left 1,234" in an English locale.
        binding.warningMessage.text =
            "${viewModel.counterPrefix} ${String.format("%,d", countOfCharactersAvailable())}"
    }

    /**
     * The limit minus the current length, for example 500 minus 120 gives 380.
     */
    private fun countOfCharactersAvailable() =
        viewModel.maxCharCount - binding.inputField.length()
}
