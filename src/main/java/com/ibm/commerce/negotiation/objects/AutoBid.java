package com.ibm.commerce.negotiation.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import javax.ejb.EJBObject;

/**
 * Remote interface of the AutoBid entity bean: its fields go through the copy helper.
 */
public interface AutoBid extends CopyHelper, EJBObject {
}
