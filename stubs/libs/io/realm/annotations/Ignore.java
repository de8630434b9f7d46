/*
 * Stand-in for Realm Java's io.realm.annotations.Ignore (part of the in-memory Realm stand-in):
 * marks a field that is not stored. Kept at run time, as the stand-in reads it by reflection.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
