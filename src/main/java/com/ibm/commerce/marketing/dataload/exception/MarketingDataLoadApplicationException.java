/*
 * Defines the exception used to report marketing data load application errors. Each constructor
 * passes its arguments unchanged to the matching DataLoadApplicationException constructor, so that
 * parent handles the message, key, inserts, class and method names, and cause.
 */
package com.ibm.commerce.marketing.dataload.exception;

import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;

/**
 * This handles the Marketing Data Load application exceptions.  
 */
public class MarketingDataLoadApplicationException extends DataLoadApplicationException {

   /** Holds the copyright **/
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

   /***
    * MarketingDataLoadApplicationException.
    */
   public MarketingDataLoadApplicationException() {
      super();
   }

   /***
    * MarketingDataLoadApplicationException.
    */
   public MarketingDataLoadApplicationException(String message) {
      super(message);
   }


   /***
    * MarketingDataLoadApplicationException.
    */
   public MarketingDataLoadApplicationException(String key, String classname, String methodname) {
      super(key, classname, methodname);
   }


   /***
    * MarketingDataLoadApplicationException.
    */
   public MarketingDataLoadApplicationException(String key, String classname, String methodname, Throwable cause) {
      // This is the same as the key, class and method form, with the underlying cause also passed
      // to the parent.
      super(key, classname, methodname, cause);
   }

   
   /***
    * MarketingDataLoadApplicationException.
    */
   public MarketingDataLoadApplicationException(String key, Object[] inserts, String classname, String methodname) {
      // The inserts array is passed along with the key, in the same position the parent
      // constructor expects.
      super(key, inserts, classname, methodname);
   }
   

   /***
    * MarketingDataLoadApplicationException.
    */
   public MarketingDataLoadApplicationException(String key, Object[] inserts, String classname, String methodname, Throwable cause) {
      super(key, inserts, classname, methodname, cause);
   }

}
