package com.ibm.commerce.payments.plugin.wcpayments.bean;

import com.ibm.commerce.payments.plugin.QueryablePlugin;

import javax.ejb.EJBObject;

/**
 * The remote view adds no methods; it only joins the plugin query operations to the EJB remote
 * contract.
 */
public interface WCPaymentsPlugin extends QueryablePlugin, EJBObject {
	public static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";
}
