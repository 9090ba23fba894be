/*
 * Builds the punchout URL user exit input and attaches its order. execute initializes the order
 * JSON registry, fills the input from the request parameters, and then composes the Order from the
 * payment instruction's order ID.
 */
package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.ue.TaskCmdRequestHandler;
import com.ibm.commerce.order.entities.Order;
import com.ibm.commerce.order.ue.OrderJSONSingleton;
import com.ibm.commerce.payment.ue.entities.GetPunchoutURLCmdUEInput;
import com.ibm.commerce.ue.util.OrderConverterUtil;

import java.io.IOException;

public class GetPunchoutURLCmdRequestHandler extends PaymentRequestHandler implements TaskCmdRequestHandler {
    
    @Override
	public void execute() {
    	
    	try {
			OrderJSONSingleton.initRegistry();
		} catch (IOException e) {
			// An IOException is only printed here, so execute goes on to build the input anyway.
			e.printStackTrace();
		}
    	
    	GetPunchoutURLCmdUEInput getPunchoutURLCmdUEInput = new GetPunchoutURLCmdUEInput();
    	
    	setTaskCmdUEInput(getPunchoutURLCmdUEInput);
    	
		super.addPropertiesToTaskCmdUEInput(getTaskCmdUEInput(), getRequestParams());
		
		// Setting order.
        String orderId = getPunchoutURLCmdUEInput.getPaymentInstruction().getOrderId();  
        
        TypedProperty requestProperties = new TypedProperty();
        requestProperties.put("orderId", orderId);
        
        // Composes the order from only the orderId property, using the handler's template ID,
        // tracker and access profile.
        Order order = OrderConverterUtil.composeOrder(requestProperties, getTemplateId(), getTracker(), getAccessProfile());
        
        getPunchoutURLCmdUEInput.setOrder(order);        
    }
}
