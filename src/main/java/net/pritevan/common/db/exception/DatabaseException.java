/*
 * Subtype of PritevanException for database failures; both constructors only pass their message,
 * and optionally a cause, to the parent.
 */
package net.pritevan.common.db.exception;

import net.pritevan.common.exceptions.PritevanException;

/**
 * Checked exception through which every {@link net.pritevan.common.db.DatabaseService} operation reports failure.
 */
public class DatabaseException extends PritevanException
{
	private static final long serialVersionUID = 1L;
	
	public DatabaseException(String message) {
		super(message);
	}
	
	public DatabaseException(String message, Throwable throwable) {
		super(message,throwable);
	}
}
