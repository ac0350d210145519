package com.telvomex.etuner.android.styles

// No-op action used by the button styles preview.
internal val buttonStylesPreviewSecondSecondAction: () -> Unit = {}
