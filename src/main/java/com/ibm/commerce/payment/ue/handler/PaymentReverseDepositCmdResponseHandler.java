package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdResponseHandler;
import com.ibm.commerce.foundation.ue.util.ConverterUtil;
import com.ibm.commerce.payment.ue.entities.PaymentReverseDepositCmdUEOutput;

import java.io.IOException;

/**
 * Turns the user exit reply into the deposit reversal output.
 */
public class PaymentReverseDepositCmdResponseHandler extends PaymentResponseHandler implements TaskCmdResponseHandler {
	
	private static final String CLASS_NAME = "com.ibm.commerce.payment.ue.handler.PaymentReverseDepositCmdResponseHandler";
	
	public void getDataFromResponse(String response) {
		// If conversion throws IOException, the stack trace is printed, the output is not set, and
		// the exception reaches the caller wrapped in an unchecked exception.
		try {
			// convert to pojo
			setTaskCmdUEOutput((PaymentReverseDepositCmdUEOutput) ConverterUtil.convertToPojo(response, PaymentReverseDepositCmdUEOutput.class));
		} catch (IOException e){
			e.printStackTrace();
			throw new RuntimeException(CLASS_NAME + ": unable to convert response", e);
		}
	}
}
