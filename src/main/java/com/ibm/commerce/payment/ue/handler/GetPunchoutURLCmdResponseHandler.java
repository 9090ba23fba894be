package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdResponseHandler;
import com.ibm.commerce.foundation.ue.util.ConverterUtil;
import com.ibm.commerce.payment.ue.entities.GetPunchoutURLCmdUEOutput;

import java.io.IOException;

/**
 * Turns the user exit reply into the punchout URL output.
 */
public class GetPunchoutURLCmdResponseHandler extends PaymentResponseHandler implements TaskCmdResponseHandler {
	
	private static final String CLASS_NAME = "com.ibm.commerce.payment.ue.handler.GetPunchoutURLResponseHandler";
	
	public void getDataFromResponse(String response) {
		// If conversion throws IOException, the stack trace is printed and the exception is
		// passed to the caller as an unchecked exception.
		try {
			// convert to pojo
			setTaskCmdUEOutput((GetPunchoutURLCmdUEOutput) ConverterUtil.convertToPojo(response, GetPunchoutURLCmdUEOutput.class));
		} catch (IOException e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}	
}
