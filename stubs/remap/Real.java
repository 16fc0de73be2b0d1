package remap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Build-time only: names the real library class (dotted, nested classes after '$') or member
 * that a stub declaration in stubs/ stands for. build/Remap.java points every reference at it
 * and deletes the declaration.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface Real {
    String value();
}
