/*
 * Builds the payment approve user exit input: execute makes an empty input object, registers it as
 * the task input, then fills it from the request parameters.
 */
package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdRequestHandler;
import com.ibm.commerce.payment.ue.entities.PaymentApproveCmdUEInput;

public class PaymentApproveCmdRequestHandler extends PaymentRequestHandler implements TaskCmdRequestHandler {
    
    @Override
	public void execute() {
    	
    	PaymentApproveCmdUEInput paymentApproveCmdUEInput = new PaymentApproveCmdUEInput();
    	// This must come first, because the next call fills whatever getTaskCmdUEInput returns.
    	setTaskCmdUEInput(paymentApproveCmdUEInput);
		super.addPropertiesToTaskCmdUEInput(getTaskCmdUEInput(), getRequestParams());
    }
}
