/*
 * Email contract: the plain and HTML senders take a subject, body, and recipient, cc and bcc
 * arrays and return a String; getEmailReport maps email strings to Booleans.
 */
package net.pritevan.common.email;

import java.util.Map;

import net.pritevan.common.exceptions.EmailException;

public interface EmailService 
{
	public String sendEmail(String subject, String body, String[] recipients, String[] cc, String[] bcc) throws EmailException;
	
	public Map<String, Boolean> getEmailReport(String msgId, String[] emails) throws Exception;

	public String sendHtmlEmail(String subject, String body, String[] recipients, String[] cc, String[] bcc)throws EmailException;
}
