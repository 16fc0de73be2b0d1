/*
 * Empty abstract base with only a no-argument constructor; it declares no state and no methods.
 */
package app.launcher;

public abstract class BaseLink{
    public BaseLink(){
    }
}
