package com.ibm.commerce.payments.plugin;

import java.io.Serializable;

/**
 * Holds one ExtendedData entry. The value must be Serializable so the whole entry serializes with
 * its owner.
 */
public class NameValueObject implements java.io.Serializable
{
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	public final static short TYPE_BOOLEAN 		= 0;
	public final static short TYPE_INTEGER 		= 1;
	public final static short TYPE_LONG    		= 2;
	public final static short TYPE_BIG_DECIMAL 	= 3;
	public final static short TYPE_STRING  		= 4;
	public final static short TYPE_BINARY  		= 5;
	private Serializable value = null;
	/**
	 * Defaults to 0, which is TYPE_BOOLEAN, until setType is called.
	 */
	private short type;
	/**
	 * Only a flag; nothing in this class encrypts the value.
	 */
	private boolean encryptionRequired = false;

	/**
	 * This method sets the flag indicating whether information should be encrypted
	 * @param encryptionRequiredLocal The authority to signal encryption
	 */  
	public void setEncryptionRequired( boolean encryptionRequiredLocal )
	{
		encryptionRequired = encryptionRequiredLocal;
	}

	/**
	 * This method returns the flag indicating whether information
	 * should be encrypted.
	 */  
	public boolean isEncryptionRequired()
	{
		return encryptionRequired;
	}
		
	/**
	 * This method sets the type of data.
	 * @param typeLocal The type
	 */  
	public void setType( short typeLocal )
	{
		type = typeLocal;
	}

	/**
	 * This method returns the type of data stored.
	 */  
	public short getType()
	{
		return type;
	}
	
	/**
	 * This method sets the value of the data.
	 * @param valueLocal the value
	 */  
	public void setValue( Serializable valueLocal )
	{
		// Stored by reference; nothing here checks that the value matches the type code.
		value = valueLocal;
	}
	
	/**
	 * This method returns the value of the data.
	 */  
	public Serializable getValue()
	{
		return value;
	}
	

}
