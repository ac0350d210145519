/*
 * Four public composables wrap a screen's content in a full-size black column. Each one measures
 * the space it is given with BoxWithConstraints and passes that DpSize down, so toolbars and
 * content can scale by fractions of it. Each picks its own fractions and forwards them through a
 * private adapter to the single BaseViewLayout. That layout omits the top toolbar when no view
 * model is given and the bottom row when no lambda is given, while the content always takes the
 * height left over.
 */
package com.telvomex.etuner.android.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import com.telvomex.etuner.android.viewmodels.TopToolbarViewModel

const val PHONE_LANDSCAPE = "spec:id=reference_phone,shape=Normal,width=891,height=411,unit=dp,dpi=420"

/**
 * Generic layout representing a standard Activity.
 */
@Composable
fun BaseView(
    toptoolbar: TopToolbarViewModel,
    content: @Composable ColumnScope.(size: DpSize) -> Unit
) {
    // Fraction of the full height given to the top toolbar; on a 411 dp tall view it comes to
    // 49.32 dp.
    val topToolbarSize = 0.12f
    BoxWithConstraints {
        // The whole view's size is captured before the toolbars split it, so everything below
        // scales against the full screen rather than its own slot.
        val size = DpSize(width = maxWidth, height = maxHeight)
        // MaterialTheme without arguments gives every descendant the default Material 3 colours,
        // typography and shapes.
        MaterialTheme {
            BaseViewContent(
                size,
                topToolbarSize,
                toptoolbar,
                content
            )
        }
    }
}

/**
 * Generic layout representing a standard Activity with a bottom nav row.
 */
@Composable
fun BaseViewBottomToolbar(
    toptoolbar: TopToolbarViewModel,
    content: @Composable ColumnScope.(size: DpSize) -> Unit,
    bottomtoolbar: @Composable RowScope.(size: DpSize) -> Unit
) {
    // On 891x411 dp this gives a 49.32 dp bottom row with 7.128 dp of side padding, and with the
    // 49.32 dp top toolbar the content keeps 411 - 98.64 = 312.36 dp.
    val bottomToolbarSize = 0.12f
    // Scaled by the width, not the height, because it becomes horizontal padding.
    val bottomToolbarPaddingSize = 0.008f
    val topToolbarSize = 0.12f
    BoxWithConstraints {
        val size = DpSize(width = maxWidth, height = maxHeight)
        MaterialTheme {
            BaseViewBottomToolbarContent(
                size,
                bottomToolbarSize,
                bottomToolbarPaddingSize,
                topToolbarSize,
                toptoolbar,
                content,
                bottomtoolbar
            )
        }
    }
}

/**
 * Generic layout representing a full screen activity.
 */
@Composable
fun BaseViewFullScreen(
    content: @Composable ColumnScope.(size: DpSize) -> Unit
) {
    BoxWithConstraints {
        val size = DpSize(width = maxWidth, height = maxHeight)
        MaterialTheme {
            BaseViewFullScreenContent(size, content)
        }
    }
}

/**
 * Generic layout representing a full screen activity with a bottom nav row.
 */
@Composable
fun BaseViewFullScreenBottomToolbar(
    content: @Composable ColumnScope.(size: DpSize) -> Unit,
    bottomtoolbar: @Composable RowScope.(size: DpSize) -> Unit
) {
    // With no top toolbar, a 411 dp tall view leaves the content 411 - 49.32 = 361.68 dp.
    val bottomToolbarSize = 0.12f
    val bottomToolbarPaddingSize = 0.008f
    BoxWithConstraints {
        val size = DpSize(width = maxWidth, height = maxHeight)
        MaterialTheme {
            BaseViewFullScreenBottomToolbarContent(
                size,
                bottomToolbarSize,
                bottomToolbarPaddingSize,
                content,
                bottomtoolbar
            )
        }
    }
}

/**
 * Adapter that leaves the bottom toolbar at BaseViewLayout's defaults, so no bottom row is drawn.
 */
@Composable
private fun BaseViewContent(size: DpSize, topToolbarSize: Float, toptoolbar: TopToolbarViewModel,
                            content: @Composable ColumnScope.(size: DpSize) -> Unit) =
    BaseViewLayout(size, content, topToolbarSize, toptoolbar)

@Composable
private fun BaseViewBottomToolbarContent(size: DpSize, bottomToolbarSize: Float, bottomToolbarPaddingSize: Float,
                                         topToolbarSize: Float, toptoolbar: TopToolbarViewModel,
                                         content: @Composable ColumnScope.(size: DpSize) -> Unit,
                                         bottomtoolbar: @Composable RowScope.(size: DpSize) -> Unit) =
    BaseViewLayout(size, content, topToolbarSize, toptoolbar, bottomToolbarSize, bottomToolbarPaddingSize, bottomtoolbar)

/**
 * Uses every default, so neither toolbar is drawn and the content fills the column.
 */
@Composable
private fun BaseViewFullScreenContent(size: DpSize, content: @Composable ColumnScope.(size: DpSize) -> Unit) =
    BaseViewLayout(size, content)

/**
 * The 0f fraction has no effect because the null view model already removes the top toolbar.
 */
@Composable
private fun BaseViewFullScreenBottomToolbarContent(size: DpSize, bottomToolbarSize: Float, bottomToolbarPaddingSize: Float,
                                                   content: @Composable ColumnScope.(size: DpSize) -> Unit,
                                                   bottomtoolbar: @Composable RowScope.(size: DpSize) -> Unit) =
    BaseViewLayout(size, content, 0f, null, bottomToolbarSize, bottomToolbarPaddingSize, bottomtoolbar)

/**
 * The top toolbar (if any) at topToolbarSize of the height, the content in the height left over
 * and the bottom toolbar row (if any) at bottomToolbarSize of the height. The content and the
 * bottom toolbar get the size of the whole view to scale by, as the views expect.
 */
@Composable
private fun BaseViewLayout(size: DpSize, content: @Composable ColumnScope.(size: DpSize) -> Unit,
                           topToolbarSize: Float = 0f, toptoolbar: TopToolbarViewModel? = null,
                           bottomToolbarSize: Float = 0f, bottomToolbarPaddingSize: Float = 0f,
                           bottomtoolbar: (@Composable RowScope.(size: DpSize) -> Unit)? = null) {
    // The black background shows through wherever the children leave the column unpainted.
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        // The toolbar's height is topToolbarSize times the full height; a fraction of 0 would give
        // it zero height.
        toptoolbar?.let { TopToolbarView(toolbarSize = DpSize(size.width, size.height * topToolbarSize), viewmodel = it) }
        // Column measures the fixed-height toolbars first, and weight(1f) then hands this inner
        // column all the height that remains.
        Column(Modifier.weight(1f).fillMaxWidth()) { content(size) }
        bottomtoolbar?.let {
            // The row's height is fixed as a fraction of the full height, its side padding as a
            // fraction of the full width, and its children are centred vertically.
            Row(Modifier.fillMaxWidth().height(size.height * bottomToolbarSize)
                .padding(horizontal = size.width * bottomToolbarPaddingSize),
                verticalAlignment = Alignment.CenterVertically) { it(size) }
        }
    }
}
