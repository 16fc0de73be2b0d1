/*
 * Models a pointer gesture as down, move and up events. Down and move each hold a position packed
 * into a long, which getPoint hands to e_2.d, while up is one shared instance that has no point.
 */
package app.launcher;

import c3.h_2;

import n0.e_2;

interface InputEvent {

    public static final class DownEvent implements InputEvent {

        private final long value;

        private DownEvent(long j) {
            this.value = j;
        }

        public DownEvent(long j, h_2 defaultConstructorMarker) {
            this(j);
        }

        public long getValue() {
            return this.value;
        }

        @Override
        public e_2 getPoint() {
            return e_2.d(getValue());
        }
    }

    public static final class MoveEvent implements InputEvent {

        private final long value;

        private MoveEvent(long j) {
            this.value = j;
        }

        public MoveEvent(long j, h_2 defaultConstructorMarker) {
            this(j);
        }

        public long getValue() {
            return this.value;
        }

        @Override
        public e_2 getPoint() {
            return e_2.d(getValue());
        }
    }

    public static final class UpEvent implements InputEvent {

        public static final UpEvent INSTANCE = new UpEvent();

        private UpEvent() {
        }

        /**
         * Any UpEvent equals any other, which matches the constant hashCode.
         */
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof UpEvent);
        }

        @Override
        public e_2 getPoint() {
            // An up event carries no position, so callers of getPoint must handle null.
            return null;
        }

        public int hashCode() {
            return 1947133835;
        }

        public String toString() {
            return "Up";
        }
    }

    e_2 getPoint();
}
