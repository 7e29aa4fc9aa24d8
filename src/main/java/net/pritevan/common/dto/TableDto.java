package net.pritevan.common.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import net.pritevan.common.annotations.TransientField;

public interface TableDto<T> extends CommonDto
{
	/**
	 * This returns the primary keys that can be used for a database query.
	 */
	@TransientField
	@JsonIgnore
	public Map<String, Object> getKeys();
	
	/**
	 * Marked transient and ignored by Jackson so it is not written out as data.
	 */
	@TransientField
	@JsonIgnore
	public Class<T> getType();
}
