package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdResponseHandler;
import com.ibm.commerce.foundation.ue.util.ConverterUtil;
import com.ibm.commerce.payment.ue.entities.VerifyPaymentAccountCmdUEOutput;

import java.io.IOException;

/**
 * Handler for verifying payment account command.
 * 
 */
public class VerifyPaymentAccountCmdResponseHandler extends PaymentResponseHandler implements TaskCmdResponseHandler {

    /** Class name constant */
    private static final String CLASS_NAME = "com.ibm.commerce.payment.ue.handler.VerifyPaymentAccountCmdResponseHandler";

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.foundation.ue.TaskCmdResponseHandler#getDataFromResponse(String)
     */
    @Override
    public void getDataFromResponse(String response) {
        try {
            // Only a successful parse into VerifyPaymentAccountCmdUEOutput sets the task output
            // for this handler.
            setTaskCmdUEOutput((VerifyPaymentAccountCmdUEOutput) ConverterUtil.convertToPojo(response,
                    VerifyPaymentAccountCmdUEOutput.class));
        } catch (IOException e) {
            // On an IOException the trace is printed and the exception reaches the caller
            // wrapped in an unchecked exception.
            e.printStackTrace();
            throw new IllegalStateException("Unable to convert the user exit response in " + CLASS_NAME, e);
        }

    }

}
