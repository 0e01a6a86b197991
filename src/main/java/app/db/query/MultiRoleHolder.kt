/*
 * Bundles several unrelated helpers in one class: the constructor that is called sets kind and
 * gives the untyped fields payload, state and target a role that only some methods expect. Kind 7
 * holders walk text through an EmojiStateMachine over the repository trie, ask hasGlyph whether
 * the platform can already draw a match, and hand matches to an EmojiCallback; the constructor
 * itself runs that scan over a set of code-point sequences. Kind 1 holders measure widgets into a
 * shared Measurement, collect children with behavior 3, and lay out a root container. Kind 3
 * formats a linked KeyValueNode chain as name{key=value, ...}, and the companion helpers delete an
 * emoji span at the cursor or build a settings URL from a kind 2 holder.
 */
package app.db.query

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.view.KeyEvent
import com.google.android.gms.internal.ads.sd
import com.garlador.client.db.AppDatabase_Impl
import kotlin.coroutines.CoroutineContext as DispatchContext
import emoji.EmojiCallback
import emoji.EmojiMetadata
import emoji.EmojiNode
import androidx.emoji2.text.EmojiSpan
import emoji.EmojiStateMachine
import emoji.GlyphChecker
import holders.UnconditionalNode
import layout.WidgetMeasurer
import measure.Measurement
import metadata.EmojiRepository
import androidx.core.graphics.PaintCompat as PaintGlyphs
import paint.PaintSupport
import settings.AppInfo
import androidx.emoji2.text.EmojiCompat.SpanFactory
import app.feedback.TaskDispatcher
import widgets.Widget
import widgets.WidgetContainer
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.util.Arrays

class MultiRoleHolder {
    /**
     * Set by the constructor to mark which role the instance plays; methods cast payload, state
     * and target on the assumption that the matching constructor was used, and toString formats
     * the node chain only for kind 3.
     */
    @JvmField val kind: Int
    @JvmField val payload: Any?
    @JvmField var state: Any?
    @JvmField var target: Any?

    constructor(db: AppDatabase_Impl) {
        kind = 0
        payload = db
        state = TableInsertAdapter(18)
        target = TableInsertAdapter(19)
    }

    constructor(d: WidgetContainer) {
        // Layout role: payload collects widgets for collectMatchConstraints, state is the
        // Measurement reused by measureWidget, and target is the root container that
        // layoutWithSize lays out.
        kind = 1
        payload = ArrayList<Widget>()
        state = Measurement()
        target = d
    }

    constructor(b: AppInfo, c: DispatchContext) {
        // Role read by buildGmpSettingsUrl: payload supplies the app id and versions, target the
        // host name.
        kind = 2
        payload = b
        state = c
        target = "firebase-settings.crashlytics.com"
    }

    constructor(message: String) {
        // Head sentinel for the KeyValueNode chain; state keeps the head for toString, while
        // target starts there and moves to each node appendNode adds.
        kind = 3
        payload = message
        state = KeyValueNode()
        target = state
    }

    constructor(g: KeyValueNode) {
        // Copies the name, value and next link of an existing node into the three fields.
        kind = 6
        payload = g.name as String?
        state = g.value as String?
        target = g.next as sd?
    }

    constructor(context: Context) {
        kind = 4
        payload = context
        state = null
        target = null
    }

    constructor(c: EmojiRepository, b: SpanFactory, d: GlyphChecker, set: Set<IntArray>) {
        // state and target are assigned before the loop because segmentEmoji reads the repository
        // from state and hasGlyph reads the GlyphChecker from target. Each sequence is scanned for
        // at most one emoji with replaceAll true, so glyph checks are skipped, and the
        // TaskDispatcher built for each string acts as the callback.
        kind = 7
        payload = b
        state = c
        target = d
        if (set.isNotEmpty()) {
            for (codePoints in set) {
                val emoji = String(codePoints, 0, codePoints.size)
                val holder = TaskDispatcher(emoji, 18)
                segmentEmoji(emoji, 0, emoji.length, 1, true, holder)
            }
        }
    }

    constructor(bArr: ByteArray, str: String, str2: String) {
        kind = 5
        payload = bArr
        state = str
        target = str2
    }

    /**
     * Answers from the low two bits of glyphState once they are set; otherwise copies
     * sequence[start, end) into the reusable builder, asks PaintCompat.hasGlyph with the checker's
     * paint, and stores the answer while keeping bit 4. Example: glyphState 4 with a drawable
     * glyph becomes 6, and 6 and 3 is 2, so the result is true and later calls skip the paint
     * check. Needs a kind 7 holder.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        // Bits 0-1 cache the glyph check result: 1 = missing, 2 = present
        if ((metadata.glyphState and 3) == 0) {
            val checker = target as GlyphChecker
            val table = metadata.getMetadataTable()
            val offset = table.fieldOffset(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            val builderCache = GlyphChecker.builderCache
            if (builderCache.get() == null) {
                builderCache.set(StringBuilder())
            }
            val builder = builderCache.get() as StringBuilder
            // The builder is shared through builderCache, so its length is reset before each use;
            // otherwise text from an earlier call would be prefixed.
            builder.setLength(0)
            var i = start
            while (i < end) {
                builder.append(sequence[i])
                i++
            }
            val paint = checker.textPaint
            val text = builder.toString()
            val level = PaintSupport.level
            val found = PaintGlyphs.hasGlyph(paint, text)
            val kept = metadata.glyphState and 4
            metadata.glyphState = if (found) kept or 2 else kept or 1
        }
        return (metadata.glyphState and 3) == 2
    }

    /**
     * Copies the widget's behaviors and current size into the holder's single Measurement, lets
     * the measurer fill in measured values, and writes width, height and baseline back onto the
     * widget. The Measurement is reused across calls, so measuredNeedsSolverPass is cleared first
     * and measureStrategy is reset to 0 afterwards; the return value tells the caller whether the
     * measurer asked for a solver pass. Needs a kind 1 holder.
     */
    fun measureWidget(strategy: Int, widget: Widget, measurer: WidgetMeasurer): Boolean {
        val behaviors = widget.dimensionBehaviors
        val first = behaviors[0]
        val measure = state as Measurement
        measure.horizontalBehavior = first
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = strategy
        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val modes = widget.matchConstraintModes
        // An axis with behavior 3, a positive dimensionRatio and match mode 4 is handed to the
        // measurer as behavior 1; e.g. behaviors [3, 2], ratio 1.5 and modes [4, 0] become [1, 2]
        // in the Measurement while the widget's own array is unchanged.
        if (horizontalRatio && modes[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalRatio && modes[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Scans sequence from start to end and reports up to maxEmojis matches to callback, returning
     * callback.getResult(). start must index a character, because the first code point is read
     * before any bound check. Each outer pass begins a segment at i, and the inner loop feeds code
     * points into a fresh EmojiStateMachine built on the repository root in state, so this needs a
     * kind 7 holder. A false return from handleEmoji stops further matching.
     */
    fun segmentEmoji(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojis: Int,
        replaceAll: Boolean,
        callback: EmojiCallback,
    ): Any? {
        val machine = EmojiStateMachine((state as EmojiRepository).rootNode as EmojiNode)
        var i = start
        var codePoint = Character.codePointAt(sequence, i)
        var proceed = true
        var count = 0
        outer@ while (true) {
            val segmentStart = i
            while (i < end && count < maxEmojis && proceed) {
                val children = machine.currentNode.children
                val next: EmojiNode? =
                    if (children == null) {
                        null
                    } else {
                        children.get(codePoint) as EmojiNode?
                    }
                // 1: no match, 2: keep reading, 3: emit the matched emoji
                val action: Int
                if (machine.state != 2) {
                    if (next == null) {
                        machine.reset()
                        action = 1
                    } else {
                        machine.state = 2
                        machine.currentNode = next
                        machine.matchedCount = 1
                        action = 2
                    }
                } else if (next != null) {
                    machine.currentNode = next
                    machine.matchedCount++
                    action = 2
                } else if (codePoint == 65038) {
                    // U+FE0E text presentation selector
                    machine.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    // Any other code point ends the match: a single matched code point is reported
                    // only when the machine is in emoji style, while a longer match is reported
                    // whenever its node carries metadata.
                    val current = machine.currentNode
                    if (current.metadata != null) {
                        if (machine.matchedCount == 1) {
                            if (!machine.isEmojiStyle()) {
                                machine.reset()
                                action = 1
                            } else {
                                machine.flushNode = machine.currentNode
                                machine.reset()
                                action = 3
                            }
                        } else {
                            machine.flushNode = current
                            machine.reset()
                            action = 3
                        }
                    } else {
                        machine.reset()
                        action = 1
                    }
                } else {
                    // U+FE0F emoji presentation selector
                    action = 2
                }
                machine.lastCodePoint = codePoint
                // Example for "A😀B" from 0: 'A' has no child, so action 1 moves i one code point
                // past segmentStart to 1 and a new segment starts; 😀 has a child, so action 2
                // moves i by its two chars to 3; 'B' has no child under a node with metadata, so
                // in emoji style action 3 reports [1, 3) without advancing i, and 'B' starts the
                // next segment.
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // Unless replaceAll is set, a match the platform can already draw is
                        // skipped without calling the callback or counting it, and scanning
                        // resumes at the same i.
                        if (!replaceAll && hasGlyph(sequence, segmentStart, i, machine.flushNode.metadata)) {
                            continue@outer
                        }
                        proceed = callback.handleEmoji(sequence, segmentStart, i, machine.flushNode.metadata)
                        count++
                        continue@outer
                    }
                    i = Character.charCount(codePoint) + i
                    if (i < end) {
                        codePoint = Character.codePointAt(sequence, i)
                    }
                    continue
                }
                // On no match the scan restarts one code point after the segment start, not at i,
                // so a sequence that failed part way is re-scanned from its second code point.
                i = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                if (i < end) {
                    codePoint = Character.codePointAt(sequence, i)
                }
                continue@outer
            }
            // When the text ends mid-match, the pending node is flushed under the same rules as
            // action 3: it needs metadata, more than one matched code point or emoji style,
            // remaining quota, no stop from the callback, and, unless replaceAll, a missing glyph.
            if (machine.state == 2 && machine.currentNode.metadata != null &&
                (machine.matchedCount > 1 || machine.isEmojiStyle()) && count < maxEmojis && proceed &&
                (replaceAll || !hasGlyph(sequence, segmentStart, i, machine.currentNode.metadata))
            ) {
                callback.handleEmoji(sequence, segmentStart, i, machine.currentNode.metadata)
            }
            return callback.getResult()
        }
    }

    /**
     * Resizes container to width by height while both of its minimums are 0, then restores the
     * saved minimums, storing negative ones as 0; e.g. minWidth -1 comes back as 0 and 40 stays
     * 40. The layout itself runs on the root held in target with the given pass, which need not be
     * the same object as container.
     */
    fun layoutWithSize(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val root = target as WidgetContainer
        root.pass = pass
        root.layout()
    }

    /**
     * Rebuilds the payload list from the children of e whose horizontal or vertical behavior is 3,
     * clearing it first so repeated calls don't accumulate duplicates, then flags e's dependency
     * graph for rebuilding. Needs a kind 1 holder.
     */
    fun collectMatchConstraints(e: WidgetContainer) {
        val arrayList = payload as ArrayList<Widget>
        arrayList.clear()
        val size = e.children.size
        for (i in 0 until size) {
            val widget = e.children.get(i) as Widget
            val behaviors = widget.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                arrayList.add(widget)
            }
        }
        e.dependencyGraph.needsRebuild = true
    }

    /**
     * Links a new node after the current tail held in target and makes it the new tail, so nodes
     * keep insertion order. Only a kind 3 holder has a KeyValueNode in target; for others the cast
     * throws.
     */
    fun appendNode(value: Any?, name: String?) {
        val node = KeyValueNode()
        (target as KeyValueNode).next = node
        target = node
        node.value = value
        node.name = name
    }

    /**
     * For kind 3, prints payload followed by the nodes after the head sentinel in state, as
     * name=value separated by commas; a null name prints just the value. Example: payload "Point",
     * then appendNode(1, "x") and appendNode(intArrayOf(2, 3), "y") give Point{x=1, y=[2, 3]}.
     * Other kinds use the default Object string.
     */
    override fun toString(): String {
        when (kind) {
            3 -> {
                val sb = StringBuilder(32)
                sb.append(payload as String)
                sb.append('{')
                val theKey = state as KeyValueNode
                var refs: KeyValueNode? = theKey.next as KeyValueNode?
                var separator = ""
                while (refs != null) {
                    val key = refs.value
                    val escape = refs is UnconditionalNode
                    sb.append(separator)
                    val sleep = refs.name as String?
                    if (sleep != null) {
                        sb.append(sleep)
                        sb.append('=')
                    }
                    if (key != null && key.javaClass.isArray) {
                        // deepToString gets a one-element array holding the value so any array
                        // type, primitive or nested, is printed; the outer brackets are then cut
                        // off, turning [[2, 3]] into [2, 3].
                        val line = Arrays.deepToString(arrayOf(key))
                        sb.append(line, 1, line.length - 1)
                    } else {
                        sb.append(key)
                    }
                    refs = refs.next as KeyValueNode?
                    separator = ", "
                }
                return sb.append('}').toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    companion object {
        /**
         * Deletes one whole EmojiSpan next to or around a collapsed cursor and returns true, or
         * returns false when modifier keys are held, there is a selection or no cursor, or no span
         * qualifies. With c true a span starting at the cursor qualifies, otherwise one ending
         * there; a span strictly containing the cursor qualifies either way. Example: span [4, 6),
         * cursor 6 and c false delete characters 4 to 6. Only the first qualifying span is
         * removed.
         */
        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, keyEvent: KeyEvent, c: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                    return false
                }
                val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                if (spans != null && spans.isNotEmpty()) {
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        if (c && spanStart == selectionStart || !c && spanEnd == selectionStart || (selectionStart > spanStart && selectionStart < spanEnd)) {
                            editable.delete(spanStart, spanEnd)
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Needs a kind 2 holder: the host comes from target, and the path is
         * spi/v2/platforms/android/gmp, then the app id from the AppInfo in payload, then
         * settings. The build and display versions are added as query parameters, which
         * Uri.Builder encodes. A holder of any other kind fails the casts.
         */
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildGmpSettingsUrl(n: MultiRoleHolder): URL {
            val path =
                Uri.Builder()
                    .scheme("https")
                    .authority(n.target as String)
                    .appendPath("spi")
                    .appendPath("v2")
                    .appendPath("platforms")
                    .appendPath("android")
                    .appendPath("gmp")
            val b = n.payload as AppInfo
            val settingsPath = path.appendPath(b.appId).appendPath("settings")
            val androidInfo = b.androidAppInfo
            val appendQueryParameter =
                settingsPath
                    .appendQueryParameter("build_version", androidInfo.buildVersion)
                    .appendQueryParameter("display_version", androidInfo.displayVersion)
            return URL(appendQueryParameter.build().toString())
        }
    }
}
