/*
 * Subtype of PritevanException for email failures; the two constructors pass a message, and
 * optionally a cause, unchanged to the parent.
 */
package net.pritevan.common.exceptions;

/**
 * Checked exception thrown when an {@link net.pritevan.common.email.EmailService} cannot send an email.
 */
public class EmailException extends PritevanException
{
	private static final long serialVersionUID = 1L;
	
	public EmailException(String message) {
		super(message);
	}
	
	public EmailException(String message, Throwable throwable) {
		super(message,throwable);
	}
}
