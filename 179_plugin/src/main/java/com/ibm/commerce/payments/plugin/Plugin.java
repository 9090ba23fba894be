package com.ibm.commerce.payments.plugin;

/** Every payment plug-in must implement this interface. The methods in 
 * this interface provide native access to the various payment processors.     */
public interface Plugin
{
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Gets a localized message that corresponds to a message key.
	 * This method is to be used by all Plugin implementations.
	 *
	 *
	 *
	 */
	public String getMessage
		(PluginContext paramPluginContext,                     //The execution context passed to the plug-in.    
		String paramString);                  //Message key provided by the plug-in developer.

	/**
	 * Obtains an approval from a payment processor, if a customer's credit card or other account is valid 
	 * for the transaction.  A transaction object containing the processor's
	 * authorization.
	 *
	 */
	public FinancialTransaction approve
	(
		PluginContext             paramPluginContext,          //The passed execution context to be encapsulated to the object.      
		FinancialTransaction      paramFinancialTransaction,   //The transaction to be processed.     
		boolean                   paramBoolean                 //When true, force processing of transaction, with no error.     
	)
	throws CommunicationException, PluginException;

	/**
	 * Obtains an approve and deposits at the same time from a payment
	 * processor if customer's credit card or other account is valid for the
	 * transaction. Some processors do not support this function for all credit card
	 * and other account types; in those cases, this function is responsible for throwing an
	 * FunctionNotSupportedException. The transaction object returned by this method
	 * contains the processor's authorization code.
	 *
	 */	
	public FinancialTransaction approveAndDeposit
	(
		PluginContext              paramPluginContext,           //The passed execution context to be encapsulated to the object.      
		FinancialTransaction       paramFinancialTransaction,    //The transaction to be processed.     
		boolean                    paramBoolean                  //When true, force processing of transaction, with no error.     
	)
	throws PluginException, FunctionNotSupportedException;

	/**
	 * Determines whether the payment information supplied by a customer is valid.
	 * For some payment systems, it might be necessary to contact the issuer to verify
	 * the payment instruction. The Plugin can store the results of payment
	 * instruction validation in the database and, when payment processing occurs, can
	 * access them earlier. This process helps decrease order processing latency.
	 * <p>
	 * If a customer
	 * has many payment instructions in an order, Commerce calls
	 * checkPaymentInstruction() for each of the payment instructions.
	 * The checkPaymentInstruction() method can be called under any of the following conditions:
	 * </p>
	 * <ul>
	 * <li>During the creation of the payment instruction object (the object is still in
	 * the NEW state). </li>
	 * <li> When the plug-in transitions the payment instruction object to the
	 * STATE_INVALID state, and a permanent failure retry might have a chance
	 * of succeeding. </li>
	 * </ul>
	 *
	 * @throws     InvalidPaymentInstructionException A known error occurred during payment
	 * instruction validation.
	 *
	 * @throws     ConfigurationException The communication with the payment system failed due
	 * to a wrong configuration.
	 * 
	 * @throws     InvalidDataException The data provided in the payment instruction object is not
	 * valid. This exception presumes that a retry will fail.
	 */	
	public void checkPaymentInstruction
		(
		PluginContext		paramPluginContext,				//The passed execution context to be encapsulated to the object.     
		PaymentInstruction		paramPaymentInstruction	//The payment instruction to be checked.     
		)
		throws InvalidPaymentInstructionException,
						ConfigurationException,
						InvalidDataException;

	/**
	 * This method uses an open credit that does not reference an approval transaction.  
	 * This kind of credit is called an independent credit.  You should not undertake a
	 * credit without checking the logs for information about refunds that have already taken place.
	 * Each Plugin implementation must determine if this credit exceeds the quantity it is
	 * allowed to credit this credit card or other account.
	 * <p>
   * A store administrator can disable an entire account for all payment
   * processing activities. To support a disabled account, a credit should use force transactions or
   * ignore the disabled flag.
	 * <p>
   * Your Plugin implementation must use the store IDs (getMerchConfID()) for all
   * transactions. Account information must be evaluated for the store for which
   * the credit should be undertaken.
	 * @param paramFinancialTransaction Transaction having 0 or more transaction data objects.     
	 * @param paramBoolean              When true, force processing of transaction, with no error.     
	 * @return					  Transaction object representing this credit.
	 * @throws InvalidPaymentInstructionException if the credit cannot be completed because of the state
	 * of the target payment instruction.   
	 */	
	public FinancialTransaction credit
		(
		PluginContext						paramPluginContext,
		FinancialTransaction		paramFinancialTransaction,
		boolean								paramBoolean
		)
		throws PluginException;

	/**
	 * A deposit completes a
	 * transaction and transfers funds to the company's bank. The transaction object
	 * holds the payment system's identifier of the payment process, and your
	 * Plugin uses this identifier to request a deposit. Not all payment systems support an external
	 * identifier, and if your payment system is such a system, you can either store the
	 * information that is necessary for the deposit locally in a merchant-defined
	 * transaction data object or find your payment system message by using the data that is available for the
	 * transaction object.
	 */	
	public FinancialTransaction deposit
	(
		PluginContext				paramPluginContext,				//The passed execution context to be encapsulated to the object.    
		FinancialTransaction		paramFinancialTransaction,		//The transaction to be processed.    
		boolean					paramBoolean							//When true, force processing of transaction, with no error.     
	)
	throws PluginException;

	/**
	 * Removes an existing approval to a given credit card or other account. This method references 
	 * an existing approval transaction.
	 *
	 */	
	public FinancialTransaction reverseApproval
	(
		PluginContext				paramPluginContext,				//The passed execution context to be encapsulated to the object.    
		FinancialTransaction		paramFinancialTransaction,	//The transaction to be processed.    
		boolean					paramBoolean							//When true, force processing of transaction, with no error.     
	)
	throws CommunicationException, PluginException;
	/**
	 * Removes a credit to a given credit card or other account. This method references 
	 * an existing credit transaction.
	 *
	 */	
	public FinancialTransaction reverseCredit
	(
		PluginContext						paramPluginContext,				//The passed execution context to be encapsulated to the object.     
		FinancialTransaction				paramFinancialTransaction,				//The transaction to be processed.     
		boolean							paramBoolean							//When true, force processing of transaction, with no error.     
	)
	throws InvalidPaymentInstructionException, 
							FunctionNotSupportedException,
							InvalidDataException;

	/**
	 * Cancels a deposit to a given credit card or other account. This method references 
	 * an existing deposit transaction. 
	 * 
	 */	
	public FinancialTransaction reverseDeposit
	(
		PluginContext					paramPluginContext,				//The passed execution context to be encapsulated to the object.     
		FinancialTransaction	  		paramFinancialTransaction,				//The transaction to be processed.     
		boolean						   paramBoolean						//When true, force processing of transaction, with no error.     
	)
	throws FunctionNotSupportedException,
							PluginException;
	
	/**
	 * Used by the Configurator to verify payment instruction values. By
	 * implementing this method with specific payment processor knowledge, the plug-in
	 * can validate property values and constraints and return useful error information
	 * back to the Web Administration Tool for correction. Error information is returned in 
	 * the exceptions InvalidPaymentInstructionException 
	 *               and FunctionNotSupportedException. If the object can determine success,
	 *               the method logs no object.    
	 *                   
	 * 
	 */	
	public void validatePaymentInstruction
	(
		PluginContext				paramPluginContext,				//The passed execution context to be encapsulated to the object.     
		PaymentInstruction		paramPaymentInstruction					//The payment instruction to be validated.    
	)
	throws InvalidPaymentInstructionException,
							FunctionNotSupportedException;
	
	/**
	 * Used by attempts reactivation asynchronous batch tasks to check the
	 * health of the Plugin. For example, for A SSL Plugin, this method
	 * can create the trust store that is necessary for all transactions. 
	 * If the return TRUE the Plugin will attempt to reactivate all 
	 * asynchronous batch plugins.
	 * 
	 */
	public boolean checkHealth();

}
