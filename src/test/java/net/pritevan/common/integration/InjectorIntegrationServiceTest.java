/*
 * Checks that InjectorIntegrationService builds its injector from the modules in a subclass's
 * @Integrator annotation. It also checks that the constructor refuses a subclass with no
 * annotation, one that names only the NoModules marker, or one that names a non-static inner
 * module class.
 */
package net.pritevan.common.integration;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.inject.Binder;

import net.pritevan.common.Properties;
import net.pritevan.common.configuration.ConfigurationService;
import net.pritevan.common.integration.InjectorIntegrationService.InjectorIntegrationException;

import org.junit.jupiter.api.Test;

class InjectorIntegrationServiceTest
{
	@Integrator(modules = TestIntegrationModuleImpl.class)
	static class TestService extends InjectorIntegrationService
	{
		TestService() throws InjectorIntegrationException {}
	}
	
	static class Unannotated extends InjectorIntegrationService
	{
		Unannotated() throws InjectorIntegrationException {}
	}
	
	@Integrator(modules = InjectorIntegrationService.NoModules.class)
	static class NoModule extends InjectorIntegrationService
	{
		NoModule() throws InjectorIntegrationException {}
	}
	
	/**
	 * A non-static inner class can only be created from an enclosing instance, and the service
	 * constructor is expected to reject it.
	 */
	public class InnerModule extends AbstractIntegrationModule
	{
		@Override
		public void configure(Binder binder) {}
	}
	
	@Integrator(modules = InnerModule.class)
	static class WithInnerModule extends InjectorIntegrationService
	{
		WithInnerModule() throws InjectorIntegrationException {}
	}
	
	@Test
	void testModuleBindsOneConfiguration() throws Exception
	{
		TestService service = new TestService();
		service.printBindings();
		// The test reads injector directly, which works because the test is in the same package as
		// the service.
		ConfigurationService config = service.injector.getInstance(ConfigurationService.class);
		// Two lookups return the same instance, so the test module binds ConfigurationService as a
		// single shared instance.
		assertSame(config, service.injector.getInstance(ConfigurationService.class));
		assertArrayEquals(new String[] {"pritevan-test"}, config.getStringArray(Properties.APP_NAME));
	}
	
	@Test
	void badIntegratorsAreRefused()
	{
		// Constructor references work as Executable because the constructors declare only a
		// checked exception, and Executable may throw anything.
		assertThrows(InjectorIntegrationException.class, Unannotated::new);
		assertThrows(InjectorIntegrationException.class, NoModule::new);
		assertThrows(InjectorIntegrationException.class, WithInnerModule::new);
	}
}
