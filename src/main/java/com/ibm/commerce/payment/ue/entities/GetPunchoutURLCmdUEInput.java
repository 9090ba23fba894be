/*
 * Bundles a payment instruction and an order as task input for obtaining a punchout URL; both
 * fields are protected, so subclasses can read them directly, and each stays null until its setter
 * runs.
 */
package com.ibm.commerce.payment.ue.entities;

import com.ibm.commerce.foundation.entities.TaskCmdUEInput;
import com.ibm.commerce.order.entities.Order;
import com.ibm.commerce.payment.entities.PaymentInstruction;

public class GetPunchoutURLCmdUEInput  extends TaskCmdUEInput{
	protected PaymentInstruction paymentInstruction;
	protected Order order;
	
	
	public void setPaymentInstruction(PaymentInstruction paymentInstruction){
		this.paymentInstruction=paymentInstruction;
	}
	public PaymentInstruction getPaymentInstruction(){
		return this.paymentInstruction;
	}
	public Order getOrder(){
		return this.order;
	}
	public void setOrder(Order order){
		this.order=order;
	}
}
