package com.ibm.commerce.component.mvc.helper;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;

/**
 * This interface represents an abstraction for a unit of executable
 * task such as a command or a bean method invocation
 *
 */
public interface ExecutableUnit {

	/**
	 * Static data members
	 */
	String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	
	/**
	 * virtual method to return the response executable unit
	 * 
	 * @return the executable unit that will be executed after this unit is done
	 * @throws ECException
	 */
	public ExecutableUnit getResponseExecUnit() throws ECException;

	/**
	 * virtual method to return the error executable unit
	 * 
	 * @param exception the exception that caused this error handling execution unit to be created
	 * @return the executable unit for the error handler
	 * @throws ECException
	 */
	public ExecutableUnit getErrorExecUnit(Exception exception) throws ECException;

	/**
	 * virtual method to execute this unit
	 * @throws ECException
	 */
	public void execute() throws ECException;
	
	/**
	 * Flag to indicate if this unit should be executed within its own transaction
	 * @return true if this unit should execute in a new transaction
	 */
	public boolean isNewTransaction();
	
	/**
	 * Flag to indicate if this unit should be designated as generic 
	 * @return true if this unit is generic
	 */
	public boolean isGeneric();
	
	/**
	 * Flag to indicate if this unit should be executed within its own transaction
	 * @param newTransaction true if this unit should execute in a new transaction
	 */	
	public void setNewTransaction(boolean newTransaction);

	/**
	 * Flag to indicate if this unit should be designated as generic
	 * @param generic true if this unit is generic
	 */	
	public void setGeneric(boolean generic);
	
	/**
	 * Return the result of the executable unit if any
	 * @return a string describing the result
	 */
	public String getResult( );
	
	/**
	 * get the input parameters for the execution unit
	 * @return the input properties
	 */
	public TypedProperty getInputProperties();

	/**
	 * Get task name
	 * @return the name of the response task
	 */
	public String getResponseTaskName();
	
}
