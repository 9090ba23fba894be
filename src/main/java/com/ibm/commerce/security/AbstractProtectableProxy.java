/*
 * Adapts an arbitrary object to Protectable by holding it together with the command context and
 * the action code of the request. A caller sets these through the setters before access control
 * calls fulfills or getOwner, which a subclass answers from them.
 */
package com.ibm.commerce.security;

import com.ibm.commerce.command.CommandContext;

/**
 * Makes a plain business object (a noun of a service request) protectable, so that access control
 * can check it like an entity. A proxy is given the object and the command context of the request;
 * a subclass reads the owner and the relationships from the object and leaves the rest to this
 * class.
 */
public abstract class AbstractProtectableProxy implements Protectable {

   /**
    * All three stay null until set, and nothing here checks that they were.
    */
   private Object iObject = null;
   private CommandContext iCommandContext = null;
   private String iActionCode = null;

   protected AbstractProtectableProxy() {
      super();
   }

   /** The object the proxy stands for. */
   public Object getObject() {
      return iObject;
   }

   public void setObject(Object aObject) {
      iObject = aObject;
   }

   /** The command context of the request in which the object is checked. */
   public CommandContext getCommandContext() {
      return iCommandContext;
   }

   public void setCommandContext(CommandContext aCommandContext) {
      iCommandContext = aCommandContext;
   }

   /**
    * The action code of the request (Create, Delete, ...) under which the object is checked;
    * null when the request names no action.
    */
   public String getActionCode() {
      return iActionCode;
   }

   public void setActionCode(String aActionCode) {
      iActionCode = aActionCode;
   }

   /** By default the member stands in no relationship to the object. */
   public boolean fulfills(Long member, String relationship) throws Exception {
      // A subclass overrides this to answer from the wrapped object. Without an override, no
      // relationship ever holds.
      return false;
   }

   /** By default the owner of the object is not known (null). */
   public Long getOwner() throws Exception {
      // A subclass overrides this with the owning member id read from the wrapped object.
      return null;
   }
}
