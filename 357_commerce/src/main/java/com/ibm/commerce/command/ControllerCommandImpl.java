package com.ibm.commerce.command;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;

import java.util.Iterator;
import java.util.Map;

/**
 * The base of controller commands: keeps the request's properties and the response's properties.
 * The response properties start empty; a command puts the view to show and its data there.
 */
public abstract class ControllerCommandImpl extends AbstractECTargetableCommand implements ControllerCommand {

   private static final long serialVersionUID = 1L;

   /** The properties of the request. */
   protected TypedProperty requestProperties;

   /** The properties of the response (the view and what it shows). */
   protected TypedProperty responseProperties = new TypedProperty();

   private boolean retriable = true;

   private boolean generic = false;

   public TypedProperty getRequestProperties() {
      return requestProperties;
   }

   public void setRequestProperties(TypedProperty requestProperties) throws ECException {
      this.requestProperties = requestProperties;
   }

   public TypedProperty getResponseProperties() {
      return responseProperties;
   }

   public void setResponseProperties(TypedProperty responseProperties) {
      this.responseProperties = responseProperties;
   }

   public TypedProperty mergeProperties(TypedProperty requestProperties) {
      TypedProperty defaults = getDefaultProperties();
      if (defaults == null || defaults.isEmpty()) {
         return requestProperties;
      }
      TypedProperty merged = new TypedProperty();
      for (Iterator it = defaults.entrySet().iterator(); it.hasNext();) {
         Map.Entry entry = (Map.Entry) it.next();
         merged.put(entry.getKey(), entry.getValue());
      }
      if (requestProperties != null) {
         merged.putAll(requestProperties);
      }
      return merged;
   }

   public boolean isRetriable() {
      return retriable;
   }

   public void setRetriable(boolean retriable) {
      this.retriable = retriable;
   }

   public boolean isGeneric() {
      return generic;
   }

   public void setGeneric(boolean generic) {
      this.generic = generic;
   }

   public void performExecute() throws ECException {
   }
}
