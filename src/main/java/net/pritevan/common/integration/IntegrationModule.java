package net.pritevan.common.integration;

import com.google.inject.Module;

/**
 * Marker interface for Guice modules used by {@link Integrator}
 */
public interface IntegrationModule extends Module 
{
	
}
