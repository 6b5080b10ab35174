/*
 * Field-less marker interaction with no data; each instance equals only itself.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class DeleteAdTargetingInteraction : MoleculeInteraction
