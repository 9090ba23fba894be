/*
 * Builds the approve-and-deposit payment user exit input: execute makes an empty input object,
 * registers it as the handler's task input, then fills it from the request parameters.
 */
package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdRequestHandler;
import com.ibm.commerce.payment.ue.entities.PaymentApproveAndDepositCmdUEInput;

public class PaymentApproveAndDepositCmdRequestHandler extends PaymentRequestHandler implements TaskCmdRequestHandler {
    
    @Override
	public void execute() {
    	
    	PaymentApproveAndDepositCmdUEInput paymentApproveAndDepositCmdUEInput = new PaymentApproveAndDepositCmdUEInput();
    	// This must come first, because the next call fills whatever getTaskCmdUEInput returns.
    	setTaskCmdUEInput(paymentApproveAndDepositCmdUEInput);
		super.addPropertiesToTaskCmdUEInput(getTaskCmdUEInput(), getRequestParams());   
    }
}
