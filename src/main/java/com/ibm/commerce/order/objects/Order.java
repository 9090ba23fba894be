package com.ibm.commerce.order.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the Order entity bean: its fields go through the copy helper; the order items and the adjustment totals are read from the bean.
 */
public interface Order extends CopyHelper, EJBObject {

	OrderItemAccessBean[] getOrderItems() throws RemoteException;

	BigDecimal getTotalAdjustmentByDisplayLevel(Integer displayLevel) throws RemoteException;
}
