/*
 * Treats CommonThreadContext as a per-thread key-value store that copies string values into the
 * SLF4J MDC while MDC copying is enabled. Each test clears what it set so that entries do not
 * carry over into later tests on the same thread.
 */
package net.pritevan.common.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

class CommonThreadContextTest
{
	@Test
	void getFallsBackToDefault()
	{
		assertEquals("none", CommonThreadContext.get("missing", "none"));
		CommonThreadContext.put("key", 1);
		// The stored Integer comes back as an Integer, so values are not converted to String.
		assertEquals(1, CommonThreadContext.get("key", "none"));
		CommonThreadContext.clear();
		assertEquals("none", CommonThreadContext.get("key", "none"));
	}
	
	@Test
	void eachThreadKeepsItsOwnEntries() throws InterruptedException
	{
		CommonThreadContext.put(CommonThreadContext.IP, "10.0.0.1");
		Thread other = new Thread(() -> CommonThreadContext.put(CommonThreadContext.IP, "10.0.0.2"));
		other.start();
		// join makes sure the other thread's put has finished, so the assertion proves the threads
		// are isolated and does not depend on timing.
		other.join();
		assertEquals("10.0.0.1", CommonThreadContext.get(CommonThreadContext.IP, "none"));
		CommonThreadContext.clear();
	}
	
	@Test
	void stringsReachMdcOnlyWhileEnabled()
	{
		// Clears the MDC first so that leftovers from earlier tests cannot make the first
		// assertNull pass or fail.
		CommonThreadContext.clearMDC();
		CommonThreadContext.put(CommonThreadContext.IP, "127.0.0.1");
		assertNull(MDC.get(CommonThreadContext.IP));
		CommonThreadContext.enableMDC();
		CommonThreadContext.put(CommonThreadContext.IP, "127.0.0.1");
		CommonThreadContext.disableMDC();
		CommonThreadContext.put("later", "value");
		// An entry copied while copying was enabled stays in the MDC after disableMDC, but a put
		// made after disabling is not copied.
		assertEquals("127.0.0.1", MDC.get(CommonThreadContext.IP));
		assertNull(MDC.get("later"));
		CommonThreadContext.clearMDC();
		CommonThreadContext.clear();
	}
}
