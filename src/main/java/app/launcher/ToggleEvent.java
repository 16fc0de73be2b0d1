package app.launcher;

/**
 * A change of a ToggleState (its expanded or checked flag), handed to the state's onChange callback.
 */
final class ToggleEvent {
}
