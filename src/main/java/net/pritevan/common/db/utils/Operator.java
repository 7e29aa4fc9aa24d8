/*
 * Operators stored as symbols and read back by get(): EQ is "=", the comparisons are "<" and ">",
 * and the arithmetic ones are "+" and "-".
 */
package net.pritevan.common.db.utils;

public enum Operator
{
	EQ("="),
	LESS_THAN("<"),
	GREATER_THAN(">"),
	ADDITION("+"),
	SUBTRACTION("-")
	;
	
	private String opr;
	Operator(String opr)
	{
		this.opr = opr;
	}

	public String get()
	{
		return opr;
	}
}
