package U;

/** androidx.compose.runtime.MutableState */
@remap.Real("androidx.compose.runtime.MutableState")
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
