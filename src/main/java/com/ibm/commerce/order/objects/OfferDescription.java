package com.ibm.commerce.order.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import javax.ejb.EJBObject;

/**
 * Remote interface of the OfferDescription entity bean (OFFERDESC): the description of an offer in one language.
 */
public interface OfferDescription extends CopyHelper, EJBObject {
}
