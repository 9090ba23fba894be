/*
 * Builds the reverse-approval payment user exit input: execute makes an empty input object,
 * registers it as the handler's task input, then fills it from the request parameters.
 */
package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdRequestHandler;
import com.ibm.commerce.payment.ue.entities.PaymentReverseApprovalCmdUEInput;

public class PaymentReverseApprovalCmdRequestHandler extends PaymentRequestHandler implements TaskCmdRequestHandler {
    
    @Override
	public void execute() {
    	
    	PaymentReverseApprovalCmdUEInput paymentReverseApprovalCmdUEInput = new PaymentReverseApprovalCmdUEInput();
    	// This must come first, because the next call fills whatever getTaskCmdUEInput returns.
    	setTaskCmdUEInput(paymentReverseApprovalCmdUEInput);
		super.addPropertiesToTaskCmdUEInput(getTaskCmdUEInput(), getRequestParams());   
    }
}
