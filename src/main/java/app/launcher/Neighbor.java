/*
 * Four kinds of neighbour result: the OpenState and IgnoreState singletons, BlockAction holding a
 * callback, and Progress holding a fraction. Only the two singletons override equals, hashCode and
 * toString. The two carriers keep Object's identity comparison.
 */
package app.launcher;

import b3.a_2;
import c3.p_2;

public interface Neighbor{
     static final class OpenState implements Neighbor{
         public static final OpenState INSTANCE;
         static {
             INSTANCE = new OpenState();
         }
        private OpenState(){
        }
        public boolean equals(final Object object){
            return this == object || object instanceof OpenState;
        }

        public int hashCode(){
            return -1001957999;
        }
        public String toString(){
            return "Open";
        }
    }

    static final class BlockAction implements Neighbor{
        /**
         * Stored as given and returned by getBlock; nothing in this class invokes it.
         */
        private final a_2 callback;

        public BlockAction(a_2 block){
            p_2.g(block, "block");
            this.callback = block;
        }

        public final a_2 getBlock(){
            return callback;
        }
    }
    static final class Progress implements Neighbor{
        /**
         * Stored as given; no range is enforced here.
         */
        private final float fraction;
        public Progress(final float fraction){
            this.fraction = fraction;
        }

        public final float getFraction(){
            return this.fraction;
        }

    }

    static final class IgnoreState implements Neighbor{
        public static final IgnoreState INSTANCE = new IgnoreState();

        private IgnoreState(){
        }

        /**
         * Matches itself or any IgnoreState; the private constructor leaves INSTANCE as the only
         * instance made in this code.
         */
        public boolean equals(final Object other){
            return other == this || other instanceof IgnoreState;
        }

        public int hashCode(){
            return -988776615;
        }

        public String toString(){
            return "Ignore";
        }
    }
}
