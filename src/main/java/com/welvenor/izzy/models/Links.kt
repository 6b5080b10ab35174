package com.welvenor.izzy.models

/**
 * The document's pagination links. A link the server leaves out or sends as null is null here.
 */
class Links(
    val first: Link? = null,
    val last: Link? = null,
    val prev: Link? = null,
    val next: Link? = null
)
