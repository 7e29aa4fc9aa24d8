/*
 * Checked exception with a message and an optional cause, so callers must catch it or declare it.
 */
package net.pritevan.common.exceptions;

public class PritevanException extends Exception
{
	private static final long serialVersionUID = 7032445048062361198L;
	
	public PritevanException(String message) {
		super(message);
	}
	
	public PritevanException(String message, Throwable throwable) {
		super(message,throwable);
	}
}
