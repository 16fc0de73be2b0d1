/*
 * Activates the launcher against a configured server and remembers success locally. activate runs
 * on the IO dispatcher and posts the code with the device's Android ID and model. It maps the HTTP
 * reply to an ActivationStatus and, on Activated, stores a flag in the "invite" preferences.
 * needsActivation reads that same flag, so it only turns false after a successful call.
 */
package app.launcher

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object Activation {
    enum class ActivationStatus { Activated, Unknown, Revoked, Expired, UsedUp, Offline }

    suspend fun activate(context: Context, code: String): ActivationStatus = withContext(Dispatchers.IO) {
        // Without a server URL the call returns at once and the flag is not written;
        // needsActivation already reports false in that case.
        val base = LauncherConfig.INSTANCE.url ?: return@withContext ActivationStatus.Activated
        // Any exception, such as a connection failure or an unparsable 403 body, ends up as
        // Offline through getOrDefault.
        val status = runCatching {
            val connection = URL("$base/api/launcher/activate").openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                // Redirects are not followed, so a 3xx reply falls to the else branch and reads as
                // Offline.
                connection.instanceFollowRedirects = false
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                val body = JSONObject().put("code", code).put("device", readAndroidId(context)).put("model", Build.MANUFACTURER + " " + Build.MODEL)
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                when (connection.responseCode) {
                    200 -> ActivationStatus.Activated
                    400 -> ActivationStatus.Unknown
                    403 -> {
                        // A 403 with no error body, or with a refused value not listed below, maps
                        // to Unknown.
                        val refused = connection.errorStream?.use { JSONObject(it.reader(Charsets.UTF_8).readText()).optString("refused") }
                        when (refused) {
                            "revoked" -> ActivationStatus.Revoked
                            "expired" -> ActivationStatus.Expired
                            "used_up" -> ActivationStatus.UsedUp
                            else -> ActivationStatus.Unknown
                        }
                    }
                    else -> ActivationStatus.Offline
                }
            } finally {
                connection.disconnect()
            }
        }.getOrDefault(ActivationStatus.Offline)
        if (status == ActivationStatus.Activated) {
            // commit writes synchronously, which is acceptable here because the block runs on the
            // IO dispatcher.
            getPrefs(context).edit().putBoolean("activated", true).commit()
        }
        status
    }

    private fun readAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun needsActivation(context: Context): Boolean {
        return LauncherConfig.INSTANCE.url != null && !getPrefs(context).getBoolean("activated", false)
    }

    private fun getPrefs(context: Context) = context.getSharedPreferences("invite", Context.MODE_PRIVATE)
}
