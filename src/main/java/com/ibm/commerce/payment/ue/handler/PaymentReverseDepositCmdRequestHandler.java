/*
 * Builds the reverse-deposit payment user exit input: execute makes an empty input object,
 * registers it as the handler's task input, then fills it from the request parameters.
 */
package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdRequestHandler;
import com.ibm.commerce.payment.ue.entities.PaymentReverseDepositCmdUEInput;

public class PaymentReverseDepositCmdRequestHandler extends PaymentRequestHandler implements TaskCmdRequestHandler {
    
    @Override
	public void execute() {
    	
    	PaymentReverseDepositCmdUEInput paymentReverseDepositCmdUEInput = new PaymentReverseDepositCmdUEInput();
    	// This must come first, because the next call fills whatever getTaskCmdUEInput returns.
    	setTaskCmdUEInput(paymentReverseDepositCmdUEInput);
		super.addPropertiesToTaskCmdUEInput(getTaskCmdUEInput(), getRequestParams());   
    }
}
