package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdResponseHandler;
import com.ibm.commerce.foundation.ue.util.ConverterUtil;
import com.ibm.commerce.payment.ue.entities.PaymentApproveCmdUEOutput;

import java.io.IOException;

/**
 * Turns the user exit reply into the payment approval output.
 */
public class PaymentApproveCmdResponseHandler extends PaymentResponseHandler implements TaskCmdResponseHandler {
	
	private static final String CLASS_NAME = "com.ibm.commerce.payment.ue.handler.PaymentApproveCmdResponseHandler";
	
	public void getDataFromResponse(String response) {
		// If conversion throws IOException, the output is not set and the exception is rethrown
		// to the caller as an unchecked exception.
		try {
			// convert to pojo
			setTaskCmdUEOutput((PaymentApproveCmdUEOutput) ConverterUtil.convertToPojo(response, PaymentApproveCmdUEOutput.class));
		} catch (IOException e){
			throw new RuntimeException(CLASS_NAME + ": unable to convert the response", e);
		}
	}
}
