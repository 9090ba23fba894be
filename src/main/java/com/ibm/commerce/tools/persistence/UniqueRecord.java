package com.ibm.commerce.tools.persistence;

/**
 * A record with a set of attributes that identify its row uniquely.
 */
public abstract class UniqueRecord	extends PersistentRecord
{
	/**
	 * Creates a record without a unique key.
	 */
	public UniqueRecord() { }

	/**
	 * Creates a record and adds the given unique key attributes to it.
	 *
	 * @param uniqueKey Attribute[]
	 */
	public UniqueRecord(Attribute[] uniqueKey)
	{
		// Key attributes are added to the record's attributes as well, so they are read and
		// written along with the other columns.
		addAttributes(uniqueKey);
		this.uniqueKey = uniqueKey;
	}

	/**
	 * The 'set' method sets the unique keys
	 *
	 * @param uniqueKey Attribute[]
	 */
	protected void setUniqueKey(Attribute[] uniqueKey)
	{
		// This sets the key only; callers must also add these attributes to the record themselves.
		this.uniqueKey = uniqueKey;
	}

	/**
	 * The 'get' method gets the unique keys
	 *
	 * @return com.ibm.commerce.tools.persistence.Attribute[]
	 */
	public final Attribute[] getUniqueKey()
	{
		return uniqueKey;
	}

	protected Attribute[] uniqueKey;
}
