package com.telvomex.etuner.android.styles

// Axis of a graph: label, unit, display decimals, range and sample values.
class graphaxis(val name: String, val unit: String, val decimals: Int, val min: Float, val max: Float, val values: ArrayList<Float>)
