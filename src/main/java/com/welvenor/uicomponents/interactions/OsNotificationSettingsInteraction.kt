/*
 * Field-less interaction, so handlers can tell it apart only by its class.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class OsNotificationSettingsInteraction : MoleculeInteraction
