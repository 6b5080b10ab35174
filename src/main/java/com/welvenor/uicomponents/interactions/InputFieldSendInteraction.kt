/*
 * Pairs the mention-aware comment text with its target conversation id in one MoleculeInteraction.
 */
package com.welvenor.uicomponents.interactions

import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class InputFieldSendInteraction(val commentContent: MentionsEditable, val conversationId: String) : MoleculeInteraction
