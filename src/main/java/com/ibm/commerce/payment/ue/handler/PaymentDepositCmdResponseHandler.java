package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdResponseHandler;
import com.ibm.commerce.foundation.ue.util.ConverterUtil;
import com.ibm.commerce.payment.ue.entities.PaymentDepositCmdUEOutput;

import java.io.IOException;

/**
 * Turns the user exit reply into the payment deposit output.
 */
public class PaymentDepositCmdResponseHandler extends PaymentResponseHandler implements TaskCmdResponseHandler {
	
	private static final String CLASS_NAME = "com.ibm.commerce.payment.ue.handler.PaymentDepositCmdResponseHandler";
	
	public void getDataFromResponse(String response) {
		// If conversion throws IOException, the stack trace is printed, the output is not set, and
		// the exception reaches the caller wrapped in an unchecked exception.
		try {
			// convert to pojo
			setTaskCmdUEOutput((PaymentDepositCmdUEOutput) ConverterUtil.convertToPojo(response, PaymentDepositCmdUEOutput.class));
		} catch (IOException e){
			e.printStackTrace();
			throw new IllegalStateException("Unable to convert the user exit response in " + CLASS_NAME, e);
		}
	}
}
