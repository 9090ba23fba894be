/*
 * Wraps one financial transaction as task input for a combined approve-and-deposit step; the
 * package-private field stays null until setFinancialTransaction stores the given reference.
 */
package com.ibm.commerce.payment.ue.entities;

import com.ibm.commerce.foundation.entities.TaskCmdUEInput;
import com.ibm.commerce.payment.entities.FinancialTransaction;

public class PaymentApproveAndDepositCmdUEInput extends TaskCmdUEInput{
	FinancialTransaction financialTransaction;
	
	public void setFinancialTransaction(FinancialTransaction financialTransaction){
		this.financialTransaction = financialTransaction;
	}
	
	public FinancialTransaction getFinancialTransaction(){
		return this.financialTransaction;
	}
}
