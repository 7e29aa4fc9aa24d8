/*
 * Abstract data-access contract for Serializable entities: single and bulk insert, delete, update,
 * lookup by a string id, listing, and an existence check.
 */
package net.pritevan.common;

import java.io.Serializable;
import java.util.List;

public abstract class CRUDMapper<T extends Serializable> 
{
	public abstract void insert(T instance);
	public abstract void insertAll(List<T> instances);
	public abstract void delete(T instance);
	public abstract void update(T instance);
	public abstract T getById(String param);
	public abstract List<T> getAll();
	public abstract Boolean exists(T instance);
}
