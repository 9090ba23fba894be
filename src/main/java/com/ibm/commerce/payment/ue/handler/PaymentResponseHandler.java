package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.entities.ActionReplaceUEResponse;
import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.foundation.ue.CommonTaskCmdResponseHandler;
import com.ibm.commerce.ras.ECTrace;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared response flow: read the body, let the subclass convert it, then wrap the result for
 * replace-type user exits.
 */
public class PaymentResponseHandler extends CommonTaskCmdResponseHandler {
	
	private static final String CLASS_NAME = "com.ibm.commerce.payment.ue.handler.GetPunchoutURLResponseHandler";

	@Override
	public void handle(HttpObj o) throws ECException {		

		String methodName = "handle(HttpObj o)";
		if (ECTrace.traceEnabled(3L)) {
			ECTrace.trace(3L, CLASS_NAME, methodName,
						"handle the response");
		}		
		// A null or empty body returns early, so neither conversion nor the UE response is
		// produced.
		String response = null;
		
		// get the response
		response = o.getResponseAsString();
		
		if (ECTrace.traceEnabled(3L)) {
			ECTrace.trace(3L, CLASS_NAME, methodName,
					"The response is "+response);
		}
		
		// return if no response
		if(response == null || response.isEmpty())
			return;

		// get the task response
		getDataFromResponse(response);

		// convert the task response to the UE response
		convertToUEResponse();		
	}

	/**
	 * Method to convert the task command output to the UE response
	 */
	protected void convertToUEResponse() {
		// Only "replace" user exits, matched without regard to case, get a response here; any
		// other type leaves the response unset.
		if(getUeType().equalsIgnoreCase("replace")) {
			ActionReplaceUEResponse replaceUEResponse = new ActionReplaceUEResponse();
			Map<String, Object> commandOutputs = new HashMap<String, Object>();
			// A subclass whose conversion fails throws before this point.
			addPropertiesToMap(commandOutputs, getTaskCmdUEOutput().getClass());
			replaceUEResponse.setCommandOutputs(commandOutputs);
			setUeResponse(replaceUEResponse);
		}
	}
}
