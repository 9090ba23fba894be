package com.ibm.commerce.payments.plugin.paymentech.link;

import com.ibm.commerce.payments.plugin.paymentech.util.PaymentechConstants;
import com.ibm.commerce.ras.ECTrace;

import java.util.Enumeration;
import java.util.Hashtable;

//-------------------------------------------------------------------------------------------------
// Class definition section.
//-------------------------------------------------------------------------------------------------

public class OutstandingAuthList extends Hashtable implements PaymentechConstants
{
    //----------------------------------------------------------------------------------
    // Class data.
    //----------------------------------------------------------------------------------

    public static final String COPYRIGHT =
              "(c) Copyright International Business Machines Corporation 1996,2008";

    public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.link.OutstandingAuthList";

    //-------------------------------------------------------------------------------------------
    // Methods.
    //-------------------------------------------------------------------------------------------

    /**
     * OutstandingAuthList constructor.
     */
    public OutstandingAuthList()
    {
              final String METHOD_NAME = "OutstandingAuthList()";

              ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
                  ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
    }

    /**
     * Provides a synchronized means to add a new outstandingAuth object to the list
     * of pending authorizations.  Note that theoretically this method should never
     * receive auth requests that are already in the list.
     */
    public synchronized void addOutstandingAuth(OutstandingAuth oa)
                                                 throws PaymentechNetworkingException
    {
              final String METHOD_NAME = "addOutstandingAuth";

              ECTrace.entry(71L,CLASS_NAME,METHOD_NAME);

              // The merchant order number is the key. A duplicate silently replaces the earlier
              // entry, and the replaced entry's waiter is never notified by the receiver.
              Integer trxSequenceNumber = oa.getRequest().getMerchantOrderNumber();
              // super.put must be used here because this class's own put always throws.
              super.put (trxSequenceNumber, oa);

              ECTrace.exit(71L,CLASS_NAME,METHOD_NAME);
    }


    // Synchronized version of the enumeration class.
    // Do not use the standard "put" on this object!
    // Use the addOutstandingAuth function instead.
    @Override
    public synchronized Enumeration keys()
    {
              // Synchronized so that no add can run while the key enumeration is being created.
              return super.keys();
    } // keys

    // Don't allow anybody to "put()" on this thing.
    // They should be using the "addOutstandingAuth" method.
    @Override
    public Object put(Object obj1, Object obj2)
    {
            // Blocks direct puts so every entry goes through addOutstandingAuth and is keyed by
            // its own merchant order number.
            throw new RuntimeException("Don't use OutstandingAuthList.put().  "
                              + "Use OutstandingAuthList.addOutstandingAuth() instead.");
    }

}
