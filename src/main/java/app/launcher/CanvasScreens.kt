/*
 * Builds the screens for picking, managing, exporting and importing the canvases held in a
 * CanvasStore. CanvasChooser shows the current canvas and switches between canvases, and
 * CanvasList is the management screen: a toolbar with NewCanvasButton and delete, one CanvasRow
 * per canvas, and SkinExport for the ticked canvases. CanvasList keeps the selection as a set of
 * ids and feeds it to deletion and export. It also owns the copying and importing flags, which
 * child composables set so that notes and the new-canvas button reflect coroutine work. An import
 * passes through a document picker, runImport filling a pending uri and group, SkinLoadDialog, and
 * finally startSkinImport.
 */
package app.launcher

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the current canvas name as a button that opens a menu of every canvas, with a radio mark
 * on the current one and a manage entry at the bottom. When disabled the menu can't open and the
 * marker is hidden. If currentId matches no listed canvas the label is empty.
 */
@Composable
fun CanvasChooser(canvases: CanvasStore, disabled: Boolean, onManage: () -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    // Looked up on each recomposition rather than remembered, so the label follows whatever
    // canvases and currentId hold at that moment.
    val current = canvases.canvases.firstOrNull { it.id == canvases.currentId }
    Box(Modifier.padding(start = 12.dp)) {
        TextButton(onClick = { expanded = true }, enabled = !disabled) {
            // The weight with fill = false lets the name take at most the remaining width without
            // stretching to it, so a long name is cut to one ellipsized line while the marker
            // keeps its space.
            Text(
                current?.name ?: "",
                Modifier.weight(1f, fill = false),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
            // Dropdown marker, only while the chooser can be opened
            if (!disabled) {
                Text("  \u25be", style = MaterialTheme.typography.titleMedium)
            }
        }
        // Tapping outside only closes the menu and changes nothing in the store.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (canvas in canvases.canvases) {
                // Each entry closes the menu before switching, so the menu is gone even when the
                // switch recomposes the screen.
                DropdownMenuItem(
                    text = { Text(canvas.name) },
                    onClick = {
                        expanded = false
                        canvases.switchTo(canvas.id)
                    },
                    leadingIcon = {
                        RadioButton(selected = canvas.id == canvases.currentId, onClick = null)
                    }
                )
            }
            // Separates the list of canvases from the management entry.
            HorizontalDivider()
            // Closes the menu first, then hands control to the caller through onManage.
            DropdownMenuItem(
                text = { Text(stringResource(R.string.manage_canvases)) },
                onClick = {
                    expanded = false
                    onManage()
                }
            )
        }
    }
}

/**
 * Lists every canvas with a checkbox and wires the row actions, the new-canvas menu, deletion of
 * ticked canvases and skin export. The two resets pick a path by canvas: the current one goes
 * through the caller's callbacks, any other straight to the store by id.
 */
@Composable
fun CanvasList(
    canvases: CanvasStore,
    widgets: WidgetHostManager,
    onResetLook: () -> Unit,
    onResetObjectLooks: () -> Unit,
    onSaveSkin: suspend (List<NamedId>, String) -> String?
) {
    val scope = rememberCoroutineScope()
    // Selection is kept as ids, not canvas objects, so it still matches after the store's list is
    // rebuilt.
    var selectedIds by remember { mutableStateOf(emptySet<Long>()) }
    // Filtering the store's list drops any selected id that no longer exists; for example
    // selectedIds {1, 5} over canvases 1, 2, 3 gives chosen = [canvas 1].
    val chosen = canvases.canvases.filter { selectedIds.contains(it.id) }
    val chosenIds = chosen.map { it.id }.toSet()
    // Set by copy and import work so the matching note shows and new-canvas actions are blocked
    // until that work ends.
    var copying by remember { mutableStateOf(false) }
    var importing by remember { mutableStateOf(false) }
    var confirmDelete by remember { mutableStateOf(false) }
    Row(
        Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Either flag marks the button busy; the two lambdas let NewCanvasButton raise and clear
        // the import flag itself.
        NewCanvasButton(canvases, widgets, copying || importing, { copying = it }, { importing = it })
        // Pushes the delete button to the far end. Delete needs at least one and fewer than all
        // canvases ticked: with three canvases, two ticked enables it and three disables it. Its
        // third argument draws it in the error color.
        Spacer(Modifier.weight(1f))
        // At least one canvas has to stay
        GlyphButton(
            stringResource(R.string.delete_selected_canvases),
            chosen.isNotEmpty() && chosen.size < canvases.canvases.size,
            true,
            { confirmDelete = true },
            { color -> drawGlyph(Glyph.Trash, color, 0.8f) }
        )
    }
    // Copying is checked first, so only its note shows if both flags happen to be set.
    if (copying) {
        settingsNote(stringResource(R.string.canvas_copying))
    } else if (importing) {
        settingsNote(stringResource(R.string.skin_importing))
    }
    settingsGroup {
        for (canvas in canvases.canvases) {
            CanvasRow(
                canvas,
                canvases,
                selectedIds.contains(canvas.id),
                { selectedIds = if (it) selectedIds + canvas.id else selectedIds - canvas.id },
                {
                    // The current canvas is reset through onResetLook so the caller can handle the
                    // look it is showing; others are reset in the store.
                    if (canvas.id == canvases.currentId) onResetLook() else canvases.resetLook(canvas.id)
                },
                {
                    // Same split as the look reset, for the object looks.
                    if (canvas.id == canvases.currentId) onResetObjectLooks()
                    else canvases.resetObjectLooks(canvas.id)
                },
                {
                    // The flag is raised before launching so the note appears at once, and cleared
                    // only after duplicateCanvas returns inside the coroutine.
                    copying = true
                    scope.launch {
                        canvases.duplicateCanvas(canvas.id)
                        copying = false
                    }
                }
            )
        }
        settingsNote(stringResource(R.string.canvas_list_hint))
    }
    // Export works on the ticked canvases, in store order.
    SkinExport(canvases, chosen, onSaveSkin)
    if (confirmDelete) {
        // Remembered inside the if, so the widget count is taken once each time the dialog opens
        // and not on every recomposition while it is shown.
        val widgetCount = remember { canvases.widgetCount(chosenIds) }
        // Confirm closes the dialog, deletes the ticked ids together with their widgets through
        // the widget manager, and empties the selection. The title passes chosen.size twice, once
        // to pick the plural form and once as its number. The message quotes each name and adds
        // the widget note only when the count is above zero.
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete = false
                    canvases.deleteCanvases(chosenIds, widgets)
                    selectedIds = emptySet()
                }) {
                    Text(stringResource(R.string.delete))
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmDelete = false }) {
                    Text(stringResource(R.string.cancel))
                }
            },
            title = {
                Text(pluralStringResource(R.plurals.delete_canvases_title, chosen.size, chosen.size))
            },
            text = {
                val names = chosen.joinToString(", ") { "\u201e" + it.name + "\u201d" }
                val widgetNote = if (widgetCount > 0) {
                    " " + pluralStringResource(R.plurals.widget_count, widgetCount, widgetCount)
                } else {
                    ""
                }
                Text(
                    stringResource(R.string.delete_canvases_message, names) + widgetNote + " " +
                        stringResource(R.string.cannot_be_undone)
                )
            }
        )
    }
}

/**
 * Draws one canvas as a row with checkbox, name, a "current" line, a house glyph for the home
 * canvas and an overflow menu, and hosts the rename and object-look reset dialogs. Tapping
 * anywhere on the row flips the selection just like the checkbox. Menu entries close the menu
 * before acting, and the dialogs are driven by local flags.
 */
@Composable
private fun CanvasRow(
    canvas: NamedId,
    canvases: CanvasStore,
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    onResetLook: () -> Unit,
    onResetObjectLooks: () -> Unit,
    onDuplicate: () -> Unit
) {
    var menuOpen by remember { mutableStateOf(false) }
    var renaming by remember { mutableStateOf(false) }
    var confirmReset by remember { mutableStateOf(false) }
    // The gate decides, for ProFeature.Canvases, whether duplication is locked and runs it only
    // when allowed.
    val gate = ProGate.rememberProGate(currentComposer as U.m_2, 0)
    // True only when the store lists no canvases; it goes to every gate call along with the
    // feature.
    val noCanvases = canvases.canvases.size < 1
    // Home is decided by getValidHomeId, so both the house glyph and the hidden "set as home"
    // entry follow that id.
    val isHome = canvas.id == canvases.getValidHomeId()
    val isCurrent = canvas.id == canvases.currentId
    val hintColor = MaterialTheme.colorScheme.onSurfaceVariant
    Row(
        Modifier.fillMaxWidth().clickable { onSelectedChange(!selected) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(selected, onSelectedChange)
        Column(Modifier.weight(1f)) {
            Text(
                canvas.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
            if (isCurrent) {
                Text(
                    stringResource(R.string.canvas_current),
                    color = hintColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The house glyph has no text, so its description is set through semantics for
        // accessibility services.
        if (isHome) {
            val description = stringResource(R.string.canvas_home)
            Canvas(Modifier.size(24.dp).semantics { contentDescription = description }) {
                drawGlyph(Glyph.House, hintColor, 0.8f)
            }
        }
        Box {
            IconButton(onClick = { menuOpen = true }) {
                Canvas(Modifier.size(24.dp)) {
                    drawGlyph(Glyph.Ellipsis, hintColor, 0.9f)
                }
            }
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                // Switching is offered only for canvases other than the current one.
                if (!isCurrent) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.switch_to_canvas)) },
                        onClick = {
                            menuOpen = false
                            canvases.switchTo(canvas.id)
                        }
                    )
                }
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.rename_canvas)) },
                    onClick = {
                        menuOpen = false
                        renaming = true
                    }
                )
                // Hidden for the canvas that already is home.
                if (!isHome) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.set_as_home)) },
                        onClick = {
                            menuOpen = false
                            canvases.setHome(canvas.id)
                        }
                    )
                }
                // Copying adds a canvas, so it passes the feature gate
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.duplicate_canvas)) },
                    onClick = {
                        menuOpen = false
                        gate.runIfAllowed(ProFeature.Canvases, noCanvases, b3.a_2 { onDuplicate() })
                    },
                    trailingIcon = {
                        if (gate.isLocked(ProFeature.Canvases, noCanvases)) {
                            // Shown when isLocked reports a lock for the same feature and flag
                            // that runIfAllowed receives, so the icon matches what a tap would do.
                            Icon(Icons.Filled.Lock, contentDescription = null)
                        }
                    }
                )
                // Runs straight away, unlike the object-look reset below, which asks first.
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.reset_look)) },
                    onClick = {
                        menuOpen = false
                        onResetLook()
                    }
                )
                // Only opens the confirmation; the reset itself happens in the dialog further
                // down.
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.reset_object_looks)) },
                    onClick = {
                        menuOpen = false
                        confirmReset = true
                    }
                )
            }
        }
    }
    // The draft name is remembered inside the if, so each opening starts from the canvas's current
    // name and a cancelled edit is dropped.
    if (renaming) {
        var newName by remember { mutableStateOf(canvas.name) }
        // Save is disabled for empty or whitespace-only names; otherwise the text goes to rename
        // exactly as typed.
        AlertDialog(
            onDismissRequest = { renaming = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        renaming = false
                        canvases.rename(canvas.id, newName)
                    },
                    enabled = newName.isNotBlank()
                ) {
                    Text(stringResource(R.string.save))
                }
            },
            dismissButton = {
                TextButton(onClick = { renaming = false }) {
                    Text(stringResource(R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.rename_canvas)) },
            text = {
                OutlinedTextField(
                    newName,
                    { newName = it },
                    Modifier.fillMaxWidth(),
                    singleLine = true
                )
            }
        )
    }
    // Confirming calls onResetObjectLooks, which CanvasList routes to the caller or the store
    // depending on whether this canvas is current.
    if (confirmReset) {
        AlertDialog(
            onDismissRequest = { confirmReset = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmReset = false
                    onResetObjectLooks()
                }) {
                    Text(stringResource(R.string.reset))
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmReset = false }) {
                    Text(stringResource(R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.reset_object_looks)) },
            text = { Text(stringResource(R.string.reset_object_looks_message, canvas.name)) }
        )
    }
}

/**
 * Offers a menu to create an empty canvas, one canvas per template, or canvases from a skin file,
 * each run only when the gate allows. Importing picks a document, lets runImport fill the pending
 * uri and group, shows SkinLoadDialog, then starts the import with the chosen canvases and parts.
 * The copying and importing flags live in the caller and reach this composable only through busy
 * and the two callbacks.
 */
@Composable
private fun NewCanvasButton(
    canvases: CanvasStore,
    widgets: WidgetHostManager,
    busy: Boolean,
    onCopyingChange: (Boolean) -> Unit,
    onImportingChange: (Boolean) -> Unit
) {
    val scope = rememberCoroutineScope()
    var menuOpen by remember { mutableStateOf(false) }
    val gate = ProGate.rememberProGate(currentComposer as U.m_2, 0)
    val noCanvases = canvases.canvases.size < 1
    // Computed once per composition and reused for the lock icon on every entry.
    val locked = gate.isLocked(ProFeature.Canvases, noCanvases)
    val context = LocalContext.current
    // Both style holders come from composition locals here, because startSkinImport runs outside
    // composition and needs them to push reloaded styles after a settings import.
    val prefs = IconThemeUtils.getDefaultStyleHolder().current as IconStyleBinding
    val theme = (AppThemeKt.getChoiceLocal() as Any as androidx.compose.runtime.ProvidableCompositionLocal<*>).current as StyleBinding
    // Kept as the state object itself so runImport can write into it from the coroutine; a
    // non-null value shows the load dialog.
    val pendingState = remember { mutableStateOf<Pair<Uri, CanvasGroup>?>(null) }
    var pending by pendingState
    // A null uri means the picker was closed without a file, and nothing happens.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        scope.launch {
            // Reading happens in this scope's coroutine; the dialog appears only once pendingState
            // holds a uri and a group.
            runImport(context, uri, pendingState)
        }
    }
    // Both confirm and dismiss clear pending first, so the dialog closes before the import begins.
    pending?.let { (uri, skin) ->
        SkinLoadDialog(
            skin,
            { chosen, kinds, applySettings ->
                pending = null
                startSkinImport(
                    onImportingChange, scope, canvases, widgets, prefs, context, theme,
                    uri, skin, chosen, kinds, applySettings
                )
            },
            { pending = null }
        )
    }
    Box {
        // Disabled while a copy or import is running.
        GlyphButton(
            stringResource(R.string.new_canvas),
            !busy,
            onClick = { menuOpen = true },
            glyph = { color -> drawGlyph(Glyph.Plus, color, 0.8f) }
        )
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.empty_canvas)) },
                onClick = {
                    menuOpen = false
                    gate.runIfAllowed(ProFeature.Canvases, noCanvases) {
                        // createCanvas returns the new id, which becomes current right away.
                        canvases.switchTo(canvases.createCanvas())
                    }
                },
                trailingIcon = {
                    if (locked) Icon(Icons.Filled.Lock, contentDescription = null)
                }
            )
            // Template titles are resolved during composition, because stringResource can't be
            // called inside onClick.
            for (template in TemplatesKt.getTemplates()) {
                val name = stringResource(template.titleRes)
                DropdownMenuItem(
                    text = { Text(name) },
                    onClick = {
                        menuOpen = false
                        gate.runIfAllowed(ProFeature.Canvases, noCanvases) {
                            // Create, rename, save the template for that id, and only then switch,
                            // so the canvas shown already has its name and content.
                            val id = canvases.createCanvas()
                            canvases.rename(id, name)
                            TemplateStore.INSTANCE.saveTemplate(context, id, template)
                            canvases.switchTo(id)
                        }
                    },
                    trailingIcon = {
                        if (locked) Icon(Icons.Filled.Lock, contentDescription = null)
                    }
                )
            }
            DropdownMenuItem(
                text = { Text(stringResource(R.string.import_skin_file)) },
                onClick = {
                    menuOpen = false
                    gate.runIfAllowed(ProFeature.Canvases, noCanvases) {
                        // Any MIME type is accepted; the picker does not filter which file is
                        // chosen.
                        picker.launch(arrayOf("*/*"))
                    }
                },
                trailingIcon = {
                    if (locked) Icon(Icons.Filled.Lock, contentDescription = null)
                }
            )
        }
    }
}

/**
 * Holds the export settings: a preset of parts, one toggle per part, the file name, the export
 * button and its status notes. The parts live in the store, while the name and status are local to
 * this group. Export runs onSaveSkin in a coroutine with the ticked canvases and the sanitized
 * name.
 */
@Composable
private fun SkinExport(
    canvases: CanvasStore,
    chosen: List<NamedId>,
    onSaveSkin: suspend (List<NamedId>, String) -> String?
) {
    settingsGroup(stringResource(R.string.skin_export)) {
        // Read from the store on each composition; every toggle stores a whole new set, for
        // example parts {A, B} with B unticked becomes {A}.
        val parts = canvases.getSkinKinds()
        // The two presets offer fixed sets of kinds, with the current parts as the selected value;
        // the choice goes to SkinKindsReference built on the store.
        choiceSetting(
            stringResource(R.string.skin_export_preset),
            listOf(
                SkinKind.Companion.appsOnly to stringResource(R.string.skin_export_preset_look),
                SkinKind.Companion.allKinds to stringResource(R.string.skin_export_preset_all)
            ),
            parts,
            onSelect = SkinKindsReference(canvases)
        )
        for (part in SkinKind.entries) {
            // A part needing a permission shows the permission note even when it is also Settings.
            val hint = when {
                part.needsPermission -> stringResource(R.string.skin_export_part_note)
                part == SkinKind.Settings -> stringResource(R.string.skin_export_settings_hint)
                else -> null
            }
            toggleSetting(
                stringResource(part.labelRes),
                parts.contains(part),
                hint,
                onChange = { canvases.setExportParts(if (it) parts + part else parts - part) }
            )
        }
        settingsNote(stringResource(R.string.skin_export_parts_hint))
        val defaultName = chosen.firstOrNull()?.name ?: ""
        // Keyed on defaultName, so changing the first ticked canvas resets the field to its
        // sanitized name, while edits survive other recompositions.
        var fileName by remember(defaultName) { mutableStateOf(SkinArchive.INSTANCE.sanitizeFileName(defaultName)) }
        var exporting by remember { mutableStateOf(false) }
        var exportError by remember { mutableStateOf<String?>(null) }
        var exported by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        OutlinedTextField(
            fileName,
            {
                // Any edit clears the previous result, so an old message never stands beside a new
                // name.
                fileName = it
                exportError = null
                exported = false
            },
            Modifier.fillMaxWidth().padding(vertical = 4.dp),
            label = { Text(stringResource(R.string.skin_file_name)) },
            suffix = { Text(stringResource(R.string.skin_file_extension)) },
            singleLine = true
        )
        // The button exports this sanitized form, which may differ from the text in the field.
        val safeName = SkinArchive.INSTANCE.sanitizeFileName(fileName)
        // Disabled when the sanitized name is empty, an export is running, or no canvas is ticked.
        settingsButton(
            stringResource(R.string.skin_export_button),
            disabled = !(safeName.isNotEmpty() && !exporting && chosen.isNotEmpty()),
            onClick = {
                exporting = true
                scope.launch {
                    // onSaveSkin returns the archive's name on success and null on failure; both
                    // outcomes are shown below the button.
                    val saved = onSaveSkin(chosen, safeName)
                    // The failure note shows the name that was tried.
                    exportError = if (saved == null) safeName else null
                    exported = saved != null
                    exporting = false
                }
            }
        )
        // Tells the user why the button is disabled when nothing is ticked.
        if (chosen.isEmpty()) {
            settingsNote(stringResource(R.string.skin_export_no_canvases))
        }
        exportError?.let {
            settingsNote(stringResource(R.string.skin_export_failed, it))
        }
        if (exported) {
            settingsNote(stringResource(R.string.skin_export_done), true)
        }
    }
}

/**
 * Draws a glyph in a 20 dp canvas beside a label inside a TextButton. Disabled wins over
 * highlighted: disabled gives onSurface at 38 % alpha, otherwise highlighted gives the error color
 * and plain gives primary.
 */
@Composable
private fun GlyphButton(
    text: String,
    enabled: Boolean,
    highlighted: Boolean = false,
    onClick: () -> Unit,
    glyph: DrawScope.(Color) -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val color = if (!enabled) colors.onSurface.copy(alpha = 0.38f) else if (highlighted) colors.error else colors.primary
    TextButton(onClick = onClick, enabled = enabled) {
        // The glyph receives the computed color, so its drawing matches the button's state.
        Canvas(Modifier.size(20.dp)) { glyph(color) }
        Spacer(Modifier.width(6.dp))
        Text(text)
    }
}

@Composable
private fun SkinLoadDialog(
    skin: CanvasGroup,
    onLoad: (List<KeyLabel>, Set<SkinKind>, Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    // Every canvas and every part in the file starts chosen; settings are not applied unless
    // ticked.
    // CanvasGroup holds its canvases and kinds untyped.
    @Suppress("UNCHECKED_CAST") val skinCanvases = skin.canvases as List<KeyLabel>
    // Unchecked casts, as above; both lists seed the dialog's state.
    @Suppress("UNCHECKED_CAST") val skinParts = skin.kinds as Set<SkinKind>
    // Remembered once per dialog, so toggles persist while it stays open.
    var chosenKeys by remember { mutableStateOf(skinCanvases.map { it.key }.toSet()) }
    var chosenParts by remember { mutableStateOf(skinParts) }
    var applySettings by remember { mutableStateOf(false) }
    // Confirm passes the ticked canvases in file order; it needs at least one canvas, but the
    // chosen parts may be empty.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onLoad(skinCanvases.filter { chosenKeys.contains(it.key) }, chosenParts, applySettings)
                },
                enabled = chosenKeys.isNotEmpty()
            ) {
                // The label changes to load-and-apply while settings are ticked.
                Text(stringResource(if (applySettings) R.string.skin_load_and_apply else R.string.skin_load))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.cancel))
            }
        },
        title = { Text(stringResource(R.string.skin_load_title)) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Canvas choice only matters when the skin holds several
                if (skinCanvases.size > 1) {
                    // With a single canvas no toggles are drawn and it stays chosen. Unnamed
                    // canvases get a numbered label from index + 1, so the second unnamed one is
                    // shown as number 2.
                    skinCanvases.forEachIndexed { index, part ->
                        val label = part.name.ifEmpty { stringResource(R.string.canvas_number, index + 1) }
                        toggleSetting(
                            label,
                            chosenKeys.contains(part.key),
                            onChange = {
                                chosenKeys = if (it) chosenKeys + part.key else chosenKeys - part.key
                            }
                        )
                    }
                    settingsNote(stringResource(R.string.skin_load_canvases_hint))
                }
                // Only kinds present in the file are listed, in SkinKind declaration order.
                for (part in SkinKind.entries.filter { skinParts.contains(it) }) {
                    val subtitle = if (part == SkinKind.Settings) stringResource(R.string.skin_load_settings_hint) else null
                    toggleSetting(
                        stringResource(part.labelRes),
                        chosenParts.contains(part),
                        subtitle,
                        onChange = {
                            chosenParts = if (it) chosenParts + part else chosenParts - part
                        }
                    )
                }
                settingsNote(stringResource(R.string.skin_load_parts_hint))
                // Applying settings is separate from loading the Settings part and starts off.
                toggleSetting(
                    stringResource(R.string.skin_load_apply_settings),
                    applySettings,
                    stringResource(R.string.skin_load_apply_settings_hint),
                    onChange = { applySettings = it }
                )
            }
        }
    )
}

/**
 * Runs a chosen skin import without blocking the UI and reports the outcome. The importing flag is
 * raised before the coroutine starts and cleared once importSkin returns, before the result is
 * handled. A Toggle result with enabled set reloads icon and theme styles from the context into
 * their holders, Secondary shows the failure toast, and Primary shows the unsupported toast.
 */
private fun startSkinImport(
    onImportingChange: (Boolean) -> Unit,
    scope: CoroutineScope,
    canvases: CanvasStore,
    widgets: WidgetHostManager,
    prefs: IconStyleBinding,
    context: Context,
    theme: StyleBinding,
    uri: Uri,
    skin: CanvasGroup,
    chosen: List<KeyLabel>,
    kinds: Set<SkinKind>,
    applySettings: Boolean
) {
    // Raised before launch so the note and busy state appear immediately.
    onImportingChange(true)
    scope.launch {
        val result = canvases.importSkin(uri, skin, chosen, kinds, applySettings, widgets)
        // Cleared for every result kind, before any toast or reload.
        onImportingChange(false)
        when (result) {
            is ImportResult.Toggle -> {
                // Imported settings replace the loaded ones
                if (result.enabled) {
                    // Both styles are loaded again after the import, so the screens pick up the
                    // imported settings.
                    prefs.onChange.invoke(IconThemeUtils.loadStyle(context))
                    theme.onChange.invoke(AppThemeKt.loadStyle(context))
                }
            }
            is ImportResult.Secondary -> Toast.makeText(context, R.string.skin_import_failed, Toast.LENGTH_LONG).show()
            is ImportResult.Primary -> Toast.makeText(context, R.string.skin_import_unsupported, Toast.LENGTH_LONG).show()
        }
    }
}
