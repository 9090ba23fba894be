/*
 * Wraps an ECException's thrower message and adds plain bean properties that describe the failure
 * to a client. The full constructor passes the message, class, method, parameters and cause up to
 * ECException. The setters only store values and nothing checks them; ServiceExceptionTransformer
 * fills them when it builds an instance from another exception. getMessage and getLocalizedMessage
 * each fall back when their own field is unset, so a client gets the thrower's text until a
 * message is set explicitly.
 */
package com.ibm.commerce.component.exception;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

/**
 * The exception a component service returns to its clients. Besides the message of the thrower it
 * carries, as bean properties, what a remote client reads: the correlation identifier, the reason
 * code, the message already put in the client's language, the symptom data and whether the client
 * may retry.
 */
public class ServiceException extends ECException {

   private String correlationIdentifier;
   private long reasonCode;
   /**
    * Shadows the superclass message: once set, getMessage returns this instead of the text built
    * from the ECMessage.
    */
   private String message;
   private String localizedMessage;
   private String[] symptomData;
   private boolean recoverable;
   private ServiceParameterError[] serviceParameterErrors;

   /**
    * Leaves every property at its default: no message, reason code 0, not recoverable, no symptom
    * data.
    */
   public ServiceException() {
      super();
   }

   public ServiceException(ECMessage aMessage, String className, String methodName, Object[] parms, Throwable t) {
      // The two nulls fill the ECException arguments that sit between the parameters and the
      // cause.
      super(aMessage, className, methodName, parms, null, null, t);
   }

   /**
    * Every service exception reports the generic system error task, whatever its message.
    */
   public String getGenericErrorTask() {
      return ECSystemException.GENERIC_SYSTEM_ERROR_TASK;
   }

   public String getCorrelationIdentifier() {
      return correlationIdentifier;
   }

   public void setCorrelationIdentifier(String value) {
      correlationIdentifier = value;
   }

   public long getReasonCode() {
      return reasonCode;
   }

   public void setReasonCode(long value) {
      reasonCode = value;
   }

   /** The message that was set, or else the system text of the message of the thrower. */
   public String getMessage() {
      return message != null ? message : super.getMessage();
   }

   public void setMessage(String value) {
      message = value;
   }

   /** The message in the client's language, or else the message. */
   public String getLocalizedMessage() {
      // The fallback chain is localized message, then the set message, then the superclass text,
      // so with nothing set a client still sees the thrower's message.
      return localizedMessage != null ? localizedMessage : getMessage();
   }

   public void setLocalizedMessage(String value) {
      localizedMessage = value;
   }

   public String[] getSymptomData() {
      return symptomData;
   }

   public void setSymptomData(String[] value) {
      symptomData = value;
   }

   public boolean isRecoverable() {
      return recoverable;
   }

   public void setRecoverable(boolean value) {
      recoverable = value;
   }

   /** The errors of the parameters of the request, or null. */
   public ServiceParameterError[] getServiceParameterErrors() {
      return serviceParameterErrors;
   }

   public void setServiceParameterErrors(ServiceParameterError[] value) {
      serviceParameterErrors = value;
   }
}
