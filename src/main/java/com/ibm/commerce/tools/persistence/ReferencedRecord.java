/*
 * Makes a record whose single unique key is an integer attribute built from the given info; refno
 * keeps that key attribute so the accessors reach it directly.
 */
package com.ibm.commerce.tools.persistence;

public abstract class ReferencedRecord
	extends UniqueRecord
{
	protected Attribute refno;

	public ReferencedRecord (AttributeInfo info) 
	{
		super(new Attribute [] 
			{ new Attribute(info) }
		);

		refno = getUniqueKey()[0];
	}

	public final int getRefno () {
		return refno.intValue();
	}

	protected final void setRefno (int refno) {
		this.refno.setInt(refno);
	}

	protected final Attribute getRefnoAttribute () {
		return refno;
	}
}
