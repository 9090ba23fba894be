package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdResponseHandler;
import com.ibm.commerce.foundation.ue.util.ConverterUtil;
import com.ibm.commerce.payment.ue.entities.SessionCleanCmdUEOutput;

import java.io.IOException;

/**
 * Handler for clear payment session command.
 * 
 */
public class SessionCleanCmdResponseHandler extends PaymentResponseHandler implements TaskCmdResponseHandler {

    /** Class name constant */
    private static final String CLASS_NAME = "com.ibm.commerce.payment.ue.handler.SessionCleanCmdResponseHandler";

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.foundation.ue.TaskCmdResponseHandler#getDataFromResponse(String)
     */
    @Override
    public void getDataFromResponse(String response) {
        try {
            // The response is parsed as an UpdatePaymentTokenCmdUEOutput shape? No: as a
            // SessionCleanCmdUEOutput, and only a successful parse replaces the stored output.
            setTaskCmdUEOutput((SessionCleanCmdUEOutput) ConverterUtil.convertToPojo(response,
                    SessionCleanCmdUEOutput.class));
        } catch (IOException e) {
            // On an IOException the stack trace is printed and the exception reaches the caller
            // wrapped in an unchecked exception.
            e.printStackTrace();
            throw new IllegalStateException("Unable to convert the user exit response in " + CLASS_NAME, e);
        }
    }

}
