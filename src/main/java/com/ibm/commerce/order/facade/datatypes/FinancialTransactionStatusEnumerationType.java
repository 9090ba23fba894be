package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * 
 * <!-- begin-model-doc -->
 * Status of a financial transaction.
 * <!-- end-model-doc -->
 */
public final class FinancialTransactionStatusEnumerationType extends AbstractEnumerator{
	 /**
     * Financial Transaction Status: NEW means the transaction is created with Request time
     *@generated
     */
    public static final int NEW = 0;
	 /**
	  * Financial Transaction Status: PENDING means transaction is pending with PSP
	  *@generated
	  */
	 public static final int PENDING = 1;
	 
	 /**
	     * Financial Transaction Status: SUCCESS means transaction is successful
	     *@generated
	     */
	    public static final int SUCCESS = 2;
	 
	 /**
	     * Financial Transaction Status: FAILED means transaction is unsuccessful
	     *@generated
	     */
	    public static final int FAILED = 3;
	 
	 /**
	     * Financial Transaction Status: CANCELED means transaction is canceled at the PSP
	     *@generated
	     */
	    public static final int CANCELED = 4;

	    
	    
	    public static final FinancialTransactionStatusEnumerationType NEW_LITERAL = new FinancialTransactionStatusEnumerationType(NEW, "New", "New");
	    public static final FinancialTransactionStatusEnumerationType PENDING_LITERAL = new FinancialTransactionStatusEnumerationType(PENDING, "Pending", "Pending");
	    public static final FinancialTransactionStatusEnumerationType SUCCESS_LITERAL = new FinancialTransactionStatusEnumerationType(SUCCESS, "Success", "Success");
	    public static final FinancialTransactionStatusEnumerationType FAILED_LITERAL = new FinancialTransactionStatusEnumerationType(FAILED, "Failed", "Failed");
	    public static final FinancialTransactionStatusEnumerationType CANCELED_LITERAL = new FinancialTransactionStatusEnumerationType(CANCELED, "Canceled", "Canceled");

	  
	    private static final FinancialTransactionStatusEnumerationType[] VALUES_ARRAY =
	        new FinancialTransactionStatusEnumerationType[] {
	    		NEW_LITERAL,
	    		PENDING_LITERAL,
	    		SUCCESS_LITERAL,
	    		FAILED_LITERAL,
	    		CANCELED_LITERAL,
	        };
	   /**
	    * @generated
	    */
	    public static final List VALUES = Collections.unmodifiableList(Arrays .asList(VALUES_ARRAY));
	  /**
	   * method to pass the literal value to the method.
	   * @param literal
	   * @return FinancialTransactionStatusEnumerationType
	   * @generated
	   */
	    public static FinancialTransactionStatusEnumerationType get(String literal) {
	        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
	        	FinancialTransactionStatusEnumerationType result = VALUES_ARRAY[i];
	            if (result.toString().equals(literal)) {
	                return result;
	            }
	        }
	        return null;
	    }
	   /**
	    * method to pass the name value to the method.
	    * @param name
	    * @return FinancialTransactionStatusEnumerationType
	    * @generated
	    */
	    public static FinancialTransactionStatusEnumerationType getByName(String name) {
	        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
	        	FinancialTransactionStatusEnumerationType result = VALUES_ARRAY[i];
	            if (result.getName().equals(name)) {
	                return result;
	            }
	        }
	        return null;
	    }
	   /**
	    * method to pass the value to the method.
	    * @param value
	    * @return FinancialTransactionStatusEnumerationType
	    * @generated
	    */
	    public static FinancialTransactionStatusEnumerationType get(int value) {
	        switch (value) {
	            case NEW: return NEW_LITERAL;
	            case PENDING: return PENDING_LITERAL;
	            case SUCCESS: return SUCCESS_LITERAL;
	            case FAILED: return FAILED_LITERAL;
	            case CANCELED: return CANCELED_LITERAL;
	            
	        }
	        return null;	
	    }
	  /**
	   * 
	   * @param value
	   * @param name
	   * @param literal
	   * @generated
	   */
	    private FinancialTransactionStatusEnumerationType(int value, String name, String literal) {
	        super(value, name, literal);
	    }

	   
}
