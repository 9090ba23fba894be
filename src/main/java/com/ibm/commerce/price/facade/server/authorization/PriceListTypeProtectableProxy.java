/*
 * Decides who owns a price list for authorization checks. getOwner reads the owner ID from the
 * external identifier of the wrapped PriceListType. When the identifier or its external part is
 * absent, it falls back to the superclass owner. fulfills only wraps the inherited check with
 * entry/exit tracing, so the access decision itself comes from AbstractProtectableProxy.
 * getObject() must return a PriceListType, because getOwner casts to it.
 */
package com.ibm.commerce.price.facade.server.authorization;

import com.ibm.commerce.foundation.common.datatypes.PriceListExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceListIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.logging.Logger;

public class PriceListTypeProtectableProxy extends AbstractProtectableProxy 
                                      implements Protectable {
	   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	   	   
	    private static final String CLASSNAME = PriceListTypeProtectableProxy.class.getName();

	    private static final Logger LOGGER = LoggingHelper.getLogger(PriceListTypeProtectableProxy.class);
	               
		/* (non-Javadoc)
		 * @see com.ibm.commerce.security.Protectable#fulfills(java.lang.Long, java.lang.String)
		 */
		public boolean fulfills(Long memberId, String actionId) throws RemoteException, Exception
		{
			final String METHODNAME = "fulfills(Long, String)";
			
		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
		          memberId, actionId });
		      }
		 
		      // The decision is delegated unchanged; the surrounding code only traces the
		      // arguments and the result.
		      boolean result = super.fulfills(memberId, actionId);
		      
		      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		        LOGGER.exiting(CLASSNAME, METHODNAME, result);
		      }		
				return result;

		}
		
	    public Long getOwner()
	    throws Exception, RemoteException
      {
          final String METHODNAME = "getOwner()";
          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
          {
              LOGGER.entering(CLASSNAME, METHODNAME);
          }
          Long ownerId = null;

          // The cast fails with a ClassCastException if the proxy wraps any other type.
          PriceListType priceList = (PriceListType)getObject();
          PriceListIdentifierType priceListId = priceList.getPriceListIdentifier();
          if (LoggingHelper.isTraceEnabled(LOGGER))
          {
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("The PriceList ID is: ").append(priceListId).append(".").toString());
          }

          if (priceListId != null)
          {					
              PriceListExternalIdentifierType externalId = priceListId.getExternalIdentifier();
              if (externalId != null)
              {
                  // Long.valueOf never returns null, so once an external identifier exists its
                  // owner ID wins and the superclass is not consulted.
                  ownerId= Long.valueOf(externalId.getOwnerID());
              }
          }
          // Reached when the price list has no identifier or no external identifier, so ownership
          // then comes from the default resolution in AbstractProtectableProxy.
          if (ownerId == null)
          {  
              ownerId = super.getOwner();
          }

          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
          {
              LOGGER.exiting(CLASSNAME, METHODNAME, ownerId);
          }
          return ownerId;
      }	

}
