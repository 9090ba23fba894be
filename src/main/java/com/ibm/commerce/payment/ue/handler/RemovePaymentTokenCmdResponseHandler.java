package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdResponseHandler;
import com.ibm.commerce.foundation.ue.util.ConverterUtil;
import com.ibm.commerce.payment.ue.entities.RemovePaymentTokenCmdUEOutput;

import java.io.IOException;

/**
 * Turns the user exit reply into the output for removing a payment token.
 */
public class RemovePaymentTokenCmdResponseHandler extends PaymentResponseHandler implements TaskCmdResponseHandler {
	
	private static final String CLASS_NAME = "com.ibm.commerce.payment.ue.handler.RemovePaymentTokenCmdResponseHandler";
	
	public void getDataFromResponse(String response) {
		// If conversion throws IOException, the output is not set and the exception reaches the
		// caller wrapped in an unchecked exception.
		try {
			// convert to pojo
			setTaskCmdUEOutput((RemovePaymentTokenCmdUEOutput) ConverterUtil.convertToPojo(response, RemovePaymentTokenCmdUEOutput.class));
		} catch (IOException e){
			throw new RuntimeException(e);
		}
	}	
}
