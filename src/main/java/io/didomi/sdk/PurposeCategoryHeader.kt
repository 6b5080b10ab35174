/*
 * A list item that shows a category title and description. Its id, type and visibility are fixed,
 * and equality and hashing use only the two labels, so two headers with the same text are equal.
 */
package io.didomi.sdk

class PurposeCategoryHeader(val titleLabel: String, val descriptionLabel: String) : Labeled {
    /**
     * Every header shares this id. equals ignores it, so the id cannot tell headers apart.
     */
    override val id: Long = -1L

    override val type: Labeled.Type = Labeled.Type.CategoryHeader

    override val isVisible: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurposeCategoryHeader) return false
        if (titleLabel != other.titleLabel) return false
        if (descriptionLabel != other.descriptionLabel) return false
        return true
    }

    override fun hashCode(): Int {
        return titleLabel.hashCode() * 31 + descriptionLabel.hashCode()
    }

    override fun toString(): String {
        return "PurposeDisplayCategoryHeader(titleLabel=$titleLabel, " +
            "descriptionLabel=$descriptionLabel)"
    }
}
