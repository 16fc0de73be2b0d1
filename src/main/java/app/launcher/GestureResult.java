/*
 * A small family of gesture outcomes: three stateless singletons for swipe, tap and other, plus
 * ChangeGesture, which carries a z_2 change value. The singletons count as equal to any instance
 * of their own class, return a fixed hash and print as a short word. ChangeGesture inherits
 * Object's identity-based equals.
 */
package app.launcher;

import A0.z_2;

import c3.p_2;

 public interface GestureResult{
     static final class SwipedGesture implements GestureResult{
        public static final SwipedGesture INSTANCE = new SwipedGesture();
        private SwipedGesture(){

        }

         /**
          * Matches itself or any SwipedGesture; with a private constructor, INSTANCE is the only
          * instance built in this code.
          */
         @Override
         public boolean equals(final Object e){
             return ( e == this ) || e instanceof SwipedGesture;
         }

         /**
          * Fixed constant, so instances that equals treats as the same always share a hash.
          */
         @Override
         public int hashCode(){
             return 2001721511;
         }



        @Override
        public String toString(){
            return "Swiped";
        }



    }

    public static final class OtherGesture implements GestureResult{
        public static final OtherGesture INSTANCE;
        static{
         INSTANCE = new OtherGesture();
        }

        private OtherGesture(){


        }

        public boolean equals(final Object se){
            return se == this || se instanceof OtherGesture;
        }

        public int hashCode(){
            return -1463233741;
        }

        public String toString(){
            return "Other";
        }


    }
    public static final class TapGesture implements GestureResult{
        public static final TapGesture INSTANCE;

        static{
            INSTANCE = new TapGesture();
        }
        private TapGesture(){
        }
        public boolean equals(final Object se){
            return se == this || se instanceof TapGesture;
        }

        public int hashCode(){
            return -1556823930;
        }
        public String toString(){
            return "Tap";
        }

    }
    /**
     * equals and hashCode are not overridden, so two ChangeGesture objects wrapping the same
     * change compare unequal.
     */
    public static final class ChangeGesture implements GestureResult{
        private final z_2 change;
        public ChangeGesture(final z_2 change){
            super();
            p_2.g(change,"change");
            this.change = change;
        }

        public final z_2 getChange(){
            return change;
        }
    }
}
