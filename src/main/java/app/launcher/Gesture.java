/*
 * Defines a closed set of gesture kinds that a caller can hold and compare. Gone, Pinch, Scroll
 * and Tap are stateless singletons reached through INSTANCE, and each treats any instance of its
 * own class as equal. Hold is the only kind that carries data, the pointer position.
 */
package app.launcher;

import c3.DefaultConstructorMarker;

public interface Gesture {

    public static final class Gone implements Gesture {
        /**
         * The private constructor means INSTANCE is the only object created here; equals still
         * accepts any instance of the class.
         */
        public static final Gone INSTANCE = new Gone();

        private Gone() {
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Gone);
        }

        @Override
        public int hashCode() {
            // A fixed constant is enough because every Gone is equal to every other Gone.
            return -2036070400;
        }

        @Override
        public String toString() {
            return "Gone";
        }
    }

    public static final class Pinch implements Gesture {
        public static final Pinch INSTANCE = new Pinch();

        private Pinch() {
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Pinch);
        }

        @Override
        public int hashCode() {
            return 1314460025;
        }

        @Override
        public String toString() {
            return "Pinch";
        }
    }

    /**
     * The pointer's position (an Offset's packed value) when the hold was claimed. Hold does not
     * override equals or hashCode. Two holds at the same position are therefore
     * equal only if they are the same object.
     */
    public static final class Hold implements Gesture {
        private final long position;

        /**
         * Forwards to the private constructor; the marker argument is ignored.
         */
        public Hold(long position, DefaultConstructorMarker defaultConstructorMarker) {
            this(position);
        }

        public final long getPosition() {
            return this.position;
        }

        private Hold(long position) {
            this.position = position;
        }
    }

    public static final class Scroll implements Gesture {
        public static final Scroll INSTANCE = new Scroll();

        private Scroll() {
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Scroll);
        }

        @Override
        public int hashCode() {
            return -2120934930;
        }

        @Override
        public String toString() {
            return "Scroll";
        }
    }

    public static final class Tap implements Gesture {
        public static final Tap INSTANCE = new Tap();

        private Tap() {
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Tap);
        }

        @Override
        public int hashCode() {
            return -1589688286;
        }

        @Override
        public String toString() {
            return "Tap";
        }
    }
}
