/*
 * Declares the EJB home contract for sub-order tax beans: create one from a sub-order id,
 * adjustment amount and adjustment type, or look entries up by key or by sub-order.
 */
package com.ibm.commerce.taxation.objimpl;

import com.ibm.commerce.taxation.objects.SubOrderTax;
import com.ibm.commerce.taxation.objects.SubOrderTaxKey;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * 
 * Home Interface class for the subOrderTax bean
 *
 */
public interface SubOrderTaxHomeBase {

	/**
	 * 
	 * Create method to create the subOrderTax
	 */
	SubOrderTax create(Long subOrderId, BigDecimal adjustAmount, Integer adjustType)
			throws CreateException, RemoteException;

	/**
	 * Returns a single bean for the given key; lookup failures surface as FinderException.
	 */
	SubOrderTax findByPrimaryKey(SubOrderTaxKey primaryKey) throws RemoteException, FinderException;

	/**
	 * Returns an untyped Enumeration, so one sub-order id may yield several entries; callers must
	 * cast each element.
	 */
	Enumeration findBySubOrder(Long subOrderId) throws RemoteException, FinderException;
}
