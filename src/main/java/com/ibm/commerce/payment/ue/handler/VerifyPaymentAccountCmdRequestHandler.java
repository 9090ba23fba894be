/*
 * Prepares the verify-payment-account user exit input: each execute call replaces the handler's
 * input with a new one and fills it from the request parameters.
 */
package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdRequestHandler;
import com.ibm.commerce.payment.ue.entities.VerifyPaymentAccountCmdUEInput;

public class VerifyPaymentAccountCmdRequestHandler extends PaymentRequestHandler implements TaskCmdRequestHandler {

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.foundation.ue.TaskCmdRequestHandler#execute()
     */
    public void execute() {
        VerifyPaymentAccountCmdUEInput verifyPaymentAccountCmdUEInput = new VerifyPaymentAccountCmdUEInput();
        // Must precede the fill below, which fetches the input through the getter instead of using
        // the local variable.
        this.setTaskCmdUEInput(verifyPaymentAccountCmdUEInput);
        super.addPropertiesToTaskCmdUEInput(this.getTaskCmdUEInput(), this.getRequestParams());
    }
}
