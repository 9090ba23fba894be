package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.payment.entities.FinancialTransaction;

/**
 * Task command for the deposit operation of a financial transaction; it carries only the
 * transaction.
 */
public interface PaymentDepositCmd extends TaskCommand {
	
	/**
	 * Fully qualified interface name. No default implementation class name is declared.
	 */
	public static final String NAME = "com.ibm.commerce.payment.task.commands.PaymentDepositCmd";
	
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
