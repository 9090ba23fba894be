/*
 * Declares what a request-handling command offers its caller: request properties in, response
 * properties out, merging with default properties, and flags for retry and generic-user access.
 * ControllerCommandImpl in this document supplies the defaults.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;

/**
 * A command that handles a whole request: it takes the request's properties, runs task commands
 * for the business work, and leaves the properties of its response (the view to show and what the
 * view needs) in its response properties.
 */
public interface ControllerCommand extends ECCommand {

   TypedProperty getRequestProperties();

   /** Takes the request's properties and reads the command's parameters from them. */
   void setRequestProperties(TypedProperty requestProperties) throws ECException;

   /**
    * ControllerCommandImpl starts this as an empty set, not null.
    */
   TypedProperty getResponseProperties();

   void setResponseProperties(TypedProperty responseProperties);

   /**
    * The request's properties laid over the default properties of the command's registration: a
    * request property wins over a default of the same name.
    */
   TypedProperty mergeProperties(TypedProperty requestProperties);

   /** Whether the request may be run again when it fails on a transaction rollback. */
   boolean isRetriable();

   /**
    * ControllerCommandImpl starts this at true.
    */
   void setRetriable(boolean retriable);

   /**
    * Whether the generic user may run the command: a request for a generic command is not given a
    * guest user of its own (off unless the command registration or the command says otherwise).
    */
   boolean isGeneric();

   /**
    * ControllerCommandImpl starts this at false.
    */
   void setGeneric(boolean generic);
}
