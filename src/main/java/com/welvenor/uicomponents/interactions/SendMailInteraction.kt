/*
 * Wraps an EmailContentParams value in an interaction; as a plain class it compares by identity,
 * not by the email content.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.interactions.models.EmailContentParams

class SendMailInteraction(val email: EmailContentParams) : MoleculeInteraction
