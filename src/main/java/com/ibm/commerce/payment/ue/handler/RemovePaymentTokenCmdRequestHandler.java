/*
 * Builds the remove-payment-token user exit input: execute makes an empty input object, registers
 * it as the handler's task input, then fills it from the request parameters.
 */
package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdRequestHandler;
import com.ibm.commerce.payment.ue.entities.RemovePaymentTokenCmdUEInput;

public class RemovePaymentTokenCmdRequestHandler extends PaymentRequestHandler implements TaskCmdRequestHandler {
    
    @Override
	public void execute() {
    	
    	RemovePaymentTokenCmdUEInput removePaymentTokenCmdUEInput = new RemovePaymentTokenCmdUEInput();
    	
    	// This must come first, because the next call fills whatever getTaskCmdUEInput returns.
    	setTaskCmdUEInput(removePaymentTokenCmdUEInput);
    	
		super.addPropertiesToTaskCmdUEInput(getTaskCmdUEInput(), getRequestParams());   
    }
}
