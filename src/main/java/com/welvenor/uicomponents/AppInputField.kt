/*
 * Drives a text input card: a ConstraintLayout that inflates a label, an edit text, an action icon
 * and an error row, then restyles them from the bound ViewModel. bind stores the hint, sizes the
 * container, resets the label and loads the text. The InteractionState then makes the field
 * editable, locked or a clickable preview. Focus changes, showError and hideError each recompute
 * one shared InputState. That state picks the container stroke, the hint style and which way the
 * label animates. The nested enums and sealed class hold the colors, fonts, icons and interactions
 * for each state.
 */
package com.welvenor.uicomponents

import java.util.Locale
import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvenor.android.common.extensions.defaultScaleAnimation
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.invisible
import com.welvenor.android.common.extensions.onChange
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.AppInputField.InputState.ACTIVE
import com.welvenor.uicomponents.AppInputField.InputState.ERROR
import com.welvenor.uicomponents.AppInputField.InputState.INACTIVE
import com.welvenor.uicomponents.AppInputField.InputState.INACTIVE_NOT_EMPTY
import com.welvenor.uicomponents.AppInputField.InputState.LOCKED
import com.welvenor.uicomponents.AppInputField.InputType.NORMAL
import com.welvenor.uicomponents.AppInputField.InputType.PASSWORD
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.AppInputFieldBinding

/**
 * The visible state lives in the private fields below. bind must run before any hint update,
 * because updateHintText throws while hint is null.
 */
@SuppressLint("ViewConstructor")
class AppInputField @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), CardMolecule<AppInputField.ViewModel> {

    /**
     * Same layout resource the ViewModel reports as itemType.
     */
    override val viewId: Int = R.layout.app_input_field

    override val spec: Molecule.Spec = Molecule.Spec()

    private val binding = AppInputFieldBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until bind. While it is null, updateHintText throws, and so does every state refresh
     * that reaches it.
     */
    private var hint: String? = null
    /**
     * Non-null means the field shows ERROR unless it has focus; gaining focus clears it in
     * detectInputState.
     */
    private var error: PreFormattedText? = null
    /**
     * Written only through setInputState. Read when styling the hint, choosing the label animation
     * direction and building the container stroke.
     */
    private var inputState: InputState = INACTIVE
    /**
     * The masking setInputVisibility last applied; the action icon's toggle flips it.
     */
    private var inputType: InputType = NORMAL
    /**
     * Read once at construction and used as both gradient colors, so the container fill is solid.
     */
    private val inputBackgroundColor = AppUi.configuration.colors.isabelline

    override var attachedViewModel: ViewModel? = null

    override var onMoleculeInteraction: ((MoleculeInteraction) -> Unit)? = null

    /**
     * Label top padding while the label sits inside the box as a placeholder; the collapsed value
     * below lifts it above the text.
     */
    private val labelNotCollapsedPadding = 21.dp

    private val labelCollapsedPadding = 10.dp

    private val labelAnimationDuration = 150L

    /**
     * Minimum container height for single-line input; multi-line input uses the value below
     * instead, chosen in initInputContainer.
     */
    private val singleLineHeight = 56.dp

    private val multiLineMinHeight = 94.dp

    private val strokeWidth = 1.dp.toPixelInt()

    private val backgroundCorner = 3.dp.toPixelFloat()

    private val defaultHorizontalPadding = 13.dp

    /**
     * Top padding of the text, leaving room for the collapsed label; multi-line input also gets it
     * at the bottom.
     */
    private val inputTextVerticalPadding = 26.dp

    private val errorViewHeight = 17.dp

    /**
     * Only styling that needs no view model runs here; everything else waits for bind.
     */
    init {
        initGlobalInteraction(onMoleculeInteraction)
        initDefaultInputTextStyle()
        initErrorStyle()
    }

    private fun initErrorStyle() {
        binding.errorTextView.setPadding(LayoutPadding.Builder().apply { horizontal = defaultHorizontalPadding }.build())
        binding.errorTextView.height = errorViewHeight.toPixelInt()
    }

    private fun initDefaultInputTextStyle() {
        // ACTIVE uses the default input size, color and font, so this base style fits every state
        // except LOCKED, whose text is grey.
        binding.inputTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ACTIVE.inputSize().value)
        binding.inputTextView.setTextColor(ACTIVE.inputColor())
        binding.inputTextView.typeface = ACTIVE.inputFont()
    }

    /**
     * Order matters. hint is stored before initLabel and initInputText, which both call
     * updateHintText. initLabel resets the label to 21dp, and initInputText then collapses it to
     * 10dp when the text is not blank.
     */
    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        this.hint = viewModel.hint
        initInputContainer(viewModel)
        initLabel()
        initInputText(viewModel)
    }

    /**
     * Stores the callback before binding; preview clicks read it only when they fire.
     */
    fun bind(viewModel: ViewModel, onMoleculeInteraction: (MoleculeInteraction) -> Unit) {
        this.onMoleculeInteraction = onMoleculeInteraction
        bind(viewModel)
    }

    /**
     * Sets the action icon's click listener to toggle between PASSWORD and NORMAL.
     */
    private fun initPasswordVisibilityClickListener() {
        binding.actionImageView.setOnEffectClickListener({
            val typeVisibility = when (inputType) {
                InputType.PASSWORD -> NORMAL
                InputType.NORMAL -> PASSWORD
            }
            setInputVisibility(typeVisibility)
        }, defaultScaleAnimation)
    }

    private fun setInputVisibility(inputType: InputType) {
        this.inputType = inputType

        // The selection end is captured before the transformation swap and restored after it,
        // keeping the cursor in place while the text is redrawn.
        val currentPosition = binding.inputTextView.selectionEnd
        when (inputType) {
            NORMAL -> {
                // NORMAL shows plain text with the crossed-eye icon; PASSWORD masks the text with
                // the open-eye icon.
                binding.actionImageView.setImageResource(R.drawable.ic_eye_off)
                binding.inputTextView.transformationMethod = null
            }
            PASSWORD -> {
                binding.actionImageView.setImageResource(R.drawable.ic_eye)
                binding.inputTextView.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        binding.inputTextView.setSelection(currentPosition)
    }

    /**
     * Saves only the typed text; state, error and masking come back from it and from the bound
     * view model.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(
            superState = super.onSaveInstanceState(),
            text = binding.inputTextView.text.toString()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // After the text returns, state, label padding and hint style are recomputed. hint must
        // already be set by bind, or updateHintText throws.
        if (state is SavedState) {
            binding.inputTextView.setText(state.text)
            adjustInputRelated()
        }
    }

    /**
     * The inner views have the same ids in every AppInputField, so they save and restore nothing of
     * their own; the text comes back through SavedState.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    /**
     * Recomputes state from focus, error and text, collapses the label for non-blank text, then
     * restyles the hint, all without animation.
     */
    private fun adjustInputRelated() {
        detectInputState()
        adjustLabelPadding()
        updateHintText()
    }

    private fun adjustLabelPadding() {
        // Only collapses: blank text leaves whatever padding the label already has.
        if (!binding.inputTextView.text.isNullOrBlank()) {
            binding.labelTextView.setPadding(top = labelCollapsedPadding)
        }
    }

    /**
     * Call after bind. Each bind runs updateByInteractionState, which switches masking back to
     * NORMAL and hides the icon for Editable fields. Whatever isVisible is, the text is masked and
     * the toggle listener installed.
     */
    fun showPasswordVisibilityButton(isVisible: Boolean) {
        binding.actionImageView.visible(isVisible)
        setInputVisibility(PASSWORD)
        initPasswordVisibilityClickListener()
    }

    /**
     * Editable fields take focus and show a cursor; Locked and Preview ones only take clicks.
     * Masking returns to NORMAL and the text color to the default before each branch applies its
     * own style.
     */
    private fun updateByInteractionState(interactionState: InteractionState) {
        binding.inputTextView.isFocusable = interactionState.isEditable()
        binding.inputTextView.isCursorVisible = interactionState.isEditable()
        if (!interactionState.isEditable()) binding.inputTextView.isClickable = true
        setInputVisibility(NORMAL)
        // The icon is shown for lock and preview; for Editable it stays hidden until
        // showPasswordVisibilityButton.
        binding.actionImageView.visible(interactionState.isLocked() || interactionState.isPreview())
        binding.inputTextView.setTextColor(ACTIVE.inputColor())

        when (interactionState) {
            is InteractionState.Preview -> initClickHandling(interactionState)
            is InteractionState.Locked -> initLockHandling()
            is InteractionState.Editable -> initFocusChange()
        }
    }

    /**
     * Overrides the state detectInputState set in initInputText. detectInputState never yields
     * LOCKED, so a later showError or hideError replaces it.
     */
    private fun initLockHandling() {
        setInputState(LOCKED)
        updateHintText()
        binding.inputTextView.setTextColor(LOCKED.inputColor())
        binding.actionImageView.setImageResource(R.drawable.ic_lock)
    }

    private fun initClickHandling(interactionState: InteractionState) {
        binding.actionImageView.setImageResource(interactionState.interactionActionIcon())
        // Clicks on the text forward the preview's interaction to onMoleculeInteraction as it
        // stands at click time; a null interaction sends nothing.
        binding.inputTextView.setOnEffectClickListener(
            {
                onMoleculeInteraction?.invoke(interactionState.interaction() ?: return@setOnEffectClickListener)
            }
        )
    }

    /**
     * Both gaining and losing focus rerun state detection and the label animation.
     */
    private fun initFocusChange() {
        binding.inputTextView.setOnFocusChangeListener { _, _ ->
            updateInputState()
        }
    }

    /**
     * Forwards each text change as a String through the onChange extension.
     */
    fun onInputTextChange(onInputChange: (String) -> Unit) {
        binding.inputTextView.onChange(onChange = { onInputChange(it) })
    }

    private fun initInputContainer(viewModel: ViewModel) {
        binding.inputContainer.apply {
            setPadding(LayoutPadding.Builder().apply { horizontal = defaultHorizontalPadding }.build())
            // The stroke reflects inputState at this moment; applyHintChange rebuilds the drawable
            // on later state changes.
            background = inputContainerBackground()
            // The container is expected to be laid out directly inside this ConstraintLayout
            layoutParams as ConstraintLayout.LayoutParams
            // 56dp for single-line input, at least 94dp otherwise.
            minimumHeight = if (viewModel.singleLine) singleLineHeight.toPixelInt() else multiLineMinHeight.toPixelInt()
        }
    }

    private fun initInputText(viewModel: ViewModel) {
        binding.inputTextView.apply {
            setPadding(
                top = inputTextVerticalPadding,
                bottom = if (viewModel.singleLine) 0.dp else inputTextVerticalPadding
            )
            setText(viewModel.text)
            isSingleLine = viewModel.singleLine
        }
        // State and hint are settled from the new text before updateByInteractionState, which
        // overrides them for Locked.
        adjustInputRelated()
        updateByInteractionState(viewModel.interactionState)
    }

    private fun initLabel() {
        updateHintText()
        binding.labelTextView.setPadding(top = labelNotCollapsedPadding)
    }

    /**
     * error is set before clearFocus, so the focus callback and the update after it both see it.
     * With focus gone, detectInputState picks ERROR instead of clearing the error.
     */
    fun showError(errorDescription: PreFormattedText) {
        error = errorDescription
        binding.inputTextView.clearFocus()
        updateInputState()
        binding.errorTextView.futureFor(text = errorDescription.formattedValue)
    }

    /**
     * State falls back to ACTIVE, INACTIVE or INACTIVE_NOT_EMPTY, and applyHintChange passes error
     * == null to the error row; its old text stays on the view.
     */
    fun hideError() {
        error = null
        updateInputState()
    }

    /**
     * Unlike adjustInputRelated, this also animates the label and rebuilds the error row and
     * stroke.
     */
    private fun updateInputState() {
        detectInputState()
        applyHintChange()
    }

    /**
     * Priority is focus, then error, then emptiness. Whitespace-only text counts as non-empty
     * here: a field holding " " becomes INACTIVE_NOT_EMPTY, while applyHintChange still treats it
     * as blank.
     */
    private fun detectInputState() {
        val hasFocus = binding.inputTextView.hasFocus()
        val isInputEmpty = binding.inputTextView.text.isNullOrEmpty()
        when {
            hasFocus -> {
                error = null
                setInputState(ACTIVE)
            }
            error != null -> setInputState(ERROR)
            isInputEmpty -> setInputState(INACTIVE)
            else -> setInputState(INACTIVE_NOT_EMPTY)
        }
    }

    private fun setInputState(state: InputState) {
        inputState = state
    }

    /**
     * For blank text the label's top padding animates over 150ms: entering ACTIVE moves it from
     * 21dp to 10dp, any other state from 10dp to 21dp. Non-blank text keeps the collapsed label
     * and only restyles it. With a null hint, the elvis branch calls updateHintText, which throws.
     */
    private fun applyHintChange() {
        hint?.let { hint ->
            if (binding.inputTextView.text.isNullOrBlank()) {
                updateHintText()
                val hintPaddingFrom = if (inputState == ACTIVE) labelNotCollapsedPadding else labelCollapsedPadding
                val hintPaddingTo = if (inputState == ACTIVE) labelCollapsedPadding else labelNotCollapsedPadding
                val valueAnimator = ValueAnimator.ofFloat(hintPaddingFrom.value, hintPaddingTo.value)
                valueAnimator.addUpdateListener {
                    val currentValue = it.animatedValue as Float
                    binding.labelTextView.setPadding(top = currentValue.dp)
                }
                valueAnimator.duration = labelAnimationDuration
                valueAnimator.start()
            } else {
                updateHintText()
            }
        }
            ?: updateHintText()
        // Error row and stroke follow the state just detected; for example, ERROR gives a
        // userAttention stroke.
        binding.errorTextView.invisible(error == null)
        binding.inputContainer.background = inputContainerBackground()
    }

    private fun updateHintText() {
        // The hint is uppercased and styled for the current state. The exception matches a
        // lateinit access made before bind.
        binding.labelTextView.futureFor(
            text = inputState.formattedHint(
                hint ?: throw UninitializedPropertyAccessException("lateinit property hint has not been initialized")
            ).formattedValue
        )
    }

    /**
     * Builds a new drawable on each call, because the stroke color comes from inputState at that
     * moment.
     */
    private fun inputContainerBackground(): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(inputBackgroundColor, inputBackgroundColor)
        ).apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(strokeWidth, inputState.backgroundColor())
            cornerRadius = backgroundCorner
        }
    }

    /**
     * Returns "" when the view has no text.
     */
    fun text(): String = if (binding.inputTextView.text != null) binding.inputTextView.text.toString() else ""

    /**
     * Needs a bound view model, or !! throws. Writes the text into it and rebinds everything,
     * which also resets masking and the action icon.
     */
    fun text(text: String) {
        attachedViewModel!!.text = text
        bind(attachedViewModel!!)
    }

    fun setKeyboardInputType(type: Int) {
        binding.inputTextView.inputType = type
    }

    /**
     * hint is required; text is a var because text(String) writes to it before rebinding.
     */
    class ViewModel(
        val hint: String,
        val singleLine: Boolean = false,
        var text: String = "",
        val interactionState: InteractionState = InteractionState.Editable
    ) : LayoutMoleculeViewModel() {

        override val itemType: Int
            get() = R.layout.app_input_field

        @Suppress("UNCHECKED_CAST")
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            // The callback is set on the new view before any bind, so preview clicks can use it.
            return (AppInputField(context).apply { this.onMoleculeInteraction = onMoleculeInteraction }) as Molecule<MoleculeViewModel>
        }
    }

    enum class InputType { NORMAL, PASSWORD }

    /**
     * Each state supplies the stroke color and the hint's color, font and size; only LOCKED
     * changes the input text color. INACTIVE shows the hint at 14dp, the input's size, while the
     * other states shrink it to 11dp.
     */
    enum class InputState {
        ACTIVE {
            override fun backgroundColor(): Int = AppUi.configuration.colors.userActionBlue

            override fun hintColor(): Int = backgroundColor()

            override fun hintFont(): Typeface = AppUi.configuration.fonts.labGrotesque

            override fun hintSize(): DensityPixel = 11.dp
        },
        LOCKED {
            override fun backgroundColor(): Int = AppUi.configuration.colors.black12

            override fun hintColor(): Int = AppUi.configuration.colors.black38

            override fun hintFont(): Typeface = AppUi.configuration.fonts.labGrotesque

            override fun hintSize(): DensityPixel = 11.dp

            override fun inputColor(): Int = AppUi.configuration.colors.black38
        },
        INACTIVE {
            override fun backgroundColor(): Int = AppUi.configuration.colors.black12

            override fun hintColor(): Int = AppUi.configuration.colors.black38

            override fun hintFont(): Typeface = AppUi.configuration.fonts.labGrotesque

            override fun hintSize(): DensityPixel = 14.dp
        },
        INACTIVE_NOT_EMPTY {
            override fun backgroundColor(): Int = AppUi.configuration.colors.black12

            override fun hintColor(): Int = AppUi.configuration.colors.black38

            override fun hintFont(): Typeface = AppUi.configuration.fonts.labGrotesque

            override fun hintSize(): DensityPixel = 11.dp
        },
        ERROR {
            override fun backgroundColor(): Int = AppUi.configuration.colors.userAttention

            override fun hintColor(): Int = backgroundColor()

            override fun hintFont(): Typeface = AppUi.configuration.fonts.labGrotesque

            override fun hintSize(): DensityPixel = 11.dp
        };

        abstract fun backgroundColor(): Int

        abstract fun hintColor(): Int

        abstract fun hintFont(): Typeface

        abstract fun hintSize(): DensityPixel

        open fun inputColor(): Int = AppUi.configuration.colors.black100

        open fun inputFont(): Typeface = Typeface.create(AppUi.configuration.fonts.labGrotesque, Typeface.BOLD)

        open fun inputSize(): DensityPixel = 14.dp

        /**
         * Uppercases with the default locale and makes the line height equal to the text size. For
         * example, hint "Email" in INACTIVE becomes "EMAIL" at 14dp in black38.
         */
        open fun formattedHint(hintText: String) = PreFormattedText(
            text = hintText.uppercase(Locale.getDefault()),
            styleConfig = StyleTextSpan.Config(
                font = hintFont(),
                style = Typeface.NORMAL,
                textSize = hintSize(),
                textColor = hintColor(),
                letterSpacing = DensityPixel.ZERO,
                lineHeight = hintSize()
            )

        )
    }

    /**
     * Editable and Locked are singletons compared with ==, while Preview carries data and is
     * matched with is. Only Preview supplies an icon and an interaction; the others return 0 and
     * null.
     */
    sealed class InteractionState {

        open fun isEditable(): Boolean = this == Editable

        open fun isLocked(): Boolean = this == Locked

        open fun isPreview(): Boolean = this is Preview

        open fun interactionActionIcon(): Int = 0

        open fun interaction(): MoleculeInteraction? = null

        object Editable : InteractionState()

        object Locked : InteractionState()

        data class Preview(
            val interaction: MoleculeInteraction?,
            val interactionIconResource: Int = 0
        ) : InteractionState() {
            override fun interactionActionIcon(): Int = interactionIconResource
            override fun interaction(): MoleculeInteraction? = interaction
        }
    }
}
