/*
 * Makes a home whose unique key is one integer reference-number attribute that is shared by every
 * lookup on the instance. find(int) stores the number in that attribute and runs the inherited
 * find; it is synchronized so two threads cannot overwrite the key between those two steps.
 */
package com.ibm.commerce.tools.persistence;

public abstract class ReferencedHome
	extends KeyPoolHome
{
	static final String copyRight = 
		"(C) Copyright Example Vendor 1998";

	private Attribute refno;

	public ReferencedHome (ReferencedKeyPool pool, AttributeInfo property)
	{
		super(pool);
		this.refno = new Attribute(property);
		setUniqueKey(new Attribute[] {refno});	
	}

	public synchronized PersistentRecord find (int refno)
		throws DBException
	{
		this.refno.setValue(new Integer(refno));
		return find();		
	}
}
