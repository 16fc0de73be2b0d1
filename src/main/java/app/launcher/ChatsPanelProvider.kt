package app.launcher

/** Receives the letter picked on the drawer's index rail. */
fun interface ChatsPanelProvider {
    fun pick(letter: Char)
}
