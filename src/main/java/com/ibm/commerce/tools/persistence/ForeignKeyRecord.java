/*
 * Record carrying a foreign-key attribute array, which ForeignKeyHome passes to setIndex before
 * updating or removing matching rows.
 */
package com.ibm.commerce.tools.persistence;

public abstract class ForeignKeyRecord extends PersistentRecord {

protected Attribute[] foreignKey;

public final Attribute[] getForeignKey() {
	return foreignKey;
}

protected final void setForeignKey(Attribute[] foreignKey) {
	this.foreignKey = foreignKey;
}

}
