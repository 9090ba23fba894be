package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdResponseHandler;
import com.ibm.commerce.foundation.ue.util.ConverterUtil;
import com.ibm.commerce.payment.ue.entities.PaymentApproveAndDepositCmdUEOutput;

import java.io.IOException;

/**
 * Turns the user exit reply into the combined approve-and-deposit output.
 */
public class PaymentApproveAndDepositCmdResponseHandler extends PaymentResponseHandler implements TaskCmdResponseHandler {
	
	private static final String CLASS_NAME = "com.ibm.commerce.payment.ue.handler.PaymentApproveAndDepositCmdUEOutput";
	
	public void getDataFromResponse(String response) {
		// If conversion throws IOException, the stack trace is printed, the output is not set, and
		// the exception reaches the caller wrapped in an unchecked exception.
		try {
			// convert to pojo
			setTaskCmdUEOutput((PaymentApproveAndDepositCmdUEOutput) ConverterUtil.convertToPojo(response, PaymentApproveAndDepositCmdUEOutput.class));
		} catch (IOException e){
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
	}
}
