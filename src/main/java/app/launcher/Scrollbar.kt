package app.launcher

import androidx.compose.ui.unit.dp

/** Gap between a scroll bar and the edge it runs along, also kept free at both ends of its track. */
val ScrollbarOffsetEndDp = 4.dp

/** Shortest length of a scroll bar, however long the content. */
val ScrollbarMinLength = 16.dp
