package net.pritevan.common.configuration;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import net.pritevan.common.Properties;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration Service. 
 * <br><br>
 * ENV Configuration: at the moment, we support only 3 environments: 
 * {@link ENV#PROD PROD}, {@link ENV#QA QA}, and {@link ENV#TEST TEST}. 
 * All configurations are loaded in the following order: First, the System Environment properties are loaded. 
 * Then properties are loaded in this order: {@link Properties#DEFAULT_PRITEVAN_FILE DEFAULT_PRITEVAN_FILE}, {@link Properties#PRITEVAN_ENV PRITEVAN_ENV},
 * and finally the environment configuration file.
 * When any of the properties are overridden, the latter property will override the first one.
 * @see #addProperty(String, Object)
 *
 */
public class ConfigurationService extends PropertiesConfiguration
{
	public static Logger LOG = LoggerFactory.getLogger(ConfigurationService.class);
	
	private ENV env;
	
	public ConfigurationService() 
	{
		// Order matters: environment variables first, then the default file, then the ENV file.
		// Each later source replaces existing values of the same keys.
		LOG.debug("Loading system environment.");
		// load system environment first
		loadSystemEnv();
		
		// load default configuration next
		String defaultPropFile = System.getenv(Properties.DEFAULT_PRITEVAN_FILE);
		// An unset or empty variable skips the default file. A load failure is only logged, and
		// construction continues.
		if(!StringUtils.isEmpty(defaultPropFile)) 
		{
			LOG.debug("Loading default PRITEVAN file: {}.", defaultPropFile);
			try 
			{
				loadReplace(new PropertiesConfiguration(defaultPropFile));
			} 
			catch (ConfigurationException e) 
			{
				LOG.error("Could not load default PRITEVAN file.", e);
			}
		}
		
		// check for ENV variable
		String envString = getString(Properties.PRITEVAN_ENV);
		// The key can come from an environment variable of that exact name or from the default
		// file. If it is missing or empty, TEST is used.
		if(StringUtils.isEmpty(envString)) 
		{
			LOG.error("No {} found. Using test settings.", Properties.PRITEVAN_ENV);
			envString = ENV.TEST.name();
		}
		LOG.debug("Loading environment: {}.", envString);
		// valueOf is case-sensitive, so an unrecognized name throws out of the constructor.
		env = ENV.envFromString(envString);
		try 
		{
			// File names resolve against the working directory. A load failure is logged, and the
			// earlier values stay.
			if(env == ENV.PROD)
				loadReplace(new PropertiesConfiguration(new File(Properties.PROD_CONFIG_FILE)));
			else if(env == ENV.QA)
				loadReplace(new PropertiesConfiguration(new File(Properties.QA_CONFIG_FILE)));
			else if(env == ENV.TEST)
				loadReplace(new PropertiesConfiguration(new File(Properties.TEST_CONFIG_FILE)));
			else 
				LOG.info("Could not find appropriate ENV. Using default settings.");
		} 
		catch (ConfigurationException e) 
		{
			LOG.error("Could not load env: {}", env, e);
		}

		LOG.debug("Configuration complete");
	}
	
	/**
	 * Creates a new {@link ConfigurationService} by loading properties stored in the given <b>propertiesFile</b>
	 * @param propertiesFile File with the properties to load.
	 * @return {@link ConfigurationService} loaded with the properties in the given <b>propertiesFile</b>
	 * @throws ConfigurationException 
	 */
	public static ConfigurationService getConfigurationServiceFromFile(File propertiesFile) throws ConfigurationException
	{
		// The constructor has already loaded every source, so this file replaces their values for
		// the keys it sets. A missing file throws.
		ConfigurationService configService = new ConfigurationService();
		PropertiesConfiguration extern = new PropertiesConfiguration();
		extern.load(propertiesFile);
		configService.loadReplace(extern);
		
		return configService;
	}
	
	public static ConfigurationService getTestConfiguration() throws ConfigurationException
	{
		return getConfigurationServiceFromFile(new File(Properties.TEST_CONFIG_FILE));
	}
	
	/**
	 * Loads the system environment settings
	 */
	private void loadSystemEnv() 
	{
		Map<String,String> systemEnv = System.getenv();
		for(Map.Entry<String,String> entry : systemEnv.entrySet())
			addProperty(entry.getKey(), entry.getValue());
	}

	private void loadReplace(PropertiesConfiguration extern) 
	{
		// Copies with setProperty so each value replaces any earlier one for that key instead of
		// being added alongside it.
		Iterator<String> keys = extern.getKeys();
		while(keys.hasNext()) {
			String next = keys.next();
			setProperty(next, extern.getProperty(next));
		}
	}

	public ENV getEnv() 
	{
		return env;
	}
}
