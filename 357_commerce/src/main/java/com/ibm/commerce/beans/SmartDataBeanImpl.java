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

   public void populate() throws Exception {
   }

   /**
    * For a data bean that access control protects (Protectable): the member stands in no
    * relationship to it, unless the data bean says otherwise; access then rests on its owner.
    */
   public boolean fulfills(Long member, String relationship) throws Exception {
      return false;
   }
}
