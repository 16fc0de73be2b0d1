package scope;

import remap.Real;

/** androidx.compose.foundation.layout.ColumnScope (the settings group content receiver) */
@Real("androidx.compose.foundation.layout.ColumnScope")
public interface SettingsGroupScope extends androidx.compose.foundation.layout.ColumnScope {
}
