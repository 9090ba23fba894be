/*
 * Declares the home-style creation and lookup contract for RMAItemAdjustmentCredit objects:
 * creation from an item id, an adjustment id and an amount; lookup by RMAItemAdjustmentCreditKey;
 * and two lookups by item id that return an untyped Enumeration.
 */
package com.ibm.commerce.ordermanagement.objimpl;

import com.ibm.commerce.ordermanagement.objects.RMAItemAdjustmentCredit;
import com.ibm.commerce.ordermanagement.objects.RMAItemAdjustmentCreditKey;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public abstract interface RMAItemAdjustmentCreditHomeBase
{
  /**
   * Besides CreateException, callers must also handle the NamingException and FinderException that
   * this signature declares.
   */
  public abstract RMAItemAdjustmentCredit create(Long rmaItemId, Long adjustmentId, BigDecimal amount)
    throws NamingException, CreateException, RemoteException, FinderException;

  public abstract RMAItemAdjustmentCredit findByPrimaryKey(RMAItemAdjustmentCreditKey key)
    throws RemoteException, FinderException;

  /**
   * The raw Enumeration declares no element type, so callers cast each element to the type they
   * expect.
   */
  public abstract Enumeration findByRmaItemId(Long rmaItemId)
    throws RemoteException, FinderException;

  public abstract Enumeration findByRmaItemIdForUpdate(Long rmaItemId)
    throws RemoteException, FinderException;
}
