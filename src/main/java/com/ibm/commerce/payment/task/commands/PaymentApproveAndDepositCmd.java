package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.payment.entities.FinancialTransaction;

/**
 * Task command for the payment approve and deposit operations of a financial transaction.
 *
 */
public interface PaymentApproveAndDepositCmd extends TaskCommand {
	
	/**
	 * Unlike the token commands, this interface declares no default implementation class name.
	 */
	public static final String NAME = "com.ibm.commerce.payment.task.commands.PaymentApproveAndDepositCmd";
	
    /**
     * Sets the financial transaction to support this payment subtask.
     * 
     * @param financialTransaction
     */
    public void setFinancialTransaction(FinancialTransaction financialTransaction);

 	/**
 	 * Returns the financial transaction of this payment subtask.
 	 * 
 	 * @return financialTransaction
 	 */
 	public FinancialTransaction getFinancialTransaction();     
}
