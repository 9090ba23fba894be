package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * One ACC_MODE row. The three flags are stored as integer columns but exposed here as booleans.
 */
public class AccessMode
	extends ReferencedRecord
{
	static final String
		copyRight =
			"(C) Copyright IBM Corporation 1998";

	/**
	 * The Initializing constructor of the AccessMode class
	 */
	AccessMode()
	{
		// refno is passed as the reference key before the other attributes are added.
		super(AccessModeHome.refno);
		addAttributes( new Attribute[] {
								merchantRefno,
								cmdRefno,
								webProtected,
								SSLEnabled,
								accessControlled });
	}

	/**
	 * The 'get' method gets the merchantRefno attribute
	 */
	public final Integer getMerchantRefno()
	{
		// merchantRefno is read as an Integer, so a missing merchant can be represented as null,
		// unlike cmdRefno.
		return (Integer)merchantRefno.getValue();
	}
	/**
	 * The 'set' method sets the merchantRefno attribute
	 */
	public final void setMerchantRefno(Integer merchantRefno)
	{
		this.merchantRefno.setValue(merchantRefno);
	}
	private Attribute merchantRefno =
		new Attribute(AccessModeHome.merchantRefno);

	/**
	 * The 'get' method gets the cmdRefno attribute
	 */
	public final int getCmdRefno()
	{
		return cmdRefno.intValue();
	}
	/**
	 * The 'set' method sets the cmdRefno attribute
	 */
	public final void setCmdRefno(int cmdRefno)
	{
		this.cmdRefno.setInt(cmdRefno);
	}
	private Attribute cmdRefno =
		new Attribute(AccessModeHome.cmdRefno);

	/**
	 * The 'get' method gets the webProtected attribute
	 */
	public final boolean isWebProtected()
	{
		// The conversion from the stored integer to a boolean is done by Attribute.booleanValue.
		return webProtected.booleanValue();
	}
	/**
	 * The 'set' method sets the webProtected attribute
	 */
	public final void setWebProtected(boolean webProtected)
	{
		// setBoolean writes the flag back in the column's integer form.
		this.webProtected.setBoolean(webProtected);
	}
	private Attribute webProtected =
		new Attribute(AccessModeHome.webProtected);

	/**
	 * The 'get' method gets the SSLEnabled attribute
	 */
	public final boolean isSSLEnabled()
	{
		return SSLEnabled.booleanValue();
	}
	/**
	 * The 'set' method sets the SSLEnabled attribute
	 */
	public final void setSSLEnabled(boolean SSLEnabled)
	{
		this.SSLEnabled.setBoolean(SSLEnabled);
	}
	private Attribute SSLEnabled =
		new Attribute(AccessModeHome.SSLEnabled);

	/**
	 * The 'get' method gets the accessControlled attribute
	 */
	public final boolean isAccessControlled()
	{
		return accessControlled.booleanValue();
	}
	/**
	 * The 'set' method sets the accessControlled attribute
	 */
	public final void setAccessControlled(boolean accessControlled)
	{
		this.accessControlled.setBoolean(accessControlled);
	}
	private Attribute accessControlled =
		new Attribute(AccessModeHome.accessControlled);

}
