/*
 * One property of a payment method: a name plus optional minimum and maximum lengths, read by
 * PaymentMethodsFactory from the name, minLength and maxLength attributes of a child element.
 */
package com.ibm.commerce.payments.plugin.simpleoffline.parsers.paymentmethod;

public class Property
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2006";
	private  String 	propertyName = null;
	/**
	 * -1 marks a bound the document did not give; the factory sets a bound only when its attribute
	 * exists, and a non-numeric value throws NumberFormatException in the factory before it
	 * reaches this field.
	 */
	private  int 		propertyMaxLength = -1;
	private  int 		propertyMinLength = -1;

	/**
	 * Property default constructor
	 */
   public Property()
   {
   		super();
   }

	/**
	 * Accessors for this bean
	 */ 
	public void setMaxLength (int pMaxLength)
	{
		this.propertyMaxLength = pMaxLength;
	}

	public int getMaxLength()
	{
		return this.propertyMaxLength; 
	}

	public void setMinLength (int pMinLength)
	{
		this.propertyMinLength = pMinLength;
	}

	public int getMinLength()
	{
		return this.propertyMinLength; 
	}

	public void setName (String pName)
	{
		this.propertyName = pName;
	}

	public String getName()
	{
		return this.propertyName;
	}

	/*
	 * @see Object#toString()
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
         
		sb.append("Property[");
		sb.append("\nmaxLength = ").append(this.propertyMaxLength);
		sb.append("\n, minLength = ").append(this.propertyMinLength);
		sb.append("\n, name = ").append(this.propertyName);
		sb.append("\n]");	
		return sb.toString();
	}
}
