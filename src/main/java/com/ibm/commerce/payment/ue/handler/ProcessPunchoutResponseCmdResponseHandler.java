package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdResponseHandler;
import com.ibm.commerce.foundation.ue.util.ConverterUtil;
import com.ibm.commerce.payment.ue.entities.ProcessPunchoutResponseCmdUEOutput;

import java.io.IOException;

/**
 * Turns the user exit reply into the output for processing a punchout response.
 */
public class ProcessPunchoutResponseCmdResponseHandler extends PaymentResponseHandler implements TaskCmdResponseHandler {
	
	public void getDataFromResponse(String response) {
		// On IOException the stack trace is printed and the error is rethrown unchecked.
		try {
			// convert to pojo
			setTaskCmdUEOutput((ProcessPunchoutResponseCmdUEOutput) ConverterUtil.convertToPojo(response, ProcessPunchoutResponseCmdUEOutput.class));
		} catch (IOException e){
			e.printStackTrace();
			throw new IllegalStateException("Could not convert the user exit response.", e);
		}
	}	
}
