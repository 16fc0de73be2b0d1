package app.launcher;

/** How a canvas object answers a swipe over it: Handled means it takes the swipe itself. */
public interface SwipeResponse {
    final class Handled implements SwipeResponse {
        public static final Handled INSTANCE = new Handled();

        private Handled() {
        }
    }
}
