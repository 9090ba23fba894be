package com.ibm.commerce.order.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import javax.ejb.EJBObject;

/**
 * Remote interface of the OfferPrice entity bean (OFFERPRICE): the price of an offer in one currency.
 */
public interface OfferPrice extends CopyHelper, EJBObject {
}
