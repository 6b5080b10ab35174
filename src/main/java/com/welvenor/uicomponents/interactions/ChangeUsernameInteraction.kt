/*
 * Field-less marker interaction; instances compare equal only to themselves.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class ChangeUsernameInteraction : MoleculeInteraction
