package com.telvomex.etuner.android.styles

// Markers of a graph: a label and an x value for each.
class graphmarkers(val names: ArrayList<String>, val values: ArrayList<Float>)
