/*
 * Base for IntegrationModule classes that gives each instance a LOG named after this class.
 */
package net.pritevan.common.integration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractIntegrationModule implements IntegrationModule 
{
	public Logger LOG = LoggerFactory.getLogger(AbstractIntegrationModule.class);
}
