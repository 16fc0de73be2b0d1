package app.launcher

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref

/**
 * Settings body for plate-level properties. Wraps the content in a linkable setting and, when
 * objects of this kind use the shown properties, offers an action that resets their own values.
 */
class CanvasPlateSettingsBody(
    private val objects: List<CanvasObject>,
    private val kind: WidgetKind,
    private val styles: PlateStyles,
    private val source: Ref.ObjectRef<PlateStyles>,
    private val onChange: (PlateStyles) -> Unit,
    private val action: () -> Unit,
) : (@Composable (List<StyleProperty>, @Composable () -> Unit) -> Unit) {
    @Composable
    override fun invoke(fields: List<StyleProperty>, content: @Composable () -> Unit) {
        // Objects of this kind that use at least one of the shown properties
        val applicable = objects.filter { obj -> obj.iconType == kind && fields.any { obj.hasField(it) } }

        // Shows as linked when any shown field is linked. A toggle rebuilds styles from
        // source.element, the current value, rather than the captured styles.
        linkedSetting(
            fields.any { styles.linked.contains(it) },
            { linked ->
                updateStyles(source, onChange, source.element.applyFields(kind, fields, linked))
            },
        ) {
            Column {
                content()

                // The reset action only appears when at least one object would change.
                if (applicable.isNotEmpty()) {
                    ConvertLinkedOwnedNotes(kind, applicable.size) {
                        // Each shown field is set to null on every applicable object, then action
                        // runs once after all are cleared.
                        applicable.forEach { obj ->
                            fields.forEach { obj.applyField(it, null) }
                        }
                        action()
                    }
                }
            }
        }
    }
}
