package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdResponseHandler;
import com.ibm.commerce.foundation.ue.util.ConverterUtil;
import com.ibm.commerce.payment.ue.entities.PaymentReverseApprovalCmdUEOutput;

import java.io.IOException;

/**
 * Turns the user exit reply into the approval reversal output.
 */
public class PaymentReverseApprovalCmdResponseHandler extends PaymentResponseHandler implements TaskCmdResponseHandler {
	
	private static final String CLASS_NAME = "com.ibm.commerce.payment.ue.handler.PaymentReverseApprovalCmdResponseHandler";
	
	public void getDataFromResponse(String response) {
		// If conversion throws IOException, it is rethrown to the caller as an unchecked exception
		// and the output is not set.
		try {
			// convert to pojo
			setTaskCmdUEOutput((PaymentReverseApprovalCmdUEOutput) ConverterUtil.convertToPojo(response, PaymentReverseApprovalCmdUEOutput.class));
		} catch (IOException e){
			throw new IllegalStateException("Unable to convert user exit response in " + CLASS_NAME, e);
		}
	}
}
