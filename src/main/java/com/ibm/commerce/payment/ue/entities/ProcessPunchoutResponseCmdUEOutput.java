/*
 * Carries the response parameter map and the payment instruction as task output of punchout
 * response handling, matching the response accessors on ProcessPunchoutResponseCmdImpl.
 */
package com.ibm.commerce.payment.ue.entities;

import com.ibm.commerce.foundation.entities.TaskCmdUEOutput;
import com.ibm.commerce.payment.entities.PaymentInstruction;

import java.util.Map;

public class ProcessPunchoutResponseCmdUEOutput extends TaskCmdUEOutput
{
        Map responseParams;
        PaymentInstruction paymentInstruction;
        
        
        public Map getResponseParams(){
        	return this.responseParams;
        }
        
        /**
         * Although the parameter is named callbackParams, the map is stored in responseParams, the
         * field that getResponseParams returns.
         */
        public void setResponseParams(Map callbackParams){
        	this.responseParams = callbackParams;
        }
        
        public void setPaymentInstruction(PaymentInstruction paymentInstruction){
        	this.paymentInstruction=paymentInstruction;
        }
        public PaymentInstruction getPaymentInstruction(){
        	return this.paymentInstruction;
        }

}
