package net.pritevan.common.context;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.MDC;

/**
 * Static key-value context store; string entries can optionally be mirrored into the SLF4J MDC.
 *
 */
public final class CommonThreadContext 
{
	public static final String IP = "IP";
		
	/**
	 * One map per thread, so concurrent requests keep their own entries.
	 */
	private static ThreadLocal<Map<Object,Object>> map = ThreadLocal.withInitial(HashMap::new);
	private static Boolean addStringsToMDC = Boolean.FALSE;
	
	public static void put(Object key, Object value) {
		map.get().put(key, value);
		// Only String-to-String entries are mirrored, and only while enabled. clear() leaves the
		// mirrored MDC entries in place.
		if(addStringsToMDC && key instanceof String && value instanceof String) {
			MDC.put((String)key, (String)value);
		}
	}
	
	public static Object get(Object key, Object defaultValue) {
		return map.get().getOrDefault(key, defaultValue);
	}
	
	public static void clear() {
		map.get().clear();
	}
	
	public static void clearMDC() {
		MDC.clear();
	}
	
	public static void enableMDC() {
		addStringsToMDC = true;
	}
	
	public static void disableMDC() {
		addStringsToMDC = false;
	}
}
