package app.launcher

import androidx.compose.runtime.MutableState
import java.io.File

/** Opens a folder in the Files section: the folder becomes the current directory. */
fun goTo(state: MutableState<File?>, file: File) {
    state.value = file
}
