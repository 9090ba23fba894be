package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.negotiation.util.SortingAttribute;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the BidOrderRelation entity bean.
 */
public interface BidOrderRelationHome extends EJBHome, com.ibm.commerce.negotiation.objimpl.BidOrderRelationHomeBase {
}
