package net.pritevan.common.integration;

import com.google.inject.Module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose {@link Integrator#modules()} are instantiated to build a Guice
 * {@link com.google.inject.Injector Injector}.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Integrator 
{
	/**
	 * Classes that can be used to construct a {@link com.google.inject.Injector Injector} 
	 * {@code Injector injector = Guice.createInjector(modules)}
	 */
	Class<? extends Module>[] modules();
}
