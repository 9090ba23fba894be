/*
 * Finds a record by a one-column unique key: the value goes into the first unique-key attribute,
 * then the inherited find runs.
 */
package com.ibm.commerce.tools.persistence;

public abstract class SimpleUniqueHome
	extends UniqueHome
{
	static final String copyRight = 
		"(C) Copyright Example Vendor 1998";

	public UniqueRecord find (Object value)
		throws DBException
	{
		getUniqueKey()[0].setValue(value);
		return super.find();
	}
}
