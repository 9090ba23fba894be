package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.CommonTaskCmdRequestHandler;

/**
 * A generic implementation for the RequestHandler.
 *
 */
public class PaymentRequestHandler extends CommonTaskCmdRequestHandler {   
}
