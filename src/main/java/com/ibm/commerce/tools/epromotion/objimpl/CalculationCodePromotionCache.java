/*
 * Exposes the promotion's calculation code links as a static call. findByPromotionId only
 * delegates to the finder of the access bean the caller passes, so the home that bean reaches
 * decides the result; this code keeps no cache of its own.
 */
package com.ibm.commerce.tools.epromotion.objimpl;

import com.ibm.commerce.tools.epromotion.objects.CalculationCodePromotionAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of the relations of calculation codes to promotions for the server's read paths,
 * each through the access bean given.
 */
public class CalculationCodePromotionCache
{

  /** The relations of the promotion to its calculation codes, as CalculationCodePromotionAccessBeans. */
  public static Enumeration findByPromotionId(CalculationCodePromotionAccessBean accessBean, Integer promotionId)
    throws RemoteException, FinderException, NamingException
  {
    return accessBean.findByPromotionId(promotionId);
  }
}
