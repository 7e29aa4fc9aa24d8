/*
 * Pins the exact text DatabaseUtils builds from ordered maps and sets: comma-joined columns and
 * values, equality clauses joined by AND, IN for set values, and doubled single quotes inside
 * string literals.
 */
package net.pritevan.common.db.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import net.pritevan.common.utils.Pair;

import org.junit.jupiter.api.Test;

class DatabaseUtilsTest
{
	@Test
	void insertStringLinesUpKeysAndValues()
	{
		// LinkedHashMap fixes the column order, so the expected strings can be compared exactly.
		Map<String, Object> keys = new LinkedHashMap<>();
		keys.put("id", 7);
		keys.put("name", "a'b");
		Pair<String, String> insert = DatabaseUtils.keysToInsertString(keys);
		assertEquals("id, name", insert.getLeft());
		assertEquals("7, 'a''b'", insert.getRight());
	}
	
	@Test
	void selectorUsesInForSets()
	{
		Map<String, Object> keys = new LinkedHashMap<>();
		keys.put("id", 7);
		keys.put("tags", new LinkedHashSet<>(Arrays.asList("x", "O'Brien")));
		// The selector puts set members in braces, while setToString uses parentheses.
		assertEquals("id = 7 AND tags IN {'x', 'O''Brien'}", DatabaseUtils.keysToSelectorString(keys));
	}
	
	@Test
	void setToStringQuotesOnlyStrings()
	{
		assertEquals("('a', 'O''Brien')", DatabaseUtils.setToString(new LinkedHashSet<>(Arrays.asList("a", "O'Brien"))));
		// Sets that hold no strings get a space inside each parenthesis, unlike sets of strings.
		assertEquals("( 1, 2 )", DatabaseUtils.setToString(new LinkedHashSet<>(Arrays.asList(1, 2))));
		// An empty set gives an empty string, not "()".
		assertEquals("", DatabaseUtils.setToString(Collections.emptySet()));
	}
}
