/*
 * Plain holder for a payment instruction and an extended-data map, as the interface requires. It
 * adds URL and payment-method pairs that are not in the interface, and its execute step does
 * nothing.
 */
package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.payment.entities.PaymentInstruction;

import java.util.Map;

public class InitAuthenticationSessionCmdImpl extends TaskCommandImpl implements
		InitAuthenticationSessionCmd {
	
	/**
	 * Fields for the URL and payment-method pairs; the interface declares no accessors for these,
	 * so they are reachable only through this class.
	 */
	String url;
	String paymentMethod;
	Map extendedData;
	PaymentInstruction paymentInstruction;
	
	/**
	 * Holds this class's full name as a literal, so it must be edited by hand if the class is
	 * renamed.
	 */
	private static final String CLASS_NAME = "com.ibm.commerce.payment.task.commands.InitAuthenticationSessionCmdImpl";
	
	
	/**
	 * Left empty, so running the command changes none of the held values.
	 */
	public void performExecute() throws ECException {
	}
	public String getPunchoutURL() {
		return url;
	}
	public void setPunchoutURL(String url) {	
		this.url=url;
	}
	public void setPaymentMethod(String paymentMethod){
		this.paymentMethod=paymentMethod;
	}
	public String getPaymentMethod(){
		return paymentMethod;
	}	
	public Map getPaymentExtendedData(){
		return extendedData;
	}	
	public void setPaymentExtendedData(Map extData){
		this.extendedData = extData;
	}		
	public void setPaymentInstruction(PaymentInstruction paymentInstruction){
		this.paymentInstruction=paymentInstruction;
	}
	public PaymentInstruction getPaymentInstruction(){
		return paymentInstruction;
	}	
	

}
