package app.launcher

import A0.b_2
import U.B0_2
import U.g2_2
import U.y0_2
import q.v_2
import q.x0_2
import v0.a_2

suspend fun CharacterSelectionCoroutine(
    scope: b_2, selectedCharacter: B0_2<Char?>, characterScrollActive: B0_2<Boolean>,
    hapticFeedback: a_2,
    dragOffsetY: y0_2,
    availableChars: g2_2<Set<Char>>,
    onCharacterSelected: g2_2<ChatsPanelProvider>
    ){
    val down = x0_2.f(scope, false)
    selectedCharacter.value = null
    // This flag stays true for the whole gesture; finally clears it, even on cancellation.
    characterScrollActive.value = true
    try {
        // Select from the initial press, then follow the vertical drag
        down.a()
        // The low 32 bits of the packed position hold y as float bits.
        val firstY = Float.fromBits((down.h() and 0xffffffffL).toInt())
        selectTypedCharacter(scope, hapticFeedback,
            dragOffsetY,
            availableChars,
            selectedCharacter,
            onCharacterSelected, firstY)
        v_2.u(scope, down.f()) {
            it.a()
            val y = Float.fromBits((it.h() and 0xffffffffL).toInt())
            selectTypedCharacter(scope, hapticFeedback,
                dragOffsetY,
                availableChars,
                selectedCharacter,
                onCharacterSelected, y)

        }
    } finally {
        characterScrollActive.value = false
    }
}

private fun selectTypedCharacter(
    pointerScope: b_2, hapticFeedback: a_2, dragOffsetY: y0_2, availableChars: g2_2<Set<Char>>,
    selectedCharacter: B0_2<Char?>, onCharacterSelected: g2_2<ChatsPanelProvider>,
    positionY: Float,
) {
    // Clamp y to the height stored in the low 32 bits of a().
    val coercedY = positionY.coerceIn(0f, (pointerScope.a() and 0xffffffffL).toInt().toFloat())
    dragOffsetY.floatValue = coercedY
    val limits = getTabs()
    // Map y to a row, e.g. y 250 of height 1000 with 20 entries gives row 5.
    val index = (dragOffsetY.floatValue / (pointerScope.a() and 0xffffffffL).toInt() * limits.size).toInt()
        .coerceIn(0, limits.lastIndex)
    // Take the first available character from the touched row on, else the nearest one before it
    val characterInRange = limits.drop(index)
        .firstOrNull { it in availableChars.value }
        ?: limits.take(index)
            .lastOrNull { it in availableChars.value }
            ?: return
    // Haptics and pick fire only when the character changes, so dragging within one row stays
    // quiet.
    if (characterInRange != selectedCharacter.value) {
        selectedCharacter.value = characterInRange
        hapticFeedback.a(v0.b_2.a.j())
        onCharacterSelected.value.pick(characterInRange)
    }
}
