package com.ibm.commerce.tools.persistence;

public abstract class ForeignKeyHome extends PersistentHome {

static final String copyRight = 
"(C) Copyright Example Vendor 1998";

/**
 * Updates the rows matching the record's foreign key.
 *
 * @param record the record holding the new values
 * @return the number of updated rows
 */
public int update(ForeignKeyRecord record) throws DBException {
	// Sets the index to the foreign key, then reuses the index-based update, so every row sharing
	// that key is changed.
	setIndex(record.getForeignKey());
	return updateByIndex(record);
}

/**
 * Removes the rows matching the record's foreign key.
 *
 * @param record the record holding the foreign key
 */
public int remove(ForeignKeyRecord record) throws DBException {
	setIndex(record.getForeignKey());
	return removeByIndex();
}

public void create(ForeignKeyRecord record) throws DBException {
	super.create(record);
}

}
