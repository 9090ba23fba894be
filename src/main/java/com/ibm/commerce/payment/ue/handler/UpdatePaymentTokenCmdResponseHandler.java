package com.ibm.commerce.payment.ue.handler;

import com.ibm.commerce.foundation.ue.TaskCmdResponseHandler;
import com.ibm.commerce.foundation.ue.util.ConverterUtil;
import com.ibm.commerce.payment.ue.entities.UpdatePaymentTokenCmdUEOutput;

import java.io.IOException;

/**
 * Handler for updating payment token command.
 * 
 */
public class UpdatePaymentTokenCmdResponseHandler extends PaymentResponseHandler implements TaskCmdResponseHandler {

    /** Class name constant */
    private static final String CLASS_NAME = "com.ibm.commerce.payment.ue.handler.UpdatePaymentTokenCmdResponseHandler";

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.foundation.ue.TaskCmdResponseHandler#getDataFromResponse(String)
     */
    @Override
    public void getDataFromResponse(String response) {
        // A successful parse into UpdatePaymentTokenCmdUEOutput is the only path that sets the
        // task output for this command.
        try {
            setTaskCmdUEOutput((UpdatePaymentTokenCmdUEOutput) ConverterUtil.convertToPojo(response,
                    UpdatePaymentTokenCmdUEOutput.class));
        } catch (IOException e) {
            // A parse failure prints the stack trace and reaches the caller wrapped in an
            // unchecked exception.
            e.printStackTrace();
            throw new IllegalStateException("Unable to convert the user exit response in " + CLASS_NAME, e);
        }

    }

}
