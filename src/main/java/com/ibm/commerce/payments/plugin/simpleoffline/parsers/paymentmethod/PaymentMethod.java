/*
 * Holds one parsed payment method entry: its name, its payment configuration, a
 * keep-pending-status value kept as raw text, and an ordered list of Property objects.
 * PaymentMethodsFactory fills it from the attributes and child elements of one PaymentMethod
 * element. PaymentMethodsHelper then reads it back, keying properties and attributes by lowercased
 * name and configuration.
 */
package com.ibm.commerce.payments.plugin.simpleoffline.parsers.paymentmethod;

import com.ibm.commerce.payments.plugin.PluginConstants;

import java.util.ArrayList;

public class PaymentMethod {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2006";
	private String 		paymentMethodName = null;
	private String	_paymentConfiguration = null;
	/**
	 * Raw attribute text that stays null when the attribute is absent; PaymentMethodsHelper stores
	 * it only when non-null and compares it to "true" ignoring case.
	 */
	private String  _keepPendingStatus = null;
	private ArrayList 	propertyList = new ArrayList();

	public PaymentMethod ()
	{
	}

	public void setKeepPendingStatus(String pStatus) 
	{
		this._keepPendingStatus = pStatus; 
	}
	public String getKeepPendingStatus() 
	{
		return this._keepPendingStatus;
	} 

	public void setName(String pName)
	{
		this.paymentMethodName = pName;
	}
	
	public String getName()
	{
		return this.paymentMethodName;
	}

	public void setPaymentConfiguration (String pPaymentConfiguration)
	{
		this._paymentConfiguration = pPaymentConfiguration;
	}

	public String getPaymentConfiguration ()
	{
		// A missing configuration falls back to "default", the same group PaymentMethodsHelper
		// tries when a lookup misses; the fallback is written back, so toString shows it only
		// after this getter has run.
		if (this._paymentConfiguration == null)
		{
			this._paymentConfiguration = "default";
		}
		
		return this._paymentConfiguration;
	}

	public void setProperty (int index, Property pProperty)
	{
		// Inserts rather than replaces: index must lie between 0 and the current count or
		// ArrayList throws IndexOutOfBoundsException; the factory passes 0, 1, 2 and so on, so
		// entries keep document order.
		this.propertyList.add(index, pProperty);
	}

	public Property getProperty(int index)
	{
		return (Property) this.propertyList.get(index);
	}

	public int getPropertyCount()
	{
		return this.propertyList.size();
	}
	
	/*
	 * @see Object#toString()
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
         
		sb.append("PaymentMethod[");
		sb.append(PluginConstants.NEW_LINE);
		sb.append("keepPendingStatus = ").append(this._keepPendingStatus);
		sb.append(PluginConstants.NEW_LINE);
		sb.append(", _paymentConfiguration = ").append(this._paymentConfiguration);
		sb.append(PluginConstants.NEW_LINE);
		sb.append(", paymentMethodName = ").append(this.paymentMethodName);
		sb.append(PluginConstants.NEW_LINE);
		sb.append(", propertyVec = ").append(this.propertyList);
		sb.append(PluginConstants.NEW_LINE);
		sb.append("]");
		return sb.toString();
	}
}
