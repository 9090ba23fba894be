package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * Primary Key for this EJB Bean.
 *
 */
public class PPCCreditKey implements java.io.Serializable
{

	/**
	* The ID.
	*/
	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Key Field(s)
	 */
	public java.lang.Long creditId;

	/**
	 * Zero-Arg Constructor.
	 */
	public PPCCreditKey()
	{
		super();
	}

	/**
	 * Convenience constructor.
	 */
	public PPCCreditKey(Long newCreditId)
	{
		creditId = newCreditId;
	}

	/**
	 * Sets the creditId attribute.
	 * @param newCreditId Long
	 */
	public void setCreditId(Long newCreditId)
	{
		creditId = newCreditId;
	}

	/**
	 * Gets the creditId attribute.
	 * @return Long
	 */
	public java.lang.Long getCreditId()
	{
		return creditId;
	}

	/**
	 * This implementation is a "value according to contents" or
	 * "deep" equality test.  It checks all sub-fields.  If this
	 * is not the desired behavior, <em>override</em> this method
	 * with the key's key field(s).
	 * 
	 * @return boolean
	 */
	public boolean equals(Object otherKey)
	{
		if (otherKey instanceof PPCCreditKey)
			{
			PPCCreditKey o = (PPCCreditKey) otherKey;
			// Equality depends only on creditId, which must be non-null. A key whose creditId is
			// null throws NullPointerException here.
			return 
				creditId.equals(o.creditId);
		}
		else
			return false;
	}

	/**
	 * The hashCode is computed normally, except if the key is 
	 * multiple key fields, only use the one or two "most random"
	 * fields to reduce cycles. 
	 * @return int
	 */
	public int hashCode()
	{
		// This hash uses the same single field as equals. Changing creditId through the setter
		// after the key has been placed in a hash-based collection makes it unfindable there.
		return
			creditId.hashCode();
		}

	/** 
	 * A "pretty printed" String form of the Key is returned.
	 * For each Key field, the following is returned:
     * 
     * <p>
     * <code>   [		FieldName	 =  1	 , 2 , 3 ]   </code>
     * <p>
     * It is delegated through to EJBKeyHelper.
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String toString() {
        // The text form comes from EJBKeyHelper rather than from the fields directly.
        return com.ibm.commerce.server.debug.EJBKeyHelper.getString( this );
    }
}
