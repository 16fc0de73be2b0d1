/*
 * Defines three import outcomes. Primary and Secondary carry no data, and their private
 * constructors leave the static instance as the only object of each, so comparing by identity is
 * enough. Toggle carries one immutable enabled flag.
 */
package app.launcher;

public interface ImportResult {

    public static final class Primary implements ImportResult {
        public static final ImportResult.Primary instance = new ImportResult.Primary();

        private Primary() {
        }
    }

    public static final class Secondary implements ImportResult {
        public static final ImportResult.Secondary instance = new ImportResult.Secondary();

        private Secondary() {
        }
    }

    public static final class Toggle implements ImportResult {
        private final boolean enabled;

        public Toggle(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }
}
