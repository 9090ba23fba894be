package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdResponseHandler;
import com.ibm.commerce.foundation.ue.util.ConverterUtil;
import com.ibm.commerce.payment.ue.entities.PaymentCreditCmdUEOutput;

import java.io.IOException;

/**
 * Turns the user exit reply into the payment credit output.
 */
public class PaymentCreditCmdResponseHandler extends PaymentResponseHandler implements TaskCmdResponseHandler {
	
	private static final String CLASS_NAME = "com.ibm.commerce.payment.ue.handler.PaymentCreditCmdResponseHandler";
	
	public void getDataFromResponse(String response) {
		// If conversion throws IOException, the output is not set and the exception is passed
		// to the caller wrapped in an unchecked exception.
		try {
			// convert to pojo
			setTaskCmdUEOutput((PaymentCreditCmdUEOutput) ConverterUtil.convertToPojo(response, PaymentCreditCmdUEOutput.class));
		} catch (IOException e){
			throw new IllegalArgumentException("Response could not be converted to PaymentCreditCmdUEOutput", e);
		}
	}
}
