/*
 * Wraps a PaymentServerResponse and, when built, takes the state of the first PSOrder among its
 * objects; the return code getters read the wrapped response on each call.
 */
package com.ibm.etill.cashier;

import com.ibm.etill.framework.clientapi.PSOrder;
import com.ibm.etill.framework.clientapi.PaymentServerResponse;

import java.util.Enumeration;

/**
 * The answer of Cashier.checkPayment: the return codes of the payment server's QUERYORDERS and the
 * state of the order it found (null when it found none).
 */
public class CheckPaymentResponse
{
    private PaymentServerResponse _response;
    private String _state;

    public CheckPaymentResponse(PaymentServerResponse response)
    {
        _response = response;
        // A null enumeration, like one with no PSOrder, leaves _state null; other objects are
        // skipped, and orders after the first are ignored.
        Enumeration objects = response.getObjects();
        while(objects != null && objects.hasMoreElements())
        {
            Object object = objects.nextElement();
            if(object instanceof PSOrder)
            {
                _state = ((PSOrder) object).getState();
                break;
            }
        }
    }

    public int getPrimaryReturnCode()
    {
        return _response.getPrimaryRC();
    }

    public int getSecondaryReturnCode()
    {
        return _response.getSecondaryRC();
    }

    public String getState()
    {
        return _state;
    }
}
