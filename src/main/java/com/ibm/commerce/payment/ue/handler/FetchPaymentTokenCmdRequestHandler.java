/*
 * Builds the fetch-payment-token user exit input: execute makes an empty input object, registers
 * it as the handler's task input, then fills it from the request parameters.
 */
package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdRequestHandler;
import com.ibm.commerce.payment.ue.entities.FetchPaymentTokenCmdUEInput;

public class FetchPaymentTokenCmdRequestHandler extends PaymentRequestHandler implements TaskCmdRequestHandler {
    
    @Override
	public void execute() {
    	
    	FetchPaymentTokenCmdUEInput fetchPaymentTokenCmdUEInput = new FetchPaymentTokenCmdUEInput();
    	
    	// This must come first, because the next call fills whatever getTaskCmdUEInput returns.
    	setTaskCmdUEInput(fetchPaymentTokenCmdUEInput);
    	
		super.addPropertiesToTaskCmdUEInput(getTaskCmdUEInput(), getRequestParams());   
    }
}
