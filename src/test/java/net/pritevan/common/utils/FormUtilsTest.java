/*
 * Confirms that FormUtils reduces each multi-valued form entry to the first element of its list.
 * The object map keeps a null first element as null, while the string map turns it into the text
 * "null".
 */
package net.pritevan.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.junit.jupiter.api.Test;

class FormUtilsTest
{
	@Test
	void keepsFirstValueOfEachList()
	{
		Map<String, LinkedList<String>> form = new HashMap<>();
		form.put("name", new LinkedList<>(Arrays.asList("ann", "bob")));
		// singletonList(null) makes the first element null; LinkedList accepts it, which lets the
		// test cover that case.
		form.put("note", new LinkedList<>(Collections.singletonList(null)));
		
		Map<String, Object> single = FormUtils.toSingleValuedMap(form);
		assertEquals("ann", single.get("name"));
		assertEquals(null, single.get("note"));
		
		Map<String, String> strings = FormUtils.toSingleValuedStringMap(form);
		assertEquals("ann", strings.get("name"));
		assertEquals("null", strings.get("note"));
	}
}
