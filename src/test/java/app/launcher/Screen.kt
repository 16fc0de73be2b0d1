package app.launcher

import androidx.compose.ui.platform.AndroidUiDispatcher
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.ViewConfiguration
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import kotlin.coroutines.ContinuationInterceptor

/** Reads and drives what the app shows, through Compose semantics, for the tests and the start harness. */
object Screen {
    /** Every Compose root on screen: the activity's window and any dialog or popup window. */
    fun roots(activity: Activity): List<ViewRootForTest> {
        val views = mutableListOf<View>(activity.window.decorView)
        runCatching {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val rootViews = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
            rootViews.filter { it !== activity.window.decorView }.forEach { views.add(it) }
        }
        val found = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        views.forEach { walk(it) }
        return found
    }

    fun nodes(activity: Activity): List<SemanticsNode> {
        idle()
        fun collect(): List<SemanticsNode> {
            val all = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) {
                all.add(node)
                node.children.forEach { walk(it) }
            }
            roots(activity).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            return all
        }
        val all = collect()
        // A lazy list composes its items in a layout pass, and Robolectric draws no frame on its
        // own: where one is on screen, the window is laid out first.
        if (all.none { SemanticsProperties.IndexForKey in it.config }) return all
        layOut(activity)
        return collect()
    }

    fun label(node: SemanticsNode): String? {
        val config = node.config
        val parts = mutableListOf<String>()
        config.getOrNull(SemanticsProperties.Text)?.forEach { parts.add(it.text) }
        config.getOrNull(SemanticsProperties.EditableText)?.let { parts.add(it.text) }
        config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { parts.add(it) }
        config.getOrNull(SemanticsProperties.TestTag)?.let { parts.add(it) }
        // A switch shows its state (On, Off) as a text of its own.
        config.getOrNull(SemanticsProperties.ToggleableState)?.let { parts.add(it.name) }
        return parts.joinToString(" ").ifEmpty { null }
    }

    fun texts(activity: Activity): List<String> = nodes(activity).mapNotNull { label(it) }

    fun dump(activity: Activity): String = texts(activity).joinToString("\n") { "  $it" }

    /** The node whose text is [text], or else the first whose text contains it. */
    fun find(activity: Activity, text: String): SemanticsNode {
        val all = nodes(activity)
        return all.firstOrNull { label(it) == text }
            ?: all.firstOrNull { label(it)?.contains(text) == true }
            ?: throw AssertionError("\"$text\" is not on screen:\n${dump(activity)}")
    }

    private fun withAction(node: SemanticsNode, has: (SemanticsNode) -> Boolean): SemanticsNode {
        var current: SemanticsNode? = node
        while (current != null && !has(current)) current = current.parent
        return current ?: throw AssertionError("\"${label(node)}\" takes no such action")
    }

    /** Sets the first slider after the text [text] to [value], as a drag of its thumb would. */
    fun slide(activity: Activity, text: String, value: Float) {
        nodes(activity).dropWhile { label(it) != text }.first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action?.invoke(value)
        idle()
    }

    /** A click action where the node has one, or else a finger's touch at its centre. */
    fun tap(activity: Activity, text: String) {
        val node = find(activity, text)
        val clickable = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
        if (clickable != null) clickable.config[SemanticsActions.OnClick].action?.invoke() else touch(activity, node, 0)
        idle()
    }

    /** Taps (or long-presses) the last node whose text is [text]: the one drawn on top, as in a card over the canvas. */
    fun tapLast(activity: Activity, text: String, long: Boolean = false) {
        val node = nodes(activity).lastOrNull { label(it) == text } ?: throw AssertionError("\"$text\" is not on screen:\n${dump(activity)}")
        val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
        generateSequence(node) { it.parent }.firstOrNull { action in it.config }?.config?.get(action)?.action?.invoke()
            ?: throw AssertionError("\"$text\" takes no such action")
        idle()
    }

    /**
     * Taps the last node whose text is [text] where it opens or sits in a menu (a popup): Robolectric's
     * choreographer, left to run frames by itself, never settles while a popup comes up, so frames run
     * here for a second of looper time only. [beside]: the last unlabelled button in the row of [text] instead.
     */
    fun tapMenu(activity: Activity, text: String, beside: Boolean = false) {
        val all = nodes(activity)
        val node = all.lastOrNull { label(it) == text } ?: find(activity, text)
        val clickable = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
        fun under(n: SemanticsNode): List<SemanticsNode> = n.children.flatMap { listOf(it) + under(it) }
        val target = if (!beside) clickable else under(clickable).last { label(it) == null && SemanticsActions.OnClick in it.config }
        ShadowChoreographer.setPaused(true)
        try {
            target.config[SemanticsActions.OnClick].action?.invoke()
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    fun longPress(activity: Activity, text: String) {
        val node = find(activity, text)
        val pressable = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnLongClick in it.config }
        if (pressable != null) pressable.config[SemanticsActions.OnLongClick].action?.invoke() else touch(activity, node, 1000)
        idle()
    }

    private fun touch(activity: Activity, text: SemanticsNode, holdMillis: Long) {
        // The window is laid out again (Robolectric draws no frame on its own), so the
        // node's place is current. A node that reports no size is touched through the nearest
        // enclosing node that has one.
        layOut(activity)
        val node = nodes(activity).firstOrNull { it.id == text.id } ?: text
        val bounds = generateSequence(node) { it.parent }.map { it.boundsInWindow }.firstOrNull { !it.isEmpty } ?: node.boundsInWindow
        touchAt(activity, bounds.center.x, bounds.center.y, holdMillis)
    }

    /** A finger's touch at window point ([x], [y]), held for [holdMillis]. */
    fun touchAt(activity: Activity, x: Float, y: Float, holdMillis: Long = 0) {
        wakeUiDispatcher()
        val view = activity.window.decorView
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        pass(holdMillis + 50)
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // A tap is reported once no second tap follows within the double-tap timeout.
        pass(ViewConfiguration.getDoubleTapTimeout() + 150L)
    }

    /** Two quick taps at window point ([x], [y]): a double tap. */
    fun doubleTapAt(activity: Activity, x: Float, y: Float) {
        wakeUiDispatcher()
        repeat(2) {
            val down = SystemClock.uptimeMillis()
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
            pass(50)
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
            pass(50)
        }
        pass(300)
    }

    /**
     * A finger pressed at window point ([x], [y]) and held for [holdMillis] (a long press lifts
     * what is under it), moved in steps to ([toX], [toY]), rested there [restMillis] and released; on
     * [view], a dialog's window, instead where given.
     */
    fun drag(activity: Activity, x: Float, y: Float, toX: Float, toY: Float, holdMillis: Long = 1000, restMillis: Long = 0, view: View = activity.window.decorView) {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // A finger held on a screen keeps reporting where it is, as the object's gestures expect.
        repeat((holdMillis / 50).toInt()) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
            pass(50)
        }
        for (i in 1..10) {
            val at = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(down, at, MotionEvent.ACTION_MOVE, x + (toX - x) * i / 10, y + (toY - y) * i / 10, 0))
            pass(50)
        }
        repeat((restMillis / 50).toInt()) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, toX, toY, 0))
            pass(50)
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0))
        pass(200)
    }

    /** A finger swept from window point ([x], [y]) to ([toX], [toY]) in 100 ms and released at speed, then [millis] passing. */
    fun fling(activity: Activity, x: Float, y: Float, toX: Float, toY: Float, millis: Long = 1000) {
        val view = activity.window.decorView
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x + (toX - x) * i / 10, y + (toY - y) * i / 10, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, toX, toY, 0))
        pass(millis)
    }

    /** Two fingers put down [from] pixels apart across window point ([x], [y]), spread in steps to [to] apart and lifted. */
    fun pinch(activity: Activity, x: Float, y: Float, from: Float, to: Float) {
        val view = activity.window.decorView
        val down = SystemClock.uptimeMillis()
        fun event(action: Int, spread: Float, count: Int): MotionEvent {
            val props = Array(count) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(count) { i -> MotionEvent.PointerCoords().apply { this.x = x + (i - 0.5f) * spread; this.y = y; pressure = 1f; size = 1f } }
            return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, props, coords, 0, 0, 1f, 1f, 0, 0,
                android.view.InputDevice.SOURCE_TOUCHSCREEN, 0)
        }
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, from, 1))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or second, from, 2))
        pass(50)
        for (i in 1..10) {
            view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, 2))
            pass(50)
        }
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or second, to, 2))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, to, 1))
        pass(200)
    }

    /**
     * A mouse wheel turned by [clicks] notches at window point ([x], [y]); negative turns it up.
     * The canvas ends a wheel's gesture 250 ms after its last notch, and that end stops any move of
     * the view, so the wheel is left that long before the next step.
     */
    fun wheel(activity: Activity, x: Float, y: Float, clicks: Float) {
        val props = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_MOUSE }
        val coords = MotionEvent.PointerCoords().apply { this.x = x; this.y = y; setAxisValue(MotionEvent.AXIS_VSCROLL, -clicks) }
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1, arrayOf(props), arrayOf(coords), 0, 0, 1f, 1f, 0, 0,
            android.view.InputDevice.SOURCE_MOUSE, 0)
        activity.window.decorView.dispatchGenericMotionEvent(event)
        pass(300)
    }

    /** The window bounds of the node whose text is [text] (as in find), after a layout pass. */
    fun boundsOf(activity: Activity, text: String): androidx.compose.ui.geometry.Rect {
        layOut(activity)
        val node = find(activity, text)
        return generateSequence(node) { it.parent }.map { it.boundsInWindow }.firstOrNull { !it.isEmpty } ?: node.boundsInWindow
    }

    /**
     * Compose's UI dispatcher lives as long as the JVM, but Robolectric empties the main looper
     * between tests: a dispatch it had queued is lost and it waits for it ever after, so gesture
     * timeouts (a long press) never fire in a later test. Its queue is run here, which clears that.
     */
    private fun wakeUiDispatcher() {
        freshUiDispatcher()
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        AndroidUiDispatcher::class.java.getDeclaredMethod("performTrampolineDispatch").apply { isAccessible = true }.invoke(main)
    }

    /** Lets [millis] pass on the main looper and in real time: Compose's gesture timeouts run on the latter. */
    fun pass(millis: Long) {
        repeat((millis / 50).toInt()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Types into the field labelled [field], or into the first text field when none is named. */
    fun type(activity: Activity, value: String, field: String? = null) {
        val node = if (field != null) nodes(activity).lastOrNull { label(it) == field && SemanticsActions.SetText in it.config }
            ?: withAction(find(activity, field)) { SemanticsActions.SetText in it.config }
        else nodes(activity).firstOrNull { SemanticsActions.SetText in it.config }
            ?: throw AssertionError("no text field on screen:\n${dump(activity)}")
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        idle()
    }

    /** Presses the keyboard's action key (search, done...) in the first text field that has one. */
    fun submit(activity: Activity) {
        val node = nodes(activity).firstOrNull { SemanticsActions.OnImeAction in it.config }
            ?: throw AssertionError("no text field with a keyboard action on screen:\n${dump(activity)}")
        node.config[SemanticsActions.OnImeAction].action?.invoke()
        idle()
    }

    /** Saves a picture of the activity's window where Robolectric's graphics can draw it. */
    fun png(activity: Activity, file: File): Boolean = runCatching {
        val bitmap = frame(activity)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.isSuccess

    /** Lays the windows out, as a frame would. */
    private fun layOut(activity: Activity) = roots(activity).forEach { it.measureAndLayoutForTest() }

    /**
     * Draws a frame of the window, as the device's hardware renderer does (through PixelCopy: a
     * shader, as the canvas's blobs use, draws only there; without native graphics the view is
     * drawn), and gives it back.
     */
    fun frame(activity: Activity): Bitmap {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        var copied = -1
        PixelCopy.request(activity.window, bitmap, { copied = it }, Handler(Looper.getMainLooper()))
        idle()
        check(copied == PixelCopy.SUCCESS) { "no frame drawn ($copied)" }
        return bitmap
    }

    /** Waits, letting real and looper time pass, until [what] holds: app queries run on another thread. */
    fun waitFor(what: () -> Boolean) {
        repeat(100) { if (what()) return; pass(50) }
        throw AssertionError("never happened")
    }

    /**
     * Compose keeps one UI dispatcher for the main thread, and Robolectric keeps that thread from
     * test to test but drops its queued messages: a dispatch still posted when a test ended (a
     * delay that came back after it) leaves the dispatcher waiting for a message that never runs,
     * so a later test's screen and timed gestures (the double-tap wait) never update. The same befalls
     * the thread's Choreographer: a dispatch from a worker thread (a coroutine of an earlier test that
     * came back from Dispatchers.IO after it ended) asks it for a frame through a message that is then
     * dropped, and it waits for that frame ever after, so the next activity's window is never laid
     * out, attached or composed (a blank screen, no view root). Each test starts its activity with
     * both free to post again (the dispatcher's next dispatch runs what is queued; a frame whose
     * message is still queued stays asked for).
     */
    fun freshUiDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(main)) {
            field("scheduledTrampolineDispatch").setBoolean(main, false)
            field("scheduledFrameDispatch").setBoolean(main, false)
        }
        val choreographer = Choreographer.getInstance()
        fun frames(name: String) = Choreographer::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(frames("mLock").get(choreographer)) {
            if (!(frames("mHandler").get(choreographer) as Handler).hasMessagesOrCallbacks()) frames("mFrameScheduled").setBoolean(choreographer, false)
        }
    }

    fun idle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
    }
}
