package com.ibm.commerce.negotiation.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the AuctionStyle entity bean: its fields go through the copy helper; the business methods are below.
 */
public interface AuctionStyle extends CopyHelper, EJBObject {
}
