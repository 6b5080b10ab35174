/*
 * Interaction carrying an author's id, name and slug; a plain class, compared by identity.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

class AuthorInteraction(val id: String, val name: String, val slug: String) : MoleculeInteraction
