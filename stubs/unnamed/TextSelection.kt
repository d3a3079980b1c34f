// Stand-in: Compose text-selection types (selection manager, ranges, clipboard) that the copy/cut
// lambda names; plain, with only the members called.
package unnamed

import android.content.ClipData
import android.content.ClipboardManager

class StyledText(@JvmField val text: String)

class TextFieldValue(@JvmField val text: StyledText, @JvmField val selection: Long)

enum class HandleState { None, Selection, Cursor }

class SelectionManager(@JvmField var value: TextFieldValue, @JvmField val onValueChange: (Any?) -> Unit) {
    @JvmField var clipboard: Any? = null
    @JvmField var handleState: HandleState = HandleState.None

    fun currentValue(): TextFieldValue = value

    fun setHandleState(state: HandleState) {
        handleState = state
    }

    /**
     * Ignores position, sets value without calling onValueChange and leaves handleState unchanged;
     * Compose's deselect reports the collapsed value through onValueChange and resets the handle
     * state.
     */
    fun deselect(position: Any?) {
        value = TextFieldValue(value.text, TextRangeFactory.of(TextRanges.max(value.selection), TextRanges.max(value.selection)))
    }

    companion object {
        @JvmStatic fun createValue(text: StyledText, selection: Long) = TextFieldValue(text, selection)
    }
}

object TextRangeFactory {
    @JvmStatic fun of(start: Int, end: Int): Long = start.toLong() shl 32 or (end.toLong() and 0xffffffffL)
}

object TextRanges {
    @JvmStatic fun isCollapsed(range: Long) = (range shr 32).toInt() == range.toInt()
    @JvmStatic fun max(range: Long) = maxOf((range shr 32).toInt(), range.toInt())
    @JvmStatic fun min(range: Long) = minOf((range shr 32).toInt(), range.toInt())
}

object TextSelectionUtils {
    @JvmStatic fun selectedText(value: TextFieldValue) =
        StyledText(value.text.text.substring(TextRanges.min(value.selection), TextRanges.max(value.selection)))
}

class ClipPayload(@JvmField val clipData: ClipData)

object ClipUtils {
    @JvmStatic fun toClipPayload(text: StyledText) = ClipPayload(ClipData.newPlainText("plain text", text.text))
}

class ClipboardHost(private val manager: ClipboardManager) {
    fun clipboardManager() = manager
}

class AndroidClipboardAccess(@JvmField val host: ClipboardHost)
