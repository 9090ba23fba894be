package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * 
 * <!-- begin-model-doc -->
 * Status of the order Item during Fulfillment
 * <!-- end-model-doc -->
 */
public final class FulfillmentStatusEnumerationType extends AbstractEnumerator{
	 /**
     *  Order line item is new and has not been processed
     *@generated
     */
    public static final int UNRELEASED = 0;

	 /**
	     *  Order line item has been held
	     *@generated
	     */
	    public static final int HOLD = 1;
	 
	 /**
	     *  Order line item has been released for fulfillment
	     *@generated
	     */
	    public static final int RELEASED = 2;
	 /**
	     *  Order line item has been Shipped
	     *@generated
	     */
	    public static final int SHIPPED = 3;
	    
	    public static final FulfillmentStatusEnumerationType UNRELEASED_LITERAL = new FulfillmentStatusEnumerationType(UNRELEASED, "Unreleased", "Unreleased");
	    public static final FulfillmentStatusEnumerationType HOLD_LITERAL = new FulfillmentStatusEnumerationType(HOLD, "Hold", "Hold");
	    public static final FulfillmentStatusEnumerationType RELEASED_LITERAL = new FulfillmentStatusEnumerationType(RELEASED, "Released", "Released");
	    public static final FulfillmentStatusEnumerationType SHIPPED_LITERAL = new FulfillmentStatusEnumerationType(SHIPPED, "Shipped", "Shipped");

	  
	    private static final FulfillmentStatusEnumerationType[] VALUES_ARRAY =
	        new FulfillmentStatusEnumerationType[] {
	    		UNRELEASED_LITERAL,
	    		HOLD_LITERAL,
	    		RELEASED_LITERAL,
	    		SHIPPED_LITERAL,
	        };
	   /**
	    * @generated
	    */
	    public static final List VALUES = Collections.unmodifiableList(Arrays .asList(VALUES_ARRAY));
	  /**
	   * method to pass the literal value to the method.
	   * @param literal
	   * @return FulfillmentStatusEnumerationType
	   * @generated
	   */
	    public static FulfillmentStatusEnumerationType get(String literal) {
	        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
	        	FulfillmentStatusEnumerationType result = VALUES_ARRAY[i];
	            if (result.toString().equals(literal)) {
	                return result;
	            }
	        }
	        return null;
	    }
	   /**
	    * method to pass the name value to the method.
	    * @param name
	    * @return FulfillmentStatusEnumerationType
	    * @generated
	    */
	    public static FulfillmentStatusEnumerationType getByName(String name) {
	        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
	        	FulfillmentStatusEnumerationType result = VALUES_ARRAY[i];
	            if (result.getName().equals(name)) {
	                return result;
	            }
	        }
	        return null;
	    }
	   /**
	    * method to pass the value to the method.
	    * @param value
	    * @return FulfillmentStatusEnumerationType
	    * @generated
	    */
	    public static FulfillmentStatusEnumerationType get(int value) {
	        switch (value) {
	            case UNRELEASED: return UNRELEASED_LITERAL;
	            case HOLD: return HOLD_LITERAL;
	            case RELEASED: return RELEASED_LITERAL;
	            case SHIPPED: return SHIPPED_LITERAL;
	            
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
	    private FulfillmentStatusEnumerationType(int value, String name, String literal) {
	        super(value, name, literal);
	    }

	   
}
