/*
 * Wraps one financial transaction as task output of reversing an approval; the package-private
 * field stays null until setFinancialTransaction stores the given reference.
 */
package com.ibm.commerce.payment.ue.entities;

import com.ibm.commerce.foundation.entities.TaskCmdUEOutput;
import com.ibm.commerce.payment.entities.FinancialTransaction;

public class PaymentReverseApprovalCmdUEOutput extends TaskCmdUEOutput{
	FinancialTransaction financialTransaction;
	
	public void setFinancialTransaction(FinancialTransaction financialTransaction){
		this.financialTransaction = financialTransaction;
	}
	
	public FinancialTransaction getFinancialTransaction(){
		return this.financialTransaction;
	}
}
