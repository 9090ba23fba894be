/*
 * Keeps the command context and the request's properties in plain fields that a subclass reads
 * while it populates. populate does nothing here, and fulfills answers false for every member and
 * relationship.
 */
package com.ibm.commerce.beans;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The base of smart data beans: keeps the command context and the request's properties that the
 * data bean manager hands over. populate has nothing to read here; a subclass reads its data and
 * may call this one first.
 */
public class SmartDataBeanImpl implements SmartDataBean, java.io.Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Transient: a bean read back from serialization has a null command context until the manager
    * sets one again, while the request's properties travel with the bean.
    */
   private transient CommandContext commandContext;
   private TypedProperty requestProperties;

   public SmartDataBeanImpl() {
   }

   public CommandContext getCommandContext() {
      return commandContext;
   }

   public void setCommandContext(CommandContext commandContext) {
      this.commandContext = commandContext;
   }

   public TypedProperty getRequestProperties() {
      return requestProperties;
   }

   public void setRequestProperties(TypedProperty requestProperties) throws Exception {
      this.requestProperties = requestProperties;
   }

   /**
    * Empty, so a subclass that calls this first gets no side effect from it.
    */
   public void populate() throws Exception {
   }

   /**
    * Whether the member stands in the relationship to this data bean, for the data beans that are
    * protectable resources themselves: none, unless a subclass says otherwise.
    */
   public boolean fulfills(Long member, String relationship) throws Exception {
      return false;
   }
}
