/*
 * Field-less marker interaction for coupons; instances compare by identity, not value.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class CouponsInteraction : MoleculeInteraction
