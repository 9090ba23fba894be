/*
 * Prepares the update-payment-token user exit input: execute creates a fresh input, stores it on
 * the handler, then copies the request parameters into it.
 */
package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdRequestHandler;
import com.ibm.commerce.payment.ue.entities.UpdatePaymentTokenCmdUEInput;

public class UpdatePaymentTokenCmdRequestHandler extends PaymentRequestHandler implements TaskCmdRequestHandler {

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.foundation.ue.TaskCmdRequestHandler#execute()
     */
    public void execute() {
        UpdatePaymentTokenCmdUEInput updatePaymentTokenCmdUEInput = new UpdatePaymentTokenCmdUEInput();
        this.setTaskCmdUEInput(updatePaymentTokenCmdUEInput);
        // Reads the input back through the getter, so it must follow the setter above.
        super.addPropertiesToTaskCmdUEInput(this.getTaskCmdUEInput(), this.getRequestParams());
    }
}
