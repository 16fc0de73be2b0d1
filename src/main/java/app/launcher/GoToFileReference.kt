/*
 * Adapts a one-argument file callback so that each file it receives is handed to goTo together
 * with the held state.
 */
package app.launcher

import androidx.compose.runtime.MutableState
import java.io.File

class GoToFileReference(
    private val state: MutableState<java.io.File?>
) : (java.io.File) -> Unit {
    override fun invoke(p1: java.io.File) = goToFile(p1)

    fun goToFile(file: File) {
        goTo(state, file)
    }
}
