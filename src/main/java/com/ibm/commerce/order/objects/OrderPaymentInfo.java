/*
 * Remote view of one payment info entity. Besides the copy-helper field transfer, its only method
 * of its own sets the value together with an encrypted flag.
 */
package com.ibm.commerce.order.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the OrderPaymentInfo entity bean: its fields go through the copy helper; the value is set through the bean, which encrypts it where asked.
 */
public interface OrderPaymentInfo extends CopyHelper, EJBObject {

	void setPaymentPairValue(String paymentPairValue, boolean encrypted) throws RemoteException;
}
