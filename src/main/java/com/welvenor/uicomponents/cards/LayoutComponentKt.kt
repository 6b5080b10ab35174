@file:JvmName("LayoutComponentKt")

package com.welvenor.uicomponents.cards

/**
 * Finds the first molecule of type [T] matching [predicate] in the component whose layout has [layoutId].
 * Throws if no component has that layout id.
 */
inline fun <reified T : LayoutMoleculeViewModel> findCardElement(
    layoutId: String,
    items: List<LayoutComponent>,
    predicate: (LayoutMoleculeViewModel) -> Boolean = { true }
): T? {
    // With duplicate layout ids only the first matching component is searched.
    return items.find { it.layout.layoutId == layoutId }
        ?.layout!!
        .molecules
        .filterIsInstance<T>()
        .firstOrNull(predicate)
}
