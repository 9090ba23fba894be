package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdResponseHandler;
import com.ibm.commerce.foundation.ue.util.ConverterUtil;
import com.ibm.commerce.payment.ue.entities.FetchPaymentTokenCmdUEOutput;

import java.io.IOException;

/**
 * Turns the user exit reply into the output for fetching a payment token.
 */
public class FetchPaymentTokenCmdResponseHandler extends PaymentResponseHandler implements TaskCmdResponseHandler {
	
	private static final String CLASS_NAME = "com.ibm.commerce.payment.ue.handler.CreatePaymentTokenCmdResponseHandler";
	
	public void getDataFromResponse(String response) {
		// If conversion throws IOException, the stack trace is printed, the output is not set, and
		// the exception is passed to the caller as an IllegalStateException.
		try {
			// convert to pojo
			setTaskCmdUEOutput((FetchPaymentTokenCmdUEOutput) ConverterUtil.convertToPojo(response, FetchPaymentTokenCmdUEOutput.class));
		} catch (IOException e){
			e.printStackTrace();
			throw new IllegalStateException("Could not convert the fetch payment token user exit response", e);
		}
	}	
}
