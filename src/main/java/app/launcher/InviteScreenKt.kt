/*
 * Shows a screen where the user enters an invite code, activates it in a coroutine, and then
 * either hands control to onActivated or shows a failure message under the field. Three saved
 * state values drive the UI: email holds the typed text, sending locks the input and swaps the
 * button label for a spinner, and status picks the error text. Any edit clears status. Both the
 * keyboard Done action and the button call send, and a text button opens the system home settings.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.launcher.Activation.ActivationStatus
import kotlinx.coroutines.launch

@Composable
fun InviteScreen(onActivated: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // These values are saveable, so the typed text, the in-flight flag and the last result survive
    // configuration changes.
    var email by rememberSaveable { mutableStateOf("") }
    var sending by rememberSaveable { mutableStateOf(false) }
    var status by rememberSaveable { mutableStateOf<ActivationStatus?>(null) }

    // Activates the trimmed code; calls onActivated on success, otherwise shows the status.
    fun send() {
        // The keyboard Done action does not go through the button's enabled check, so this guard
        // repeats it. Whitespace-only input such as "  " returns here without activating.
        if (sending || email.isBlank()) return
        sending = true
        // Clearing the old result first means a stale error does not stay on screen while the new
        // request runs.
        status = null
        scope.launch {
            val result = Activation.activate(context, email.trim())
            // The flag is reset before branching, so a failed result re-enables the field and the
            // button.
            sending = false
            if (result == ActivationStatus.Activated) onActivated() else status = result
        }
    }

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing).verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 48.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(stringResource(R.string.invite_title), style = MaterialTheme.typography.headlineMedium)
            Text(
                stringResource(R.string.invite_description),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )

            // Copying status into a local gives the supportingText lambda a stable, smart-castable
            // value, because a delegated var cannot be smart cast. With no status, supportingText
            // is null and no helper line is drawn.
            val currentStatus = status
            OutlinedTextField(
                value = email,
                onValueChange = { email = it; status = null },
                modifier = Modifier.fillMaxWidth(),
                enabled = !sending,
                label = { Text(stringResource(R.string.invite_code_label)) },
                supportingText = currentStatus?.let { { Text(stringResource(statusMessageId(it))) } },
                isError = status != null,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    autoCorrectEnabled = false,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { send() }),
                singleLine = true,
            )
            // The button is disabled both while sending and when the text is blank, which matches
            // the guard in send.
            Button(
                onClick = ::send,
                modifier = Modifier.fillMaxWidth(),
                enabled = !sending && email.isNotBlank(),
            ) {
                // While a request runs, the spinner replaces the label. The onPrimary color keeps
                // the spinner visible on the button background.
                if (sending) {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(2.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(stringResource(R.string.invite_activate))
                }
            }
            // Opening home settings does not depend on the activation state, so it stays available
            // even while a request is in flight.
            TextButton(onClick = { openHomeSettings(context) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.open_home_settings))
            }
        }
    }
}

private fun openHomeSettings(context: Context) {
    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the composition's context is not an
    // Activity.
    context.startActivity(Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Four statuses get their own message. Any other status, including Activated, falls through to the
 * generic failure text, so for example Offline maps to invite_offline.
 */
private fun statusMessageId(status: ActivationStatus) = when (status) {
    ActivationStatus.Revoked -> R.string.invite_revoked
    ActivationStatus.Expired -> R.string.invite_expired
    ActivationStatus.UsedUp -> R.string.invite_used_up
    ActivationStatus.Offline -> R.string.invite_offline
    else -> R.string.invite_failed
}
