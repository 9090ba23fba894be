package com.ibm.commerce.tools.persistence;

/**
 * Home for tables that have a unique key. Lookups, updates and removes all set the index to that
 * key first.
 */
public abstract class UniqueHome	extends PersistentHome
{
	static final String
		copyRight =
			"(C) Copyright IBM Corporation 1998";

	/**
	 * The 'find' method finds the record by its unique key.
	 *
	 * @return UniqueRecord found from the unique keys
	 * @exception com.ibm.commerce.tools.persistence.DBException
	 */
	public UniqueRecord find() throws DBException
	{	
		// The home's own key attributes must hold the search values before this is called, because
		// find uses those values as the index.
		setIndex(getUniqueKey());
		return (UniqueRecord) findUnique();
	}

	/**
	 * The 'update' method updates the records by analyzing the unique
	 * keys in the table.
	 *
	 * @param rec UniqueRecord
	 * @exception com.ibm.commerce.tools.persistence.DBException
	 */
	public int update(UniqueRecord rec) throws DBException
	{
		// The index comes from the record's own key attributes, so the row that is updated is the
		// one matching the values in the record.
		setIndex(rec.getUniqueKey());
		return updateByIndex(rec);
	}

	/**
	 * The 'remove' method removes the records by analyzing the unique keys
	 * in the table.
	 *
	 * @param rec UniqueRecord
	 * @exception com.ibm.commerce.tools.persistence.DBException
	 */
	public int remove(UniqueRecord rec) throws DBException
	{
		setIndex(rec.getUniqueKey());
		return removeByIndex();
	}

	/**
	 * The 'set' method sets the unique keys
	 *
	 * @param uniqueKey Attribute[]
	 */
	protected final void setUniqueKey(Attribute uniqueKey[])
	{
 		// The array is stored, not copied, so later changes to its attributes change the index
 		// that find uses.
 		this.uniqueKey = uniqueKey;
	}

	/**
	 * The 'get' method gets the unique keys
	 *
	 * @return com.ibm.commerce.tools.persistence.Attribute[]
	 */
	protected final Attribute[] getUniqueKey()
	{
		return uniqueKey;
	}
	
	private Attribute uniqueKey[];
}
