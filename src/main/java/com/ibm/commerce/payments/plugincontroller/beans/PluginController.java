/*
 * Remote EJB interface that merges the payment admin and payment operation contracts; it declares
 * no operations of its own beyond a constant.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.payments.plugincontroller.PaymentsAdminInterface;
import com.ibm.commerce.payments.plugincontroller.PaymentsInterface;

import javax.ejb.EJBObject;

public interface PluginController
extends PaymentsAdminInterface, PaymentsInterface, EJBObject
{
	String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
}
