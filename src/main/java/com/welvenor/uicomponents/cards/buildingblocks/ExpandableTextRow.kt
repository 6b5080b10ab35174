/*
 * Shows text as a shortened preview that can be shown in full, as a card molecule driven by a
 * ViewModel. The view wraps one CustomEllipsisTextView. bind applies the content's ellipsis and
 * strategy, then sets either the preview or the full text, depending on expanded. A click on a
 * collapsed row does not expand it. It sends an ExpandableItemInteraction through the molecule
 * callback, so the row changes only when it is bound again with expanded set to true.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.text.InputFilter
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.view.CustomEllipsisTextView
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.ExpandableItemInteraction

class ExpandableTextRow(
  context: Context,
  val generatedId: Int,
  override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : FrameLayout(context), CardMolecule<ExpandableTextRow.ViewModel> {

  private val rowText: CustomEllipsisTextView = CustomEllipsisTextView(context).apply {
    layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.WRAP_CONTENT
    )
  }

  override var attachedViewModel: ViewModel? = null

  init {
    addView(rowText)
    initGlobalInteraction(onMoleculeInteraction)
    initTextInteractionListener()
  }

  override val viewId: Int
    get() = generatedId
  override val spec: Molecule.Spec
    get() = Molecule.Spec()

  /**
   * Registers the click handler only when a callback exists. attachedViewModel must already be set
   * by a bind when the click arrives, or the !! throws. A click on an expanded row whose layout
   * has no global interaction does nothing.
   */
  private fun initTextInteractionListener() {
    onMoleculeInteraction?.let { listener ->
      rowText.setOnEffectClickListener({
        attachedViewModel!!.run {
          // A collapsed row asks to be expanded; an expanded one forwards the layout's global interaction
          when {
            !expanded -> listener(ExpandableItemInteraction(parent.layout.layoutId, id))
            parent.layout.globalInteraction != null -> {
              listener(parent.layout.globalInteraction!!)
            }
          }
        }
      })
    }
  }

  override fun bind(viewModel: ViewModel) {
    super.bind(viewModel)

    rowText.ellipsis(viewModel.content.ellipsis.formattedValue, viewModel.content.ellipsizeStrategy)
    when (viewModel.expanded) {
      true -> viewModel.content.fullText(rowText)
      else -> viewModel.content.preview(rowText)
    }
  }

  data class ViewModel(
    val content: Content,
    var expanded: Boolean = false
  ) : LayoutMoleculeViewModel() {
    /**
     * Every instance shares this id, and createView passes the same value as viewId, so the item
     * type and the view id match.
     */
    override val itemType get() = expandableTextRowId

    @Suppress("UNCHECKED_CAST")
    override fun createView(
      context: Context,
      onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
    ): Molecule<MoleculeViewModel> =
      ExpandableTextRow(context, expandableTextRowId, onMoleculeInteraction) as Molecule<MoleculeViewModel>
  }

  /**
   * Each text-setting method sets both maxLines and the length filter. This means a view rebound
   * from one variant or state to another drops the earlier limits; for example, fullText lifts the
   * caps that either preview leaves behind.
   */
  sealed class Content constructor(
    private val text: PreFormattedText,
    val ellipsis: PreFormattedText
  ) {
    class ByLineCount(private val previewLinesCount: Int, private val text: PreFormattedText, ellipsis: PreFormattedText) :
      Content(text, ellipsis) {
      override val ellipsizeStrategy: CustomEllipsisTextView.EllipsisStrategy
        get() = CustomEllipsisTextView.EllipsisStrategy.ByLine(previewLinesCount)

      override fun preview(textView: AppCompatTextView) {
        textView.maxLines = previewLinesCount
        // Clears any character cap that a ByCharacterCount preview may have left on this view.
        textView.filters = arrayOf(InputFilter.LengthFilter(Integer.MAX_VALUE))
        textView.futureFor(this@ByLineCount.text.formattedValue)
      }
    }

    class ByCharacterCount(
      private val previewCharacterCount: Int,
      private val text: PreFormattedText,
      ellipsis: PreFormattedText
    ) : Content(text, ellipsis) {

      /**
       * Carries the preview size and the full formatted length, for example 100 and 340 for a
       * 340-character text cut at 100.
       */
      override val ellipsizeStrategy: CustomEllipsisTextView.EllipsisStrategy
        get() = CustomEllipsisTextView.EllipsisStrategy.ByCharCount(
        previewCharacterCount,
        this@ByCharacterCount.text.formattedValue.length
      )

      override fun preview(textView: AppCompatTextView) {
        textView.maxLines = Integer.MAX_VALUE
        // Leaves room for the ellipsis: a preview of 100 with a 6-character ellipsis allows 106
        // characters.
        textView.filters = arrayOf(InputFilter.LengthFilter(previewCharacterCount + ellipsis.text.length))
        textView.futureFor(this@ByCharacterCount.text.formattedValue)
      }
    }

    abstract fun preview(textView: AppCompatTextView)

    abstract val ellipsizeStrategy: CustomEllipsisTextView.EllipsisStrategy

    fun fullText(textView: AppCompatTextView) {
      textView.maxLines = Integer.MAX_VALUE
      textView.filters = arrayOf(InputFilter.LengthFilter(Integer.MAX_VALUE))
      textView.futureFor(text.formattedValue)
    }
  }
}
