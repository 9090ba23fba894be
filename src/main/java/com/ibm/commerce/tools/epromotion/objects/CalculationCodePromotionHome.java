/*
 * The finders that CalculationCodePromotionAccessBean calls: findByPrimaryKey binds a single link,
 * and findByPromotionId returns the links that the access bean wraps.
 */
package com.ibm.commerce.tools.epromotion.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CalculationCodePromotionHome extends EJBHome
{
	CalculationCodePromotion findByPrimaryKey(CalculationCodePromotionKey key) throws RemoteException, FinderException;

	/** The calculation codes of the promotion. */
	Enumeration findByPromotionId(Integer promotionId) throws RemoteException, FinderException;
}
