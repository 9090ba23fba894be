package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * One ACC_GROUP row, whose key is refno and comes from the ReferencedRecord superclass.
 */
public class AccessGrp
	extends ReferencedRecord
{
	static final String
		copyRight =
			"(C) Copyright IBM Corporation 1998";

	/**
	 * The Initializing constructor of the AccessGrp class
	 */
	AccessGrp()
	{
		// The reference attribute has to go to the superclass before the other attributes are
		// added.
		super(AccessGrpHome.refno);
		addAttributes( new Attribute[] {
								merchantRefno,
								name,
								description});
	}

	/**
	 * The 'get' method gets the merchantRefno attribute
	 */
	public final int getMerchantRefno()
	{
		return merchantRefno.intValue();
	}
	/**
	 * The 'set' method sets the merchantRefno attribute
	 */
	public final void setMerchantRefno(int merchantRefno)
	{
		this.merchantRefno.setInt(merchantRefno);
	}
	/**
	 * The name and description values are stored as String. The reference number is stored in the
	 * attribute as an int.
	 */
	private Attribute merchantRefno =
		new Attribute(AccessGrpHome.merchantRefno);

	/**
	 * The 'get' method gets the name attribute
	 */
	public final String getName()
	{
		return (String) name.getValue();
	}
	/**
	 * The 'set' method sets the name attribute
	 */
	public final void setName(String name)
	{
		this.name.setValue(name);
	}
	private Attribute name =
		new Attribute(AccessGrpHome.name);


	/**
	 * The 'get' method gets the description attribute
	 */
	public final String getDescription()
	{
		return (String) description.getValue();
	}
	/**
	 * The 'set' method sets the description attribute
	 */
	public final void setDescription(String description)
	{
		this.description.setValue(description);
	}
	private Attribute description =
		new Attribute(AccessGrpHome.description);
}
