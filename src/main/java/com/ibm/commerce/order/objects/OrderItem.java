/*
 * Remote view of an OrderItem. Field values travel through the CopyHelper hashtable methods, and
 * three computed results are fetched from the bean directly: the adjustment total for a display
 * level, shipment tracking ids, and tax amounts by category.
 */
package com.ibm.commerce.order.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the OrderItem entity bean: its fields go through the copy helper; the adjustment totals and the tracking IDs of its shipments are read from the bean.
 */
public interface OrderItem extends CopyHelper, EJBObject {

	/**
	 * Mirrors Order's method of the same name, but for one item.
	 */
	BigDecimal getTotalAdjustmentByDisplayLevel(Integer displayLevel) throws RemoteException;

	String[] getTrackingIds() throws RemoteException;

	com.ibm.commerce.order.objimpl.OrderTaxData[] getCategoryTaxAmounts() throws RemoteException;
}
