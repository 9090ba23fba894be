/*
 * Carries the callback parameter map and the payment instruction as task input for punchout
 * response handling, using the same setCallBackParams and getCallBackParams names as
 * ProcessPunchoutResponseCmdImpl.
 */
package com.ibm.commerce.payment.ue.entities;

import com.ibm.commerce.foundation.entities.TaskCmdUEInput;
import com.ibm.commerce.payment.entities.PaymentInstruction;

import java.util.Map;

public class ProcessPunchoutResponseCmdUEInput extends TaskCmdUEInput
{
        /**
         * Both fields are package-private and null until set; the map is kept by reference, not
         * copied.
         */
        Map callbackParams;
        PaymentInstruction paymentInstruction;
        
        
        public void setCallBackParams(Map callbackParams){
        	this.callbackParams = callbackParams;
        }
        
        public Map getCallBackParams(){
        	return this.callbackParams;
        }
        
        public void setPaymentInstruction(PaymentInstruction paymentInstruction){
        	this.paymentInstruction=paymentInstruction;
        }
        public PaymentInstruction getPaymentInstruction(){
        	return this.paymentInstruction;
        }
}
