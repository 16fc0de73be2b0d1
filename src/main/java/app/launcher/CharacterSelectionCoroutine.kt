/*
 * Runs one press-and-drag gesture over a vertical strip and turns the pointer's height into a
 * character selection. The first press and every drag move go through selectTypedCharacter, which
 * maps y to a position in getTabs() and picks the nearest character found in availableChars. A
 * change updates selectedCharacter, gives haptic feedback and calls pick on the provider.
 * characterScrollActive stays true only while the gesture runs.
 */
package app.launcher

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.hapticfeedback.HapticFeedback

suspend fun AwaitPointerEventScope.CharacterSelectionCoroutine(
    selectedCharacter: MutableState<Char?>, characterScrollActive: MutableState<Boolean>,
    hapticFeedback: HapticFeedback,
    dragOffsetY: MutableFloatState,
    availableChars: State<Set<Char>>,
    onCharacterSelected: State<ChatsPanelProvider>
    ){
    val down = awaitFirstDown(false)
    // Clearing the previous choice lets the first touch fire feedback and pick, even if it lands
    // on the same character again.
    selectedCharacter.value = null
    characterScrollActive.value = true
    try {
        // Select from the initial press, then follow the vertical drag
        down.consume()
        // The low 32 bits of the packed offset hold y, so this reads the press's vertical
        // position.
        val firstY = Float.fromBits((down.position.packedValue and 0xffffffffL).toInt())
        selectTypedCharacter(this, hapticFeedback,
            dragOffsetY,
            availableChars,
            selectedCharacter,
            onCharacterSelected, firstY)
        verticalDrag(down.id) {
            it.consume()
            val y = Float.fromBits((it.position.packedValue and 0xffffffffL).toInt())
            selectTypedCharacter(this, hapticFeedback,
                dragOffsetY,
                availableChars,
                selectedCharacter,
                onCharacterSelected, y)

        }
    } finally {
        // Runs on release and also on cancellation, so the flag never stays stuck at true.
        characterScrollActive.value = false
    }
}

private fun selectTypedCharacter(
    pointerScope: AwaitPointerEventScope, hapticFeedback: HapticFeedback, dragOffsetY: MutableFloatState, availableChars: State<Set<Char>>,
    selectedCharacter: MutableState<Char?>, onCharacterSelected: State<ChatsPanelProvider>,
    positionY: Float,
) {
    // Clamp y to the height of the pointer scope.
    val coercedY = positionY.coerceIn(0f, pointerScope.size.height.toFloat())
    dragOffsetY.floatValue = coercedY
    val limits = getTabs()
    // With a height of 1000, 27 entries and y 500, this gives 500 / 1000 × 27 = 13.5, so 13; y
    // equal to the height gives 27, which is clamped to 26.
    val index = (dragOffsetY.floatValue / pointerScope.size.height * limits.size).toInt()
        .coerceIn(0, limits.lastIndex)
    // Take the first available character from the touched row on, else the nearest one before it
    val characterInRange = limits.drop(index)
        .firstOrNull { it in availableChars.value }
        ?: limits.take(index)
            .lastOrNull { it in availableChars.value }
            ?: return
    // Drag moves within the same row return early here, so feedback and pick run only once per
    // change.
    if (characterInRange != selectedCharacter.value) {
        selectedCharacter.value = characterInRange
        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onCharacterSelected.value.pick(characterInRange)
    }
}
