package com.ibm.commerce.payments.plugin.impl;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugin.Credit;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.InvalidDataException;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.PluginMessages;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * This is the plugin credit object.
 */
public class CreditImpl implements Serializable, Cloneable, Credit
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  private static final int INIT_SIZE = 1024;
  private static final String CLASS_NAME = "CreditImpl";
  // ----------------------------------------------------------------------------------------
  // Any new field should also be added to the toString() method.
  // ----------------------------------------------------------------------------------------
  private String id = null;
  /**
   * The initial state is assigned directly, without the check in setState.
   */
  private short state = STATE_NEW;
  private PaymentInstructionImpl paymentInstruction = null;
  private FinancialTransactionImpl creditTransaction = null;
  private ArrayList reverseCreditTransactions = null;
  /**
   * Amounts start at zero. The constructor then overwrites targetAmount, possibly with null, which
   * clone allows for.
   */
  private BigDecimal creditedAmount = Constants.ZERO_AMOUNT;
  private BigDecimal creditingAmount = Constants.ZERO_AMOUNT;
  private BigDecimal reversingAmount = Constants.ZERO_AMOUNT;
  private BigDecimal targetAmount = Constants.ZERO_AMOUNT;
  // ----------------------------------------------------------------------------------------
  
  /**
   * Initializes all required fields for this object.
   * @param id of this object to be initialized
   * @param paymentInstruction the payment instruction that is being credited.
   * @param targetAmount the targeted amount
   */
  public CreditImpl( String id, PaymentInstructionImpl paymentInstruction, BigDecimal targetAmount )
  {
    // No argument is validated. A null id, instruction or target amount is stored as is.
    this.id = id;
    this.paymentInstruction = paymentInstruction;
    this.targetAmount = targetAmount;
  }
  
  /**
   * Sets the credit transaction of the credit object.
   * 
   * @param creditTransaction the credit transaction
   */
  public void setCreditTransaction( FinancialTransactionImpl creditTransaction )
  {
    this.creditTransaction = creditTransaction;
  }
  
  /**
   * Gets the credit transaction of the credit object.
   * 
   * @return the credit transaction
   */
  public FinancialTransaction getCreditTransaction()
  {
    return this.creditTransaction;
  }
  
  /**
   * Sets the credited amount of the credit object.
   * 
   * @param creditedAmount the credited amount
   */
  public void setCreditedAmount( BigDecimal creditedAmount )
  {
    this.creditedAmount = creditedAmount;
  }
  
  /**
   * Gets the credited amount of the credit object.
   *  
   * @return the credited amount.
   */
  public BigDecimal getCreditedAmount()
  {
    return this.creditedAmount;
  }

  /**
   * Sets the crediting amount of the credit object.
   * 
   * @param creditingAmount the crediting amount
   */
  public void setCreditingAmount( BigDecimal creditingAmount )
  {
    this.creditingAmount = creditingAmount;
  }
  
  /**
   * Gets the crediting amount of the credit object.
   *  
   * @return the crediting amount.
   */  
  public BigDecimal getCreditingAmount()
  {
    return this.creditingAmount;
  }

  /**
   * Gets the Credit's id.
   * 
   * @return the credit's id
    */
  public String getId()
  {
    return this.id;
  }

  /**
   * Sets the payment instruction of the credit object.
   * 
   * @param paymentInstruction the payment instruction
   */
  public void setPaymentInstruction( PaymentInstructionImpl paymentInstruction )
  {
    this.paymentInstruction = paymentInstruction;
  }
  
  /**
   * Gets the payment instruction of the credit object.
   *  
   * @return the payment instruction
   */
  public PaymentInstruction getPaymentInstruction()
  {
    return this.paymentInstruction;
  }  
  
  /**
   * Sets the ArrayList of the reverse credit transactions of the credit object.
   * 
   * @param reverseCreditTransactions the reverse credit transactions
   */
  public void setReverseCreditTransactions( ArrayList reverseCreditTransactions )
  {
    this.reverseCreditTransactions = reverseCreditTransactions;
  }
  
  /**
   * Gets the ArrayList of the reverse credit transactions of the credit object.
   *  
   * @return the reverse credit transactions
   */
  public ArrayList getReverseCreditTransactions()
  {
    return this.reverseCreditTransactions;
  } 
  
  /**
   * Sets the reversing amount of the credit object.
   * 
   * @param reversingAmount the reversing amount
   */
  public void setReversingAmount( BigDecimal reversingAmount )
  {
    this.reversingAmount = reversingAmount;
  }
  
  /**
   * Gets the reversing amount of the credit object.
   *  
   * @return the reversing amount
   */
  public BigDecimal getReversingAmount()
  {
    return this.reversingAmount;
  }
  
  /**
   * Sets the state of the credit object.
   * 
   * @param state the new state
   * @exception InvalidDataException if the state is not a known credit state
   */
  public void setState( short state ) throws InvalidDataException
  {
    final String METHOD_NAME = "setState(short state)";

    // Only the five credit states are accepted. Any other value leaves the current state unchanged
    // and throws.
    switch(state)
    {
      case STATE_NEW:	
      case STATE_CREDITING:		
      case STATE_CREDITED:
      case STATE_FAILED:
      case STATE_CANCELED:
          this.state = state;
	  break;
      default:	
      {
      	// state is invalid
	String stringState = getStateAsString(state);
	// getStateAsString maps every value reaching this branch to "<unknown>", so that string is
	// what the message and the "state" property carry.
	String[] params = { stringState };
  	InvalidDataException e = new InvalidDataException();
  	ExceptionHelper.setCommonProperties(e, CLASS_NAME, METHOD_NAME, PluginMessages.PLUGIN_INVALID_STATE, params);
        e.addProperty("state", stringState);
    	throw e;
      }
    }      
  }

  /**
   * Gets the state of the credit object.
   *  
   * @return the state
   */
  public short getState()
  {
    return this.state;
  }

  /**
   * Expresses a state code as a readable string for printing.
   * 
   * @param state the state code
   * @return the state of the credit object in String type
   */
  public static String getStateAsString(int state)
  {
    // The parameter is an int so any code can be printed. The initial value and the default both
    // give "<unknown>".
    String stringState = "<unknown>";
    switch(state)
    {
      case STATE_NEW:
        stringState = "new";	
        break;
      case STATE_CREDITING:
        stringState = "crediting";	
        break;
      case STATE_CREDITED:
        stringState = "credited";
        break;
      case STATE_FAILED:
    	stringState = "failed";
        break;
      case STATE_CANCELED:
    	stringState = "canceled";
    	break;
      default:
    	stringState = "<unknown>";	
    }
    return stringState;
  }
  
  /**
   * Gets the target amount of the credit object.
   *  
   * @return the target amount
   */  
  public BigDecimal getTargetAmount()
  {
    return this.targetAmount;
  }
  
  /**
   * Creates and returns a copy of this object.
   * 
   * @return the copy of this object.
   * 
   */  
  public Object clone() throws CloneNotSupportedException
  {
    // super.clone copies every field by reference first. The steps below replace the ones the copy
    // must not share.
    CreditImpl result = (CreditImpl)super.clone();

	// Just copy primitives and immutable fields
    result.id = this.id;
    // The id and state are already copied by super.clone. paymentInstruction stays shared between
    // the original and the copy.
    result.state = this.state;

    // paymentInstruction is not cloned.
    result.paymentInstruction = this.paymentInstruction;

    // The transaction is cloned and pointed back at the copy, so the copy's transaction does not
    // refer to the original credit. A CloneNotSupportedException from it propagates to the caller.
    if (creditTransaction != null)
    {
      // Get the clone of the credit transaction.
      result.creditTransaction = (FinancialTransactionImpl) creditTransaction.clone();
    
      // Set the credit in the cloned transaction. This will pick up the updated credit id. 
      result.creditTransaction.setCredit(result);
    }

	// Get the clone of the reverse credit transactions. 
	if ( reverseCreditTransactions != null )
	{
		// A new list is required. Without it the copy would share, and mutate, the original's
		// list. Order is kept, and each element must be a FinancialTransactionImpl, or a
		// ClassCastException is thrown.
		int reverseTransactionsCount = reverseCreditTransactions.size();

		result.reverseCreditTransactions = new ArrayList();
		for (int i=0; i<reverseTransactionsCount; i++)
		{
			FinancialTransactionImpl reverseCreditTran = (FinancialTransactionImpl)((FinancialTransactionImpl)reverseCreditTransactions.get(i)).clone();
    
	    	// Set the credit in the cloned transaction. This will pick up the updated credit id. 
    		reverseCreditTran.setCredit(result);
    
	    	result.reverseCreditTransactions.add(reverseCreditTran);
		}
	}
   
    // Copy the amounts
    if (targetAmount != null) {
    	// Copying through toString keeps both value and scale, so 10.50 stays 10.50 with scale 2.
    	// A null amount stays null from super.clone.
    	result.targetAmount = new BigDecimal(targetAmount.toString());
    }
    if (creditedAmount != null) {
    	result.creditedAmount = new BigDecimal(creditedAmount.toString());
    }
	if (creditingAmount != null) {
	    result.creditingAmount = new BigDecimal(creditingAmount.toString());
	}
	if (reversingAmount != null) {
	    result.reversingAmount = new BigDecimal(reversingAmount.toString());
	}

    return result;
  }
  
  /**
   * Related objects are printed by ID only, which keeps the credit, instruction and transaction
   * printouts from calling each other's toString.
   */
  public String toString()
  {
  	final String CREDIT = "Credit (Plugin)";
  	final String ID = "id:                             ";
  	final String TARGETAMOUNT = "target amount:                  ";
  	final String STATE = "state:                          ";
  	final String CREDITEDAMOUNT = "credited amount:                ";
  	final String CREDITINGAMOUNT = "crediting amount:               ";
  	final String REVERSINGAMOUNT = "reversing amount:               ";
  	final String PIID = "payment instruction ID:         ";
  	final String CREDITTRANID = "credit transaction ID:          ";
  	final String REVERSECREDITTRANIDS = "reverse credit transaction IDs: ";
  	// This is the separator placed between reverse transaction IDs.
  	final String COLOM = "; ";
  	
  	FinancialTransactionImpl reverseTran;
  	String stringState;
  	
    StringBuffer buffer = new StringBuffer(INIT_SIZE);
    buffer.append(CREDIT).append(Constants.NEW_LINE);
    buffer.append("---------------------------------------------").append(Constants.NEW_LINE);
    buffer.append(ID).append(this.id).append(Constants.NEW_LINE);
    buffer.append(TARGETAMOUNT).append(this.targetAmount).append(Constants.NEW_LINE);
    stringState = getStateAsString(this.state);
    buffer.append(STATE).append(stringState).append(Constants.NEW_LINE);
    buffer.append(CREDITEDAMOUNT).append(this.creditedAmount).append(Constants.NEW_LINE);
    buffer.append(CREDITINGAMOUNT).append(this.creditingAmount).append(Constants.NEW_LINE);
    buffer.append(REVERSINGAMOUNT).append(this.reversingAmount).append(Constants.NEW_LINE);
    
    // Print only the IDs of related objects to avoid circular references.
    if (paymentInstruction != null)
        buffer.append(PIID).append(paymentInstruction.getId()).append(Constants.NEW_LINE);

    if (creditTransaction != null)
        buffer.append(CREDITTRANID).append(creditTransaction.getId()).append(Constants.NEW_LINE);
    
    // A null or empty list prints no line at all. IDs T1 and T2 print as "reverse credit
    // transaction IDs: T1; T2".
    if (reverseCreditTransactions != null)
    {  
       if (reverseCreditTransactions.size() > 0)
       {
  	    boolean first = true;  
  	    // print the reverse credit transaction ids, separated by semicolons    
        buffer.append(REVERSECREDITTRANIDS);
  	    Iterator i = reverseCreditTransactions.iterator();
  	    while (i.hasNext())
  	    {
   	 	  reverseTran = (FinancialTransactionImpl) i.next();
  	      
		  if (first)
			{
				buffer.append(reverseTran.getId());
				first = false;
			}
			else
				buffer.append(COLOM).append(reverseTran.getId());
		}
		buffer.append(Constants.NEW_LINE);
      }
    }
    
    return buffer.toString();
  }
  
}
