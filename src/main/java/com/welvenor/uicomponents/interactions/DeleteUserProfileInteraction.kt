/*
 * Field-less marker interaction; instances compare by identity since it holds no data.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class DeleteUserProfileInteraction : MoleculeInteraction
