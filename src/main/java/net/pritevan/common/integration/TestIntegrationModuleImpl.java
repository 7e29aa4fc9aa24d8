/*
 * Guice module that binds ConfigurationService to one instance loaded in the constructor: the
 * environment, the default file and the environment file, with the test properties file applied
 * over them.
 */
package net.pritevan.common.integration;

import com.google.inject.Binder;

import net.pritevan.common.configuration.ConfigurationService;

import org.apache.commons.configuration.ConfigurationException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestIntegrationModuleImpl extends AbstractIntegrationModule 
{
	/**
	 * Hides the inherited LOG, so messages from this class are logged under its own name.
	 */
	public Logger LOG = LoggerFactory.getLogger(TestIntegrationModuleImpl.class);
	
	protected ConfigurationService configService;
	
	public TestIntegrationModuleImpl()
	{
		LOG.debug("Loading test configuration");
		try
		{
			// If loading fails, the error is thrown with its cause instead of binding a null
			// configService in configure.
			configService = ConfigurationService.getTestConfiguration();
		}
		catch (ConfigurationException e) 
		{
			LOG.error("Could not load test configuration",e);
			throw new IllegalStateException("Could not load test configuration", e);
		}
	}
	
	@Override
	public void configure(Binder binder) 
	{
		binder.bind(ConfigurationService.class).toInstance(configService);
	}

}
