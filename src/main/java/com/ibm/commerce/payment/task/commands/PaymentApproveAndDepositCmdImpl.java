package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.payment.entities.FinancialTransaction;

/**
 * Default implementation of the payment approve and deposit task command,
 * holding the financial transaction.
 * 
 *
 */
public class PaymentApproveAndDepositCmdImpl extends TaskCommandImpl implements 
    PaymentApproveAndDepositCmd
{
	/**
	 * Package-private field with no execution logic; the command only carries the transaction
	 * between its callers.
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
