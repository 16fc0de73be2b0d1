package app.launcher

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Persists and syncs every source's grants, plus the free-mode flag. */
class GrantStore(context: Context, private val sources: List<AppInfoSource>) {

    private val prefs = context.getSharedPreferences("entitlements", Context.MODE_PRIVATE)

    var grants by mutableStateOf(loadGrants())
        private set

    /** While set, [permits] grants nothing. */
    var asFree by mutableStateOf(prefs.getBoolean("asFree", false))
        @JvmName("assignAsFree") private set

    /** Whether a held [grant] is active at [now]; always false in free mode. */
    fun permits(grant: ProductTier, now: Long): Boolean =
        !asFree && grants.any { it.grant == grant && it.isActiveAt(now) }

    fun setAsFree(value: Boolean) {
        asFree = value
        prefs.edit().putBoolean("asFree", value).apply()
    }

    /** Refreshes every source's grants, keeping the last known set per source on failure. */
    suspend fun syncGrants() {
        val synced = mutableListOf<Entitlement>()
        for (source in sources) {
            // A failing source keeps the entitlements last held under its id, so one failed load
            // doesn't revoke them.
            val loaded = runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { source.loadInfo(it as S2.Continuation<*>) } as List<Entitlement> }
                .getOrDefault(grants.filter { it.source == source.id })
            synced += loaded
        }
        // An unchanged result skips both the state update and the write.
        if (synced == grants) return
        grants = synced
        withContext(Dispatchers.IO) {
            // One line per entitlement as grant|source|until, with an empty until for null;
            // loadGrants reads this format back.
            prefs.edit().putString(
                "held",
                synced.joinToString("\n") { "${it.grant}|${it.source}|${it.until ?: ""}" },
            ).apply()
        }
    }

    /** Reads the cached grants, skipping malformed lines and unknown tiers. */
    private fun loadGrants(): List<Entitlement> = buildList {
        for (line in prefs.getString("held", null).orEmpty().lines()) {
            val fields = line.split("|")
            if (fields.size != 3) continue
            // Lines naming a tier no longer in ProductTier are dropped.
            val grant = ProductTier.entries.firstOrNull { it.name == fields[0] } ?: continue
            // An empty or non-numeric until loads as null.
            add(Entitlement(grant, fields[1], fields[2].toLongOrNull()))
        }
    }
}
