/*
 * Adds nothing to CalculationCodePromotionAccessBean. Both constructors only call the parent's, so
 * binding, finding and field reads behave exactly as in the parent.
 */
package com.ibm.commerce.tools.epromotion.objimpl;

import com.ibm.commerce.tools.epromotion.objects.CalculationCodePromotionAccessBean;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The access bean of a relation of a calculation code to a promotion that the promotion caches
 * find through (CalculationCodePromotionCache).
 */
public class CachedCalculationCodePromotionAccessBean extends CalculationCodePromotionAccessBean
{
  static final long serialVersionUID = 3206093459760846163L;

  public CachedCalculationCodePromotionAccessBean() {
    super();
  }

  public CachedCalculationCodePromotionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }
}
