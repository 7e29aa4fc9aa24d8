package net.pritevan.common.db.utils;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.pritevan.common.utils.Pair;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DatabaseUtils 
{
	private final static Logger log = LoggerFactory.getLogger(DatabaseUtils.class);
	
	private static String[] toReplace = new String[] {"( ", ", " ," )"};
	private static String[] replacement = new String[] {"('","', '","')"};

	/**
	 * Formats the collection as a brace-delimited list, e.g. {@code {a, b, c}}
	 */
	public static String toPrettyString(Collection<?> set)
	{
		// Relies on the collection's toString wrapping elements in brackets. For example, [a, b]
		// becomes {a, b} and an empty collection gives {}.
		String text = set.toString();
		return StringUtils.join("{", text.substring(1, text.length()-1), "}");
	}
	
	public static String setToString(Collection<?> set)
	{
		// Empty input yields an empty string. Only the first element decides whether quotes are
		// inserted.
		if(set.isEmpty()) return "";
		boolean isStringSet = (set.iterator().next() instanceof String);
		String response = isStringSet ? StringUtils.replace(set.toString(), "'", "''") : set.toString();
		// Quoting works by text replacement on the parentheses and ", " separators, so commas
		// inside element text are affected too.
		response = StringUtils.join("( ", response.substring(1,response.length()-1), " )");
		return isStringSet ? StringUtils.replaceEach(response, toReplace, replacement) : response;
	}

	/**
	 * Will attempt to take a mapping from a hashmap and create a string of key value pairs.<br>Example of output: {@code key1 = value1 AND key2 IN {value2, value3}...}<br>
	 */
	public static String keysToSelectorString(Map<String, Object> keys)
	{
		String selector = "";
		// Clauses follow the map's iteration order. For example, {a=1, b="x"} can give a = 1 AND b
		// = 'x'. An empty map yields "".
		for(String k : keys.keySet()) 
		{
			if(!StringUtils.isEmpty(selector)) selector += " AND ";
			selector = StringUtils.join(selector,k,(keys.get(k) instanceof Set) ? " IN " : " = ",parseObject(keys.get(k)));
		}

		return selector;
	}

	/**
	 * Will attempt to take a mapping from a hashmap and create a string of keys and a string of values.<br>Example of key output: {@code key1, key2, key3}<br>
	 * Example of value output: {@code value1, value2, value3}
	 * @return A string pair that contain key values, and string values
	 */
	public static Pair<String, String> keysToInsertString(Map<String, Object> keys)
	{
		String k = "";

		String v = "";

		// Keys and values are appended in the same pass, so their positions line up. For example,
		// {id=7, name="a'b"} gives ("id, name", "7, 'a''b'").
		for(String key : keys.keySet()) 
		{
			if(!StringUtils.isEmpty(k)) k += ", ";
			k += key;

			if(!StringUtils.isEmpty(v)) v += ", ";
			v += parseObject(keys.get(key));
		}

		return new Pair<String,String>(k, v);
	}

	/**
	 * Given string, return string of form "({@code <str>})"
	 */
	private static String parenthesize(String str)
	{
		return StringUtils.join("(", str, ")");
	}

	/**
	 * Formats sets as brace-delimited lists and wraps strings in single quotes (escaping embedded quotes)
	 */
	private static Object parseObject(Object obj)
	{
		// Elements inside a set go through this method too, so strings among them are quoted and
		// escaped.
		if(obj instanceof Set) 
			return DatabaseUtils.toPrettyString(((Set<?>) obj).stream().map(DatabaseUtils::parseObject).collect(Collectors.toList()));
		else if(obj instanceof String) 
			return StringUtils.join("'", StringUtils.replace((String) obj, "'", "''"), "'");
		else 
			return obj;
	}
}
