/*
 * Runtime-visible marker for methods; TableDto puts it on getKeys and getType, which are also
 * excluded from JSON.
 */
package net.pritevan.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TransientField 
{

}
