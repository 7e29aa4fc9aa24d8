/*
 * Checks how ConfigurationService merges its sources: environment variables, the default
 * properties file, and a file passed in that overrides both. It also checks that environment names
 * must match exactly and that a missing file is an error.
 */
package net.pritevan.common.configuration;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.pritevan.common.Properties;

import org.apache.commons.configuration.ConfigurationException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Surefire points PRITEVAN_PROP at src/test/resources/pritevan_default.properties.
 */
class ConfigurationServiceTest
{
	@Test
	void laterSourcesReplaceEarlierOnes()
	{
		ConfigurationService config = new ConfigurationService();
		// The environment value can be read through the same key, so environment variables are one
		// of the sources searched.
		assertEquals(System.getenv(Properties.DEFAULT_PRITEVAN_FILE), config.getString(Properties.DEFAULT_PRITEVAN_FILE));
		// A key found only in the default file survives, so later sources add to it and do not
		// replace it wholesale.
		assertEquals("kept", config.getString("default.only"));
		assertEquals(ENV.TEST, config.getEnv());
		// A one-element array shows that a later source replaced app.name instead of adding a
		// second value.
		assertArrayEquals(new String[] {"pritevan-test"}, config.getStringArray(Properties.APP_NAME));
	}
	
	@Test
	void envNameMustMatchExactly()
	{
		// Lowercase input throws, so envFromString only accepts the exact constant name.
		assertThrows(IllegalArgumentException.class, () -> ENV.envFromString("test"));
	}
	
	@Test
	void givenFileWinsAndMustExist(@TempDir Path dir) throws Exception
	{
		File custom = Files.write(dir.resolve("custom.properties"), "app.name=custom\n".getBytes()).toFile();
		ConfigurationService config = ConfigurationService.getConfigurationServiceFromFile(custom);
		assertArrayEquals(new String[] {"custom"}, config.getStringArray(Properties.APP_NAME));
		// The custom file has no API_PATH, so "/api" must come from a source underneath it: the
		// given file is layered on top of the defaults.
		assertEquals("/api", config.getString(Properties.API_PATH));
		
		// A missing file raises ConfigurationException and does not fall back to the defaults.
		assertThrows(ConfigurationException.class, () -> ConfigurationService.getConfigurationServiceFromFile(dir.resolve("missing.properties").toFile()));
	}
}
