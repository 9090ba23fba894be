/*
 * Extends the trading agreement access bean with two reads that the trading agreement registry's
 * copies use. The first is the extended terms and conditions of one subtype for a buyer member,
 * found by this agreement's trading id. The second is the reference id, turned from its cached
 * Long into a String.
 */
package com.ibm.commerce.registry;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.contract.objects.ExtendedTermConditionAccessBean;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The copy of a trading agreement that the trading agreement registry keeps: the agreement's
 * fields, with its terms and conditions read as extended terms and conditions.
 */
public class TradingAgreementCopy extends TradingAgreementAccessBean {

   /**
    * Fixed by hand, so the serialized form does not depend on a computed value.
    */
   static final long serialVersionUID = 3206093459760846163L;

   /**
    * The terms and conditions of the subtype of this agreement that apply to the member.
    * @return the ExtendedTermConditionAccessBean of each
    */
   public Enumeration getExtendedTCsByTCSubType(String tcSubType, Long memberId)
         throws RemoteException, CreateException, FinderException, NamingException {
      // Each call runs a new finder query and nothing is kept on this copy, so the terms come back
      // current even while the agreement itself stays in the registry's map.
      return new ExtendedTermConditionAccessBean().findByTradingAndTCSubTypeForBuyer(getTradingIdInEJBType(), tcSubType,
            memberId);
   }

   /**
    * @return the id of the contract family that this agreement refers to, or null when it refers to none
    */
   public String getReferenceId() throws RemoteException, CreateException, FinderException, NamingException {
      // The value comes from the bean's cache under the key referenceId, read as a Long.
      return WCSStringConverter.LongToString((Long) __getCache("referenceId"));
   }
}
