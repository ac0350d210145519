/*
 * Runs under Robolectric and checks that resource ids keep the values pinned to them and resolve
 * to usable resources: a drawable id against a literal, entry names looked up by id, a bitmap
 * decoded and a font loaded.
 */
package com.telvomex.etuner.android

import android.app.Application
import android.graphics.BitmapFactory
import androidx.core.content.res.ResourcesCompat
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's resources load under the ids that the first commit's R class gives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun pinnedIdsResolveToTheirResources() {
        assertEquals(0x7f070079, R.drawable.bezel_chrome)
        // Looking up the name from the literal rather than from R shows that the packaged resource
        // table itself maps that number to the drawable.
        assertEquals("bezel_chrome", context.resources.getResourceEntryName(0x7f070079))
        assertEquals("homeview_helpdialog", context.resources.getResourceEntryName(R.string.homeview_helpdialog))
        assertNotNull(BitmapFactory.decodeResource(context.resources, R.drawable.btn_home_pressed))
        assertNotNull(ResourcesCompat.getFont(context, R.font.sevenseg_regular))
    }
}
