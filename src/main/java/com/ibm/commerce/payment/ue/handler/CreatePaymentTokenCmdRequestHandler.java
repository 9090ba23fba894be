/*
 * Builds the create-payment-token user exit input: execute makes an empty input object, registers
 * it as the handler's task input, then fills it from the request parameters.
 */
package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdRequestHandler;
import com.ibm.commerce.payment.ue.entities.CreatePaymentTokenCmdUEInput;

public class CreatePaymentTokenCmdRequestHandler extends PaymentRequestHandler implements TaskCmdRequestHandler {
    
    @Override
	public void execute() {
    	
    	CreatePaymentTokenCmdUEInput createPaymentTokenCmdUEInput = new CreatePaymentTokenCmdUEInput();
    	
    	// This must come first, because the next call fills whatever getTaskCmdUEInput returns.
    	setTaskCmdUEInput(createPaymentTokenCmdUEInput);
    	
		super.addPropertiesToTaskCmdUEInput(getTaskCmdUEInput(), getRequestParams());   
    }
}
