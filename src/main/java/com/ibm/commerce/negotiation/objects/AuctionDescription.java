package com.ibm.commerce.negotiation.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import javax.ejb.EJBObject;

/**
 * Remote interface of the AuctionDescription entity bean: its fields go through the copy helper.
 */
public interface AuctionDescription extends CopyHelper, EJBObject {
}
