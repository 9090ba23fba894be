package com.ibm.commerce.negotiation.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;
import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the AuctionInfo entity bean: its fields go through the copy helper; the
 * descriptions of the auction are read by language.
 */
public interface AuctionInfo extends CopyHelper, EJBObject {

	/** The short description of the auction in the language, or null where it has none. */
	String getShortDescription(Integer langid) throws RemoteException, Exception;

	/** The long description of the auction in the language, or null where it has none. */
	String getLongDescription(Integer langid) throws RemoteException, Exception;
}
