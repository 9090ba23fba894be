package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.payment.entities.FinancialTransaction;

public class PaymentCreditCmdImpl extends TaskCommandImpl implements 
    PaymentCreditCmd
{
	/**
	 * No execution logic here. The transaction is stored by reference and may be null until it is
	 * set.
	 */
	FinancialTransaction financialTransaction;
	
    /**
     * Sets the financial transaction to support this payment subtask.
     * 
     * @param financialTransaction
     */
    public void setFinancialTransaction(FinancialTransaction financialTransaction) {
    	this.financialTransaction = financialTransaction;
    }

 	/**
 	 * Returns the financial transaction of this payment subtask.
 	 * 
 	 * @return financialTransaction
 	 */
 	public FinancialTransaction getFinancialTransaction()  {
 		return this.financialTransaction;
 	} 
}
