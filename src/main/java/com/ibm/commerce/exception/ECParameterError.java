/*
 * Pairs an ECMessage with its parameters for one bad field; both are kept as given and either may
 * be null.
 */
package com.ibm.commerce.exception;

import com.ibm.commerce.ras.ECMessage;

import java.io.Serializable;

/**
 * One parameter in error: the message shown next to the field and its parameters. The field is
 * named by the message key, as the form's validation gives it.
 */
public class ECParameterError implements Serializable {

   private ECMessage message;
   private Object[] messageParameters;

   public ECParameterError(ECMessage message, Object[] messageParameters) {
      this.message = message;
      this.messageParameters = messageParameters;
   }

   public String getParameterIdentifier() {
      // The same key that getMessageKey gives, so a form matches the error to its field by message
      // key; null when there is no message.
      return message == null ? null : message.getMessageKey();
   }

   public ECMessage getECMessage() {
      return message;
   }

   public String getMessageKey() {
      return message == null ? null : message.getMessageKey();
   }

   public Object[] getMessageParameters() {
      return messageParameters;
   }
}
