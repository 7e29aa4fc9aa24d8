/*
 * Deployment environments; envFromString matches exact names such as "QA", and valueOf throws on
 * any other name.
 */
package net.pritevan.common.configuration;

public enum ENV
{
	TEST,
	PROD,
	QA;
	
	public static ENV envFromString(String env)
	{
		return ENV.valueOf(env);
	}
}
