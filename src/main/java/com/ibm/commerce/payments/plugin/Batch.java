package com.ibm.commerce.payments.plugin;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Represents the Batch object.  Every payment plug-in must implement the Batch object.
 * The Batch object launches payment authorization or settlement requests simultaneously
 * for a number of transactions.
 */

public interface Batch extends Serializable
{
	/**
	 * Interface fields are implicitly public, static and final, and these constant values are
	 * copied into calling classes when those are compiled, so changing a number requires
	 * rebuilding every user. The STATE_ values are ordered so that every allowed move raises the
	 * number, except STATE_CLOSED staying at itself: 0 to 1, 1 to 2 or 3, and 2 to 3. A state
	 * lower than the current one is therefore always a rejected transition. setState must throw
	 * InvalidDataException for such a move, for any value outside 0 to 3, and for skips such as 0
	 * to 2. Every accepted call, including STATE_CLOSED to itself, records the update time and
	 * forces a database write. getTransactions returns a raw List whose elements are Transaction
	 * objects, so callers cast each one.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
		
	///////////////////////////
	//	State of the batch.  //
	///////////////////////////
	/**
	 * Immediately after being created by the price and trade engine, the batch
	 * state is STATE_OPEN. 
	 */
	public static final short STATE_OPEN				= 0;
	
	/** 
	 * The price and trade engine sets the batch state to STATE_SENT just before it
	 * hands the object over to the payment handler.  The object's state is not STATE_SENT
	 * until after the transaction is committed to the database.
	 */
	public static final short STATE_SENT				= 1;
	
	/** 
	 * After a successful request to the payment processor, 
	 * but before the Plugin authorizes any other transactions in the batch, 
	 * the state of the object changes to STATE_PARTIAL_CLOSED.   
	 * The payment plug-in must not try to move the object to another state if the object
	 * is in the STATE_PARTIAL_CLOSED state.  After the object commits to the database, a later 
	 * response to the batch can move the object to another state.  
	 */
	public static final short STATE_PARTIAL_CLOSED	= 2;
	
	/** 
	 * The payment plug-in sets the state of the object to STATE_CLOSED after all transactions in the 
	 * batch have received a meaningful disposition.  The object will never change to another state.
	 */
	public static final short STATE_CLOSED				= 3;
	
	/** 
	 * Returns the Extended Data object for this transaction.  Such data is specific to the payment plug-in.
	 * The object stores the data persistently.  If the program modifies a property of the Extended Data
	 * object, the attribute setter (see setExtendedData()) must force a database update to store the changes persistently.
	 * 
	 * @return ExtendedData  This object has the format of a hash table indexed by the name of the property.
	 * The object supports the following data types: Boolean, String, Integer, Long, BigDecimal, and
	 * binary.  Each property has a flag indicating whether the property contents are encrypted.
	 * Refer to the ExtendedData class.
	 */
	public ExtendedData getExtendedData();
	
	
	/**
	 * Sets the Extended Data object for this transaction.  
	 * Such data is specific to the plug-in.
	 * To ensure persistent storage of the object, the payment plug-in must set the data
	 * object on the Batch object.  Unless the entire object is replaced, a setter
	 * of the entire object must not trigger the Batch object to update the database.
	 * However, if the program modifies a property of the Extended Data object, 
	 * the attribute setter must force a database update to store the changes persistently.
	 * @param extendedData This object has the format of a hash table indexed by the name of the property.
	 * The object supports the following data types: Boolean, String, Integer, Long, BigDecimal, and
	 * binary.  Each property has a flag indicating whether encryption of its contents is required.
	 */

	public void setExtendedData(ExtendedData extendedData);	

	/**
	 * Sets the state of the batch and the time the object state was updated.
	 * The Batch state-transition forces a database update.
	 * @param State The new state must satisfy the following rules: 
	 *
	 * The STATE_OPEN state can transition only to 
	 * the STATE_SENT state.
	 * The STATE_SENT state can transition only to 
	 * the STATE_PARTIAL_CLOSED and STATE_CLOSED states.
	 * The STATE_PARTIAL_CLOSED state can transition only to 
	 * the STATE_CLOSED state.
	 * The STATE_CLOSED state can transition only to itself.
	 *  
	 * @throws InvalidDataException if state is not a known state.
	 * 
	 * The code must check for all of the preceding rules. 
	 * If the state transition does not conform to these rules, 
	 * the Batch.setState() method throws InvalidDataException to indicate an invalid operation. 
	 * The state transition of the Batch object forces a database transaction.
	 */
	public void setState(short State) throws InvalidDataException;

	/**
	 * Returns the state of the batch.  Refer to the list of state values, above.
	 */
	public short getState();		

	/**
	 * Returns the ID of the store to which this object belongs.
	 * The value can be used to select configuration information specifically for this account.
	 */
	public String getMerchConfID();		

	/**
	 * Returns an array of transactions, each of Transaction type,
	 * which were processed together by this task.
	 */
	public List getTransactions();			

	/**
	 * Sets the ID of the store to which this batch belongs.
	 * @param Store name of the store to which this object belongs. 
	 */
	public void setMerchConfID(String Store);	

	/**
	 * Returns the timestamp on which the task was created.
	 */
	public Date getCreateTime();


	/**
	 * Returns a timestamp on which the task changed or was updated for the last time.
	 */
	public Date getUpdateTime();		


	/**
	 * Returns a timestamp on which the task received a meaningful disposition.
	 */
	public Date getCloseTime();			


	/**
	 * Sets a timestamp on which the task received a meaningful disposition.
	 * @param CloseTime timestamp for the time that the object closed.
	 */
	public void setCloseTime(Date CloseTime);


	/** 
	 * Returns the ID of the batch as a String object.
	 * For accounting purposes, the Commerce payment handler issues
	 * a unique productwide batch object ID number for each batch.  
	 */	
	public String getBatchID();

	/**
	 * Returns a string representation of the object.  
	 * All information returned from the method should be non sensitive.
	 */
	public String toString();	
		
}
