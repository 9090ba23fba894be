package com.ibm.etill.framework.payapi;

import com.ibm.etill.framework.log.ETillFrameworkException;
import com.ibm.etill.framework.payapi.validation.IParameterValidator;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

/**
 * Used by PaymentAPI to validate incoming parameter values. 
 */
public abstract class ParameterValidationItem implements PaymentAPIConstants, IParameterValidator {
	
	private static final String COPYRIGHT = " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001. "
																+ " All Rights Reserved.   "
																+ ""
																+ "US Government Users Restricted Rights - Use, duplication or "
																+ " disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 


  /**
   * These fields are not final; the String[] overload of validateAndInsert overwrites
   * parameterName.
   */
  protected String parameterName;
  protected short returnCode;
  protected boolean nullValuesAllowed;




  // Alias key for this parameter, if any.
  protected String aliasKey = null;

  
  // Takes the parameter name for the value which is to be validated.
  protected ParameterValidationItem(String parameterName, short returnCode, boolean nullValuesAllowed) {
    this.parameterName = parameterName;
    this.returnCode = returnCode;
    this.nullValuesAllowed = nullValuesAllowed;
  } // ParameterValidationItem(String, short, boolean)

  /**
   * This constructor leaves returnCode at 0 and nullValuesAllowed at false, so an empty value
   * always throws with return code 0.
   */
  protected ParameterValidationItem(String parameterName, String aliasKey) {
    this.parameterName = parameterName;
    this.aliasKey = aliasKey;
  } // ParameterValidationItem(String, String)

  /**
   * A null array and a zero-length array are both treated as absent. When absence is allowed, the
   * name is stored with a null value; the table's earlier value for that name is returned.
   * Otherwise the operation aborts with primary code 24. Only non-empty values reach the subclass
   * check.
   */
  public final Object validateAndInsert(byte[] value, ParameterTable resultTable) throws ETillAbortOperation {
    Object returnValue = null;
    if ((value == null) || 
    	(value.length == 0)) {
      //If value is not null, we need to validate and insert this value into the returnTable
      //Otherwise, dont do anything for this key.
      if (nullValuesAllowed) {
        returnValue = resultTable.put(parameterName, null);
      } else {
        throw new ETillAbortOperation((short) 24, returnCode);
      } // if(nullValuesAllowed)
    } else {
		returnValue = validateAndInsertValue(value, resultTable);
    }
   return returnValue;
  } // validateAndInsert(byte[], ParameterTable)

    public final Object validateAndInsert( Vector values, ParameterTable resultTable ) throws ETillAbortOperation {
        
        // make sure there's only one value       
        if (values.size() > 1) {
            // More than one value aborts with code 54; zero values are treated as an internal
            // framework error, not a client error.
            throw new ETillAbortOperation( (short) 54, returnCode );    
        } // if (values.size() > 1)
        if( values.size() == 0 ) {
            throw new ETillFrameworkException();
        } // if( values.size() == 0 )

        // The elements are expected to be byte[]; any other type throws ClassCastException.
        byte[] value = (byte[])values.firstElement();
        
		return validateAndInsert( value, resultTable);
	} // validateAndInsert( Vector, ParameterTable )
    
    
    public Object validateAndInsert(String[] values, ParameterTable resultTable, String overrideParameterName )
                                    throws ETillAbortOperation
    {
        // Override parameter names (this allows the use of shorthand for the HTML interface, normal names for the XML interface)
        if (overrideParameterName != null) {
            // The override is written into the field, so it persists and also changes the name for
            // later calls on this same item.
            parameterName = overrideParameterName;
        } // if (overrideParameterName != null)

        // Make sure there's only one value
        if (values.length > 1) {
            throw new ETillAbortOperation( (short) 54, returnCode );
        } // if (values.length > 1)
        
        if (values.length == 0) {
            throw new ETillFrameworkException();
        } // if (values.length == 0)

        // Convert the string to bytes
        byte[] bytes = null;
        try {
			// ISO8859_1 maps each character to one byte; characters outside Latin-1 become the
			// encoder's replacement byte.
			bytes = (values[0]).getBytes( ISO8859_1 );
		} catch (UnsupportedEncodingException uee) {
			throw new ETillFrameworkException(ISO8859_1 + " is not supported!");
		} // try

        return this.validateAndInsert( bytes, resultTable );
    } // validateAndInsert( String[], ParameterTable, String )

	private static String ISO8859_1 = "ISO8859_1";
	
  protected abstract Object validateAndInsertValue(byte[] value, ParameterTable resultTable) throws ETillAbortOperation;


	public String getAliasKey() {
		return aliasKey;
	} // getAliasKey()

} // class ParameterValidationItem
