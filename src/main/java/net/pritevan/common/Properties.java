/*
 * Constant holder that cannot be instantiated. ConfigurationService reads a default file path from
 * the DEFAULT_PRITEVAN_FILE environment variable, picks PROD, QA or TEST by the PRITEVAN_ENV key,
 * and then loads the matching file name.
 */
package net.pritevan.common;

public final class Properties 
{
	public final static String DEFAULT_PRITEVAN_FILE = "PRITEVAN_PROP";
	public final static String PRITEVAN_ENV = "pritevan.env";
	
	public final static String PROD_CONFIG_FILE = "pritevan_prod.properties";
	public final static String QA_CONFIG_FILE = "pritevan_qa.properties";
	public final static String TEST_CONFIG_FILE = "pritevan_test.properties";

	// bundle configurations 
	public final static String APP_NAME = "app.name"; 
	public final static String API_URL = "api.url";
	public final static String API_PATH = "api.path";

	private Properties() {}
}
