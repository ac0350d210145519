/*
 * Covers datalogging end to end against StandInEcu. It records logs from the Datalogging screen or
 * from the display icons, reads the files back with MDFViewer, deletes a log, views the demo log,
 * checks the diagnostic screen's colours and opens help files through an intent. record compares
 * the datalog folder before and after a Start/Stop script to find the new file. The assertions
 * then check the screen texts and the file's decoded channels, timestamps and markers.
 */
package com.telvomex.etuner.android.datalogging

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.telvomex.etuner.android.host.EcuBluetoothDeviceShadow
import com.telvomex.etuner.android.host.Host
import com.telvomex.etuner.android.managers.MDFViewer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.io.RandomAccessFile

/** Datalogging, the data viewer, diagnostic mode and the help documents, driven from Home. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EcuBluetoothDeviceShadow::class], qualifiers = "w891dp-h411dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DataloggingTest {
    private val host = Host(PrintStream(OutputStream.nullOutputStream()), File("."))
    private val connect = listOf("tap Connection Settings", "tap ECU Search", "wait 1000", "tap OK", "wait 2000")
    private val logo = "tap 805,22"
    private val homeButton = "tap 30,386"

    private fun texts() = host.screenTexts().map { it.replace(Regex("\\s+"), " ").trim() }

    private fun assertShows(text: String) = texts().let { assertTrue("screen shows $text: $it", text in it) }

    /**
     * The !! makes a missing folder throw, since listFiles returns null when the folder does not
     * exist.
     */
    private fun datalogs() = File(host.app.getExternalFilesDir(null), "My Datalogs").listFiles()!!.toList()

    /** Records a log of about [ms] milliseconds from the Datalogging screen; returns its file. */
    private fun record(ms: Long, vararg during: String): File {
        val before = datalogs()
        host.run(listOf("tap Start Log", "wait $ms") + during + listOf("tap Stop Log", "wait 500"))
        // Subtracting the earlier listing leaves only new files, and single throws unless exactly
        // one log was written.
        return (datalogs() - before.toSet()).single()
    }

    @Test
    fun recordedLogIsListedAndDrawnInTheViewer() {
        host.run(connect + "tap Datalogging")
        // The logo tap during the log sets a marker, shown later as 1 in the viewer, and the typed
        // text becomes the log's note, which GetFileInfo returns as its first value.
        val log = record(2500, logo, "tap OK", "type first lap")
        assertShows(log.name)
        assertShows("first lap")
        assertEquals("first lap", MDFViewer.GetFileInfo(RandomAccessFile(log, "r")).first)
        host.run(listOf("tap View", "wait 1000"))
        assertShows(log.name)
        assertTrue("the rpm channel is drawn: ${texts()}", texts().any { it.startsWith("rpm: ") })
        assertShows("1") // the marker
    }

    @Test
    fun recordedChannelsReadBackAsTheEcuSentThem() {
        host.run(connect + "tap Datalogging")
        val log = record(3000, logo, "tap OK")
        val viewer = MDFViewer(log.inputStream())
        val page = host.ecu.livePage()
        // Bytes 19 and 20 of the live page form a word with the low byte first; 0xEE and 0x02 give
        // 0x02EE, which is 750.
        val idle = (page[19].toInt() and 0xff) or ((page[20].toInt() and 0xff) shl 8) // rpm = idle target +- 40
        val rpm = viewer.getChannelValues()[0]
        assertEquals("rpm", viewer.getChannelName(0))
        // Three seconds at ten records a second is about 30 records, and the bound asks for at
        // least half of that.
        assertTrue("a few seconds at 10 records a second: ${rpm.size}", rpm.size >= 15)
        // Each sample must lie within 41 of the idle target; a target of 750 allows 709 to 791.
        assertTrue("rpm within the stand-in's swing: $rpm", rpm.all { it in (idle - 41f)..(idle + 41f) })
        assertTrue("rpm is not one value repeated: $rpm", rpm.toSet().size > 3)
        val afr = viewer.getChannelValues()[2]
        assertEquals("A/F LSU", viewer.getChannelName(2))
        // 14.7 plus or minus 0.3 is 14.4 to 15.0, and the bounds widen that by 0.05 on each side.
        assertTrue("afr 14.7 +- 0.3: $afr", afr.all { it in 14.35f..15.05f })
        val times = viewer.getTimeStamps()
        assertEquals(rpm.size, times.size)
        // zipWithNext pairs neighbouring stamps, so each timestamp must be strictly greater than
        // the one before it.
        assertTrue("time runs forward: $times", times.zipWithNext().all { (a, b) -> b > a })
        assertEquals(1, viewer.getMarkers().size)
        assertTrue("marker inside the log", viewer.getMarkers()[0] in times.first()..times.last())
    }

    @Test
    fun secondLogIsDeleted() {
        host.run(connect + "tap Datalogging")
        val first = record(1500)
        val second = record(1500)
        assertShows(second.name)
        // Selecting the newer file by name and then pressing Delete must remove only that file.
        host.run(listOf("tap ${second.name}", "tap Delete", "wait 500"))
        assertFalse(second.exists())
        assertTrue(first.exists())
        assertFalse("deleted log no longer listed", second.name in texts())
        assertShows(first.name)
    }

    @Test
    fun demoModeViewsTheShippedDemoLog() {
        // Demo mode is turned on from the top-bar icon with Yes and no connect step, so the listed
        // log comes with the app.
        host.run(listOf("tap 505,22", "tap 398,305", "wait 500", "tap Datalogging"))
        assertShows("PF4Log_Demo")
        host.run(listOf("tap View", "wait 1000"))
        assertShows("DEMO")
        assertTrue("the demo log's channels are drawn: ${texts()}", texts().any { it.startsWith("rpm: ") })
        assertFalse("no load error", texts().any { it.startsWith("Error Occured") })
    }

    @Test
    fun displaysLogIconsStartAndStopALog() {
        // 301,24 starts a log on the E-Tuner display and, two seconds later, stops it; 295,386
        // does the same on EFI Dashboard, so each pair adds one file.
        host.run(connect + listOf("tap Gauge Displays", "tap E-Tuner Display", "wait 500", "tap 301,24", "wait 2000", "tap 301,24"))
        assertEquals(1, datalogs().size)
        host.run(listOf("tap 30,324", "tap EFI Dashboard", "wait 500", "tap 295,386", "wait 2000", "tap 295,386"))
        assertEquals(2, datalogs().size)
        host.run(listOf("wait 300", "tap 30,386", "wait 300", homeButton, "tap Datalogging")) // EFI back, then Home
        datalogs().forEach { assertShows(it.name) }
        assertShows("Start Log")
    }

    @Test
    fun diagnosticModeShowsTheEcuFaults() {
        host.ecu.faultyInjectors[2] = true // injector 3
        host.run(connect + listOf("tap Diagnostic Mode", "wait 1000"))
        // Draws the first root view into an ARGB bitmap so pixel colours can be read; points are
        // given in dp and scaled by density, so at mdpi (density 1) dp and pixels match.
        val screen = host.rootViews().first()
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(shot))
        val density = host.app.resources.displayMetrics.density
        fun light(x: Int, y: Int) = shot.getPixel((x * density).toInt(), (y * density).toInt())
        // A point counts as red when its red channel is more than twice its green, and green the
        // other way round, so a grey or yellow pixel is neither.
        fun red(x: Int, y: Int) = light(x, y).let { Color.red(it) > 2 * Color.green(it) }
        fun green(x: Int, y: Int) = light(x, y).let { Color.green(it) > 2 * Color.red(it) }
        assertTrue("injector 3 ERROR", red(115, 152))
        assertTrue("injector 1 OK", green(115, 76))
        assertTrue("injector 4 OK", green(335, 152))
        assertTrue("battery OK", green(776, 76))
    }

    @Test
    fun documentsOpenTheSelectedHelpFile() {
        host.run(listOf("tap 553,22", "wait 500"))
        val docs = File(host.app.getExternalFilesDir(null), "Help").list()!!.sorted()
        assertTrue("help files: $docs", docs.isNotEmpty())
        docs.forEach { assertShows(it) }
        // Picks the last help file in sorted order and taps the bottom-right button to open it.
        host.run(listOf("tap ${docs.last()}", "tap 858,386"))
        // startedIntents holds the activities the app asked to start; the last must be a view of
        // that file with read permission granted on its URI.
        val view = host.startedIntents.last()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue("opens ${docs.last()}: ${view.data}", view.data!!.path!!.endsWith("/Help/${docs.last()}"))
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
