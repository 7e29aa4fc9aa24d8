/*
 * Builds a Guice Injector from the module classes named in the concrete subclass's @Integrator
 * annotation. The constructor validates the annotation and creates each module reflectively. It
 * then either leaves injector set or throws InjectorIntegrationException, and printBindings logs
 * each binding the injector holds.
 */
package net.pritevan.common.integration;

import com.google.inject.Binder;
import com.google.inject.Binding;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.Module;
import com.google.inject.util.Modules;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Integrator(
		modules = { InjectorIntegrationService.NoModules.class }
		)
public abstract class InjectorIntegrationService
{
	// Instance field initializers run before the constructor body, so LOG is ready for the debug
	// call inside the module loop.
	public Logger LOG = LoggerFactory.getLogger(InjectorIntegrationService.class);

	protected Injector injector;

	public class InjectorIntegrationException extends Exception 
	{
		public InjectorIntegrationException(String message) {
			super(message);
		}

		public InjectorIntegrationException(String message, Throwable t) {
			super(message,t);
		}
	}

	public InjectorIntegrationService() throws InjectorIntegrationException 
	{

		// getDeclaredAnnotation sees only annotations written on the concrete subclass itself, so
		// each subclass needs its own @Integrator.
		Integrator integrator = getClass().getDeclaredAnnotation(Integrator.class);
		if(integrator == null) 
			throw new InjectorIntegrationException("Make sure the class has a @Integrator annotation");
		Class<? extends Module>[] moduleClasses = integrator.modules();

		// Only the exact list {NoModules.class} is rejected; an empty array passes this check and
		// builds an injector from no listed modules.
		if(moduleClasses.length == 1 
				&& moduleClasses[0] == NoModules.class)
			throw new InjectorIntegrationException("@Integrator should include at least 1 module");

		List<Module> modules = new ArrayList<>(); 

		for(Class<? extends Module> moduleClass : moduleClasses) 
		{
			LOG.debug("Integrating module: {}",moduleClass.getSimpleName());
			try 
			{
				// Each module needs a public no-argument constructor. A non-static inner module
				// class takes its outer instance, so newInstance() fails, and a class with no public
				// constructor has none to index; both are wrapped below.
				Constructor<?> constructor = moduleClass.getConstructors()[0];
				modules.add(moduleClass.cast(constructor.newInstance()));
			} catch (ArrayIndexOutOfBoundsException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
				throw new InjectorIntegrationException("Could not construct module class. Make sure it is a static class", e);
			}
		}

		// Bindings from the listed modules override those of NoModules, which binds nothing, so in
		// effect the listed modules are installed as given.
		injector = Guice.createInjector(Modules.override(new NoModules()).with(modules));
	}

	public void printBindings() 
	{
		Map<Key<?>,Binding<?>> bindings = injector.getAllBindings();
		for(Key<?> key : bindings.keySet()) 
		{
			Binding<?> binding = bindings.get(key);
			LOG.info("{}\n\tis bound to {}",key.toString(), binding.toString());
		}
	}

	// Its implicit constructor is package-private and takes the outer instance. If NoModules is
	// listed alongside other modules, getConstructors() finds no public constructor and
	// construction fails.
	class NoModules implements Module 
	{
		public void configure(Binder binder) {}
	}
}
