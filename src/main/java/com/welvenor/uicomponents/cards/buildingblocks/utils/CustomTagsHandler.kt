/*
 * Turns mark elements from Html parsing into background and foreground colour spans. An opening
 * tag reads the element's attributes by reflection into a map and leaves zero-length marker spans
 * at the current end of the output. The closing tag finds the latest marker of each span class,
 * removes it, and sets a real span from the marker's start to the current end. The background
 * colour is the bg-color attribute parsed as a decimal int, with the mention default as fallback.
 * The map carries state from an opening call to its closing call, so the calls must come in
 * document order.
 */
package com.welvenor.uicomponents.cards.buildingblocks.utils

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import com.welvenor.uicomponents.commentlist.MentionConstants
import timber.log.Timber
import org.xml.sax.XMLReader
import java.lang.reflect.Field

class CustomTagsHandler : Html.TagHandler {
    /**
     * Holds the attributes of the most recent opening mark, keyed by attribute name.
     */
    private val attributes: HashMap<String, String> =
        HashMap<String, String>()

    override fun handleTag(
        opening: Boolean,
        tag: String?,
        output: Editable?,
        xmlReader: XMLReader?,
    ) {
        // Every other tag, and a null tag, is ignored.
        if (tag.equals("mark", ignoreCase = true)) {
            // A closing tag has no attributes to read, so it keeps the ones its opening tag read.
            if (opening) attributes.clear()
            val backgroundColor: Int = if (xmlReader != null) {
                getMentionBackground(xmlReader)
            } else {
                MentionConstants.MENTION_BACKGROUND_COLOR
            }
            // On closing, the span built in this call is the one kept. The one from the opening
            // call only marks the start position.
            output?.setSpan(BackgroundColorSpan(backgroundColor), opening)
            output?.setSpan(ForegroundColorSpan(MentionConstants.MENTION_TEXT_COLOR), opening)
        }
    }

    private fun Editable.setSpan(span: Any, opening: Boolean) {
        if (opening) {
            // This is a zero-length marker at the insertion point. Its exact SPAN_MARK_MARK flag
            // is how getLast later tells it apart from finished spans.
            setSpan(span, length, length, Spannable.SPAN_MARK_MARK)
        } else {
            // Background and foreground markers are looked up separately by their classes.
            val last = getLast(this, span.javaClass)
            val start: Int = getSpanStart(last)
            removeSpan(last)
            // An empty element, where nothing was appended since the opening tag, gets no span.
            if (start != length) {
                setSpan(span, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun getLast(text: Editable, kind: Class<Any>): Any? {
        val spans: Array<Any> = text.getSpans(0, text.length, kind)
        if (spans.isEmpty()) {
            return null
        } else {
            // This scans backwards and returns the last span in the getSpans array whose flags
            // equal SPAN_MARK_MARK exactly. Completed EXCLUSIVE_EXCLUSIVE spans are passed over.
            for (i in spans.size downTo 1) {
                if (text.getSpanFlags(spans[i - 1]) == Spannable.SPAN_MARK_MARK) {
                    return spans[i - 1]
                }
            }
            return null
        }
    }

    private fun getMentionBackground(xmlReader: XMLReader): Int {
        processAttributes(xmlReader)
        try {
            // A missing key throws on the !! and a value such as "#FF0000" fails parseInt. Both
            // land in the catch, while "16711680" parses as is.
            return Integer.parseInt(attributes["bg-color"]!!)
        } catch (e: Exception) {
            return MentionConstants.MENTION_BACKGROUND_COLOR
        }
    }

    /**
     * Reads the attributes of the current element from the parser's internal fields via reflection.
     */
    private fun processAttributes(xmlReader: XMLReader) {
        try {
            // These are non-public fields of the parser's implementation classes, reached with
            // setAccessible.
            val elementField: Field = xmlReader.javaClass.getDeclaredField("theNewElement")
            elementField.setAccessible(true)
            val element: Any = elementField.get(xmlReader)!!
            val attsField: Field = element.javaClass.getDeclaredField("theAtts")
            attsField.setAccessible(true)
            val atts: Any = attsField.get(element)!!
            val dataField: Field = atts.javaClass.getDeclaredField("data")
            dataField.setAccessible(true)
            val data: Array<String> = dataField.get(atts) as Array<String>
            val lengthField: Field = atts.javaClass.getDeclaredField("length")
            lengthField.setAccessible(true)
            val len: Int = lengthField.get(atts) as Int
            for (i in 0..<len) {
                // data holds five entries per attribute. Offset 1 is taken as the name and offset
                // 4 as the value, so the second attribute reads indices 6 and 9.
                attributes.put(data[i * 5 + 1], data[i * 5 + 4])
            }
        } catch (e: Exception) {
            // On any reflection failure the attributes stay as they were: an opening tag then has
            // none and gets the default colour, a closing tag keeps its opening tag's.
            Timber.e(e)
        }
    }
}
