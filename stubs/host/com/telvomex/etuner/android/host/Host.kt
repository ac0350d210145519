/*
 * Host stand-in: runs the app inside Robolectric as a phone would, and does the host's part only:
 * it grants what the app asks of the user (permissions, Bluetooth on), puts the stand-in ECU in range,
 * takes the user's input as lines, and prints the texts on screen after each line. As for a user, a
 * view or text that lies wholly outside the screen, or outside what its scrolled or clipping parents
 * show, is neither printed nor tapped.
 *   tap TEXT | tap X,Y     click the control showing TEXT (or the point X,Y in dp)
 *   longpress TEXT         press and hold it (longpress X,Y MS: hold the point MS milliseconds)
 *   type TEXT              enter TEXT in the focused (or first) text field
 *   back                   the system Back key
 *   wait MS                let MS milliseconds pass
 *   shot FILE.png          save a picture of the screen
 *   restart                close the app's screen and start it again from the launcher
 *   start CLASS            start an activity by class name (activities/ may be left out)
 *   gps LAT LON TIME       the device's GPS reports a fix (degrees, milliseconds)
 *   pick FILE              answer the system's open/create-document request with FILE
 *   scroll TEXT            drag the list or ScrollView that holds TEXT up until TEXT is at its top
 *   engine on|off          the stand-in ECU's engine runs, or stands with the ignition on
 * Activities that the app starts in its own package are started; other started intents (e-mail,
 * viewers) are printed, and document requests wait for a pick line. When the app's last screen
 * finishes, the phone shows its launcher: the host prints "= app closed".
 */
package com.telvomex.etuner.android.host

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.io.PrintStream
import java.time.Duration

class Host(private val out: PrintStream = System.out, private val cwd: File = File(".")) {
    val app = RuntimeEnvironment.getApplication()
    val ecu = StandInEcu()
    var activity: Activity? = null
        private set
    private var controller: org.robolectric.android.controller.ActivityController<out Activity>? = null
    /** The app's screens under the current one, newest last: a finished screen gives way to the one below. */
    private val below = mutableListOf<org.robolectric.android.controller.ActivityController<out Activity>>()
    private var picker: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
    /** What the app started outside itself, newest last. */
    val startedIntents = mutableListOf<Intent>()

    init {
        val permissions = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions ?: emptyArray()
        shadowOf(app).grantPermissions(*permissions)
        shadowOf(EcuBluetooth.adapter(app)).setEnabled(true)
        EcuBluetooth.reset()
        EcuBluetooth.ecu = ecu
        HostDocuments.install()
        // Frames follow the clock that settle() moves, so endless animations can't stall an idle.
        ShadowChoreographer.setPaused(true)
        clearDroppedComposeFrame()
        if (System.getProperty("host.log") != null) org.robolectric.shadows.ShadowLog.stream = out
        val locations = app.getSystemService(android.location.LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Compose keeps its main-thread dispatcher for the whole JVM, and Robolectric empties the main
     * looper and resets the Choreographer between tests, dropping the frame that the dispatcher had
     * asked for: its flags would stay set and a later test's screens would never recompose. This
     * clears them, so that it asks again.
     */
    private fun clearDroppedComposeFrame() {
        val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]
            as androidx.compose.ui.platform.AndroidUiDispatcher
        fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        field(dispatcher.javaClass, "scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        field(dispatcher.javaClass, "scheduledFrameDispatch").setBoolean(dispatcher, false)
        field(android.view.Choreographer::class.java, "mFrameScheduled").setBoolean(dispatcher.choreographer, false)
    }

    /** Starts the manifest's launcher activity, as a person's launcher would. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest declares no launcher activity")
        return start(intent)
    }

    /** Starts the activity that [intent] names, as the system would, and makes it the current one. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // The screen under the new one stops and is hidden, as the system does.
        controller?.let {
            if (it.get().isFinishing) close(it)
            else { below += it; it.pause().stop(); it.get().window.decorView.visibility = View.INVISIBLE }
        }
        controller = Robolectric.buildActivity(type, intent).setup()
        activity = controller!!.get()
        settle(500)
        return activity!!
    }

    /** Closes the current screen as the system does when the app is left, then launches it again. */
    fun restart(): Activity {
        controller?.pause()?.stop()?.destroy()
        controller = null
        below.reversed().forEach(::close)
        below.clear()
        settle(300)
        return launch()
    }

    /** Closes the current screen once it has finished and brings back the one below it, if any. */
    private fun closeFinished() {
        val finished = controller?.takeIf { it.get().isFinishing } ?: return
        close(finished)
        if (below.isEmpty()) {
            // The app's last screen is gone: the phone shows its launcher.
            controller = null
            out.println("= app closed")
            return
        }
        val back = below.removeAt(below.size - 1)
        back.get().window.decorView.visibility = View.VISIBLE
        back.restart().resume()
        controller = back
        activity = back.get()
    }

    private fun close(screen: org.robolectric.android.controller.ActivityController<out Activity>) {
        runCatching { screen.pause().stop() }
        screen.destroy()
        runCatching { screen.get().windowManager.removeViewImmediate(screen.get().window.decorView) }
    }

    /** Hands on what the current activity started: app screens start, Bluetooth is turned on, the rest is shown. */
    private fun followStartedIntents() {
        val current = activity ?: return
        val shadow = shadowOf(current)
        val forResult = mutableListOf<Intent>()
        while (true) {
            val request = shadow.nextStartedActivityForResult ?: break
            if (request.requestCode < 0) continue  // a plain startActivity: followed below
            forResult += request.intent
            when (request.intent.action) {
                BluetoothAdapter.ACTION_REQUEST_ENABLE ->
                    shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent())
                Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_CREATE_DOCUMENT, Intent.ACTION_GET_CONTENT,
                Intent.ACTION_OPEN_DOCUMENT_TREE -> {
                    picker = request
                    out.println("= the app asks for a file: ${request.intent.action} (answer with: pick FILE)")
                }
                else -> out.println("= started for a result: ${describe(request.intent)}")
            }
        }
        while (true) {
            val started = shadowOf(app).nextStartedActivity ?: break
            if (forResult.any { it === started || it.filterEquals(started) }) continue
            if (started.component?.packageName == app.packageName) {
                out.println("= starts ${started.component!!.shortClassName}")
                start(started)
            } else {
                startedIntents += started
                out.println("= started: ${describe(started)}")
            }
        }
    }

    private fun describe(intent: Intent): String {
        val inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        val shown = inner ?: intent
        val extras = shown.extras?.keySet()?.sorted()?.joinToString(", ") { key -> "$key=${shown.extras?.get(key)}" }
        return listOfNotNull(if (inner != null) "chooser for" else null, shown.action, shown.data?.toString(),
            shown.type, extras?.let { "{$it}" }).joinToString(" ")
    }

    private fun pick(path: String) {
        val request = picker ?: throw NoSuchElementException("the app asked for no file")
        val file = File(path).let { if (it.isAbsolute) it else File(cwd, path) }
        if (request.intent.action == Intent.ACTION_CREATE_DOCUMENT) { file.absoluteFile.parentFile?.mkdirs(); file.absoluteFile.createNewFile() }
        picker = null
        // The picked file or folder comes back as the phone's documents provider gives it.
        val uri = when (request.intent.action) {
            Intent.ACTION_OPEN_DOCUMENT_TREE -> HostDocuments.treeUri(file.absoluteFile)
            else -> HostDocuments.documentUri(file.absoluteFile)
        }
        shadowOf(activity!!).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun gps(argument: String) {
        val (latitude, longitude, time) = argument.trim().split(Regex("\\s+"))
        val fix = android.location.Location(android.location.LocationManager.GPS_PROVIDER)
        fix.latitude = latitude.toDouble()
        fix.longitude = longitude.toDouble()
        fix.time = time.toLong()
        fix.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        fix.accuracy = 5f
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).simulateLocation(fix)
    }

    /** Lets [ms] milliseconds pass for the main looper and for the app's own threads. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun settle(ms: Long) {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 20)
            Thread.sleep(step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            // A phone's frame draws the screen, and Compose lays out there what only asked to be redrawn.
            rootViews().forEach { root -> composeRoots(root).forEach { if (it.hasPendingMeasureOrLayout) it.measureAndLayoutForTest() } }
            EcuBluetooth.announce(app)
            followStartedIntents()
            closeFinished()
            left -= step
        }
    }

    fun run(lines: List<String>) {
        if (activity == null) launch()
        printScreen("start")
        for (raw in lines) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            out.println("> $line")
            val (command, argument) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (command) {
                    "tap" -> tap(argument, long = false)
                    "longpress" -> tap(argument, long = true)
                    "type" -> type(argument)
                    "back" -> back()
                    "wait" -> settle(argument.toLong())
                    "shot" -> shot(File(argument).let { if (it.isAbsolute) it else File(cwd, argument) })
                    "restart" -> restart()
                    "start" -> start(Intent().setClassName(app, argument.let { if ('.' in it) it else "${app.packageName}.activities.$it" }))
                    "gps" -> gps(argument)
                    "pick" -> pick(argument)
                    "scroll" -> scroll(argument)
                    "engine" -> ecu.engineRunning = argument.trim() != "off"
                    else -> out.println("! unknown command: $command")
                }
            } catch (e: NoSuchElementException) {
                out.println("! ${e.message}")
            }
            settle(1000) // longer than a screen transition (700 ms), so the screen left is gone
            printScreen(line)
        }
    }

    // ---- what is on screen -------------------------------------------------------------------

    /** The windows on screen, bottom first, as the window manager stacks them: panels such as pop-ups above their screen. */
    @Suppress("UNCHECKED_CAST")
    fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(global) as List<View>).filter { it.isShown }
            .sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun nodeText(node: SemanticsNode): String? {
        val c = node.config
        val parts = (c.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text) +
            (c.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
        return parts.filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Some of [view] is on screen: inside its window and what its scrolled and clipping parents show. */
    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    /** The nodes of which some part is on screen: clipped by their scrolled and clipping parents and by [compose]'s own view. */
    private fun shownNodes(compose: ViewRootForTest): List<SemanticsNode> {
        val shown = Rect()
        if (!(compose as View).isShown || !compose.getLocalVisibleRect(shown)) return emptyList()
        val frame = androidx.compose.ui.geometry.Rect(shown.left.toFloat(), shown.top.toFloat(), shown.right.toFloat(), shown.bottom.toFloat())
        return nodes(compose).filter { !it.boundsInRoot.intersect(frame).isEmpty }
    }

    fun screenTexts(): List<String> = rootViews().flatMap { root ->
        composeRoots(root).flatMap { shownNodes(it).mapNotNull(::nodeText) } +
            views(root).filter { it is TextView && onScreen(it) && it !is ViewRootForTest }
                .mapNotNull { (it as TextView).text?.toString()?.takeIf(String::isNotBlank) } +
            views(root).filter { onScreen(it) && it !is TextView }
                .mapNotNull { it.contentDescription?.toString()?.takeIf(String::isNotBlank) }
    }

    fun printScreen(after: String) {
        out.println("--- screen after: $after")
        screenTexts().forEach { out.println("  " + it.replace(Regex("\\s*\\n\\s*"), " ")) }
    }

    // ---- input -------------------------------------------------------------------------------

    private fun tap(target: String, long: Boolean) {
        val point = Regex("""(\d+),(\d+)(?:\s+(\d+))?""").matchEntire(target)
        if (point != null) {
            val density = app.resources.displayMetrics.density
            val root = rootViews().last()
            touch(root, point.groupValues[1].toFloat() * density, point.groupValues[2].toFloat() * density, long, point.groupValues[3].toLongOrNull())
            return
        }
        for (root in rootViews().reversed()) {
            for (compose in composeRoots(root)) {
                val key = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
                fun actor(node: SemanticsNode): SemanticsNode? {
                    var at: SemanticsNode? = node
                    while (at != null && at.config.getOrNull(key)?.action == null) at = at.parent
                    return at
                }
                fun shown(node: SemanticsNode) = nodeText(node)?.replace(Regex("\\s+"), " ")
                val all = shownNodes(compose)
                val exact = all.filter { shown(it) == target }
                val near = all.filter { shown(it)?.contains(target, ignoreCase = true) == true }
                val node = exact.firstOrNull { actor(it) != null } ?: near.firstOrNull { actor(it) != null }
                    ?: exact.firstOrNull() ?: near.firstOrNull() ?: continue
                val acting = actor(node)
                if (acting != null) { acting.config[key].action!!.invoke(); return }
                val bounds = node.boundsInRoot
                touch(compose as View, bounds.center.x, bounds.center.y, long)
                return
            }
            val view = views(root).firstOrNull { onScreen(it) && ((it as? TextView)?.text?.toString() == target || it.contentDescription?.toString() == target) }
                ?: views(root).firstOrNull { onScreen(it) && (it as? TextView)?.text?.toString()?.contains(target, true) == true }
                ?: continue
            var clickable: View? = view
            while (clickable != null && !(if (long) clickable.isLongClickable else clickable.isClickable)) clickable = clickable.parent as? View
            // A row of a list: the list takes the finger's click on it.
            val list = generateSequence(view as View) { it.parent as? View }.takeWhile { it !== clickable?.parent }
                .filterIsInstance<android.widget.AbsListView>().firstOrNull()
            if (!long && list != null) {
                val position = list.getPositionForView(view)
                list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.getItemIdAtPosition(position))
                return
            }
            // A label with no clickable view around it stands beside its button (an old screen's ImageButton).
            val actor = clickable ?: (view.parent as? ViewGroup)?.let { p -> (0 until p.childCount).map(p::getChildAt)
                .firstOrNull { onScreen(it) && (if (long) it.isLongClickable else it.isClickable) } } ?: view
            if (long) actor.performLongClick() else actor.performClick()
            return
        }
        throw NoSuchElementException("nothing on screen shows \"$target\"")
    }

    private fun touch(view: View, x: Float, y: Float, long: Boolean, holdMs: Long? = null) {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        settle(holdMs ?: if (long) 900 else 60)
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun type(text: String) {
        for (root in rootViews().reversed()) {
            for (compose in composeRoots(root)) {
                val all = nodes(compose).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
                val field = all.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: all.firstOrNull() ?: continue
                field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
                return
            }
            val edit = views(root).filterIsInstance<EditText>().let { e -> e.firstOrNull { it.isFocused } ?: e.firstOrNull() } ?: continue
            edit.setText(text)
            return
        }
        throw NoSuchElementException("no text field on screen")
    }

    private fun scroll(target: String) {
        for (root in rootViews().reversed()) {
            for (compose in composeRoots(root)) {
                val node = nodes(compose).firstOrNull { nodeText(it)?.contains(target, ignoreCase = true) == true } ?: continue
                var list = node.parent
                while (list != null && list.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) == null) list = list.parent
                list ?: throw NoSuchElementException("\"$target\" is in no scrolling list")
                // Drags the list up, as a finger does, a little less than its height at a time.
                var left = node.positionInRoot.y - list.boundsInRoot.top
                val x = list.boundsInRoot.center.x
                while (left > 1f) {
                    val step = minOf(left, list.boundsInRoot.height * 0.6f)
                    drag(compose as View, x, list.boundsInRoot.bottom - 5f, step)
                    left -= step
                }
                out.println("= scrolled: \"$target\" now at ${node.positionInRoot.y - list.boundsInRoot.top} px below the list's top")
                return
            }
            if (scrollView(root, target)) return
        }
        throw NoSuchElementException("nothing on screen shows \"$target\"")
    }

    /** Drags up the View ScrollView on screen that holds a view showing [target], on screen or not, until that view is at its top. */
    private fun scrollView(root: View, target: String): Boolean {
        fun shows(view: View) = (view as? TextView)?.text?.toString()?.contains(target, true) == true ||
            view.contentDescription?.toString()?.contains(target, true) == true
        fun scroller(view: View): View? {
            var at = view.parent as? View
            while (at != null && at !is ScrollView && at !is androidx.core.widget.NestedScrollView) at = at.parent as? View
            return at?.takeIf(::onScreen)
        }
        val showing = views(root).filter { it.isShown && shows(it) }
        val view = showing.firstOrNull { scroller(it) != null }
            ?: if (showing.isEmpty()) return false else throw NoSuchElementException("\"$target\" is in no scrolling list")
        val list = scroller(view)!!
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        val shown = Rect().also { list.getGlobalVisibleRect(it) }
        // The first touchSlop of a drag only picks the content up; then it follows the finger.
        val slop = ViewConfiguration.get(list.context).scaledTouchSlop + 1
        var left = top(view) - top(list)
        while (left > 1) {
            val step = minOf(left.toFloat(), shown.height() * 0.6f)
            val before = list.scrollY
            drag(root, shown.exactCenterX(), shown.bottom - 5f, step, slop)
            if (list.scrollY == before) break  // as far as it goes
            left = top(view) - top(list)
        }
        out.println("= scrolled: \"$target\" now at ${top(view) - top(list)} px below the ScrollView's top")
        return true
    }

    /** A finger on [view] at [x], [y] moves [pickUp] and then [distance] up in ten moves, rests there and lifts, so nothing flings. */
    private fun drag(view: View, x: Float, y: Float, distance: Float, pickUp: Int = 0) {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        val from = y - pickUp
        if (pickUp > 0) { settle(16); view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from, 0)) }
        for (i in 1..10) {
            settle(16)
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from - distance * i / 10, 0))
        }
        settle(200)
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from - distance, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, from - distance, 0))
        settle(100)
    }

    private fun back() {
        val root = rootViews().last()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /**
     * Saves a picture of the screen: every window on it, bottom first, each drawn where it stands by
     * the phone's hardware renderer, which gives each view a canvas of its own size.
     */
    fun shot(file: File) {
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        val screen = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        for (root in rootViews()) {
            if (root.width <= 0 || root.height <= 0) continue
            val window = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            PixelCopy.request(PixelCopy.Request.Builder.ofWindow(root).setSourceRect(Rect(0, 0, root.width, root.height))
                .setDestinationBitmap(window).build(), Runnable::run) {}
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.drawBitmap(window, at[0].toFloat(), at[1].toFloat(), null)
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        out.println("saved ${file.path}")
    }
}
