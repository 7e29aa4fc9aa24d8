/*
 * Persistence contract for TableDto items, which expose their primary keys through getKeys and
 * their class through getType. Item methods take a populated DTO. The table-level update and
 * upsert methods take a table name, a selector map from column to value, an eval string, and an
 * Operator, whose get() gives its symbol, such as "=" or "+". Every method reports failure as
 * DatabaseException.
 */
package net.pritevan.common.db;

import java.util.List;
import java.util.Map;

import net.pritevan.common.db.exception.DatabaseException;
import net.pritevan.common.db.utils.Operator;
import net.pritevan.common.dto.TableDto;
import net.pritevan.common.service.CommonService;

public interface DatabaseService extends CommonService
{
	public <T extends TableDto> void saveItem(T t)  throws DatabaseException;
	
	public <T extends TableDto> void deleteItem(T t)  throws DatabaseException;
	
	public <T extends TableDto> T getItem(T t)  throws DatabaseException;
	
	public <T extends TableDto> List<T> getItems(T t)  throws DatabaseException;
	
	public <T extends TableDto> void putItem(T t)  throws DatabaseException;
	
	public void update(String tbName, Map<String, Object> selector, String eval, Operator opr, Object evalReference)  throws DatabaseException;

	public void upsert(String tbName, Map<String, Object> selector, String eval, Operator opr, Object evalReference)  throws DatabaseException;

	public void upsert(String tbName, Map<String, Object> selector, Map<String, Object> updates, String eval, Operator opr)  throws DatabaseException;

	public <T extends TableDto> T getItemWithKeys(T t)  throws DatabaseException;
	
	public <T extends TableDto> List<T> customQuery(Class<T> clazz, String query, Object params)  throws DatabaseException;
	
	/**
	 * The bound ? super TableDto accepts a List<TableDto> or a List<Object>, but not a List typed
	 * as a concrete DTO subtype.
	 */
	public void saveAll(final List<? super TableDto> items)  throws DatabaseException;
	
	public void saveAll(final List<? super TableDto> items, int batchSize)  throws DatabaseException;
	
	public <T extends TableDto> List<T> getAll(Class<T> type, String condition)  throws DatabaseException;

	public <T extends TableDto> void saveItemWithTimeOut(T t, int timeOut) throws DatabaseException;
}
