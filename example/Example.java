/*
 * Builds a Guice injector for a nested service class from the modules named in its @Integrator
 * annotation, then prints its bindings, the environment and the application name read from the
 * injected ConfigurationService. It then turns one ordered key map into a selector string and an
 * insert column/value pair with DatabaseUtils.
 */
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import net.pritevan.common.Properties;
import net.pritevan.common.configuration.ConfigurationService;
import net.pritevan.common.db.utils.DatabaseUtils;
import net.pritevan.common.integration.InjectorIntegrationService;
import net.pritevan.common.integration.Integrator;
import net.pritevan.common.integration.TestIntegrationModuleImpl;
import net.pritevan.common.utils.Pair;

/**
 * Wires the test module into an injector, reads its configuration and builds two query strings.
 */
public class Example
{
	@Integrator(modules = TestIntegrationModuleImpl.class)
	static class ExampleService extends InjectorIntegrationService
	{
		/**
		 * The inherited constructor does the injector setup and throws
		 * InjectorIntegrationException when the annotation is refused, for example when it is
		 * missing.
		 */
		ExampleService() throws InjectorIntegrationException {}
		
		ConfigurationService getConfiguration()
		{
			// injector is the field filled in by the superclass constructor, so this only works
			// after construction has finished.
			return injector.getInstance(ConfigurationService.class);
		}
	}
	
	public static void main(String[] args) throws Exception
	{
		ExampleService service = new ExampleService();
		service.printBindings();
		ConfigurationService config = service.getConfiguration();
		System.out.println("env: " + config.getEnv());
		System.out.println("app.name: " + config.getString(Properties.APP_NAME));
		
		// LinkedHashMap keeps insertion order, so the columns and values come out as id, name,
		// tags in both strings.
		Map<String, Object> keys = new LinkedHashMap<>();
		keys.put("id", 7);
		// The apostrophe is doubled in the output, giving 'O''Brien', as DatabaseUtilsTest
		// asserts.
		keys.put("name", "O'Brien");
		// A Set value turns into an IN clause in the selector, not an equality test.
		keys.put("tags", new LinkedHashSet<>(Arrays.asList("a", "b")));
		System.out.println("selector: " + DatabaseUtils.keysToSelectorString(keys));
		Pair<String, String> insert = DatabaseUtils.keysToInsertString(keys);
		System.out.println("insert: (" + insert.getLeft() + ") VALUES (" + insert.getRight() + ")");
	}
}
