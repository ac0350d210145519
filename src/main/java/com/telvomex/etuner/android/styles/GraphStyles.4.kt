package com.telvomex.etuner.android.styles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

// Previews the XY graph with sample axis and marker data.
@Composable
fun GraphStylesPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {

        // Fixed size in dp, so the preview does not follow the screen size.
        var graphWidth: Dp = 891.dp
        var graphHeight: Dp = 411.dp

        // Thirteen time points, 0 to 3 in steps of 0.25. Each series below also holds thirteen
        // samples, one per time point.
        val xAxis_seconds = graphaxis(
            "time", "sec", 1, 0f, 3f,
            arrayListOf(
                0f, 0.25f, 0.5f, 0.75f,
                1f, 1.25f, 1.5f, 1.75f,
                2f, 2.25f, 2.5f, 2.75f, 3f
            )
        )

        // The samples stay inside the 0–8000 bounds given here. Keep new sample values within each
        // series' bounds.
        val rpm = graphaxis(
            "rpm", "1/min", 0, 0f, 8000f,
            arrayListOf<Float>(
                800f, 1000f, 2000f, 4000f,
                6000f, 6500f, 6300f, 6000f,
                5000f, 4500f, 4250f, 4000f, 4000f
            )
        )

        val tps = graphaxis(
            "tps", "%", 2, 0f, 100f,
            arrayListOf<Float>(
                0f, 0f, 20f, 40f, 60f,
                90f, 100f, 100f, 100f, 100f, 90f, 30f, 20f
            )
        )

        val speed = graphaxis(
            "speed", "mph", 0, 0f, 140f,
            arrayListOf<Float>(
                0f, 0f, 5f, 10f, 25f,
                46f, 58f, 61f, 60f, 59f, 61f, 60f, 59f
            )
        )

        val afr = graphaxis(
            "afr","",2, 0f, 40f,
            arrayListOf<Float>(
                12.8f, 13.1f, 13.2f, 13.5f,
                13.2f, 13.3f, 13.5f, 13.4f,
                13.1f, 13.5f, 13.7f, 13.2f, 13.4f
            )
        )

        // Bounds run from -30 to 30 because this series has values below zero, down to -2.3.
        val shortft = graphaxis(
            "shortft", "%", 1, -30f, 30f,
            arrayListOf<Float>(
                    0f, -1.1f, -0.5f, -0.2f,
                    0.4f, -0.6f, 1.2f, 1.6f,
                5.6f, 3.2f, 0.8f, -1.2f, -2.3f
            )
        )

        val fuelpressure = graphaxis(
            "fuelpressure", "psi", 1, 0f, 80f,
            arrayListOf<Float>(
                57f, 58f, 57f, 56f,
                57f, 58f, 58f, 56f,
                57f, 58f, 58f, 58f, 57f
            )
        )

        val coolant = graphaxis(
            "coolant", "deg F", 0, 0f, 250f,
            arrayListOf<Float>(
                30f, 35f, 40f, 42f,
                45f, 49f, 55f, 56f,
                59f, 62f, 64f, 65f, 68f
            )
        )

        // The marker values 1 and 2.1 lie inside the 0–3 span of the time axis. The three trailing
        // lambdas do nothing in this preview.
        GraphXYView(
                "PF4Log_12_19_2019_15h51m3s.mdf",
                DpSize(graphWidth, graphHeight),
                xAxis_seconds,
                arrayOf(
                    rpm,
                    tps,
                    speed,
                    afr,
                    shortft,
                    fuelpressure,
                    coolant
                ),
                9,
                graphmarkers(
                    arrayListOf<String>("1", "2"),
                    arrayListOf<Float>(1f, 2.1f)
                ),
                { },
                { },
                { }
        )
    }
}
