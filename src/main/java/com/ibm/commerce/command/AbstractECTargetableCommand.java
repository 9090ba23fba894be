/*
 * Holds the command's context, creation store, interface name, default properties, access-check
 * flag and owner, all set from outside through plain setters. The store and user are derived from
 * the context when one is set. execute fixes the order subclasses rely on: isReadyToCallExecute,
 * then validateParameters, then performExecute, all in the calling thread. Subclasses change
 * behavior by overriding those three methods. The getters tolerate a null context by returning
 * null or the fallback store.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.websphere.command.CacheableCommandImpl;

/**
 * The base of the server's commands: keeps the command context, the store the command was created
 * for, the registration's default properties and the access check switch; execute checks that the
 * command is ready, validates its parameters and runs performExecute here. Its commands are cacheable
 * commands, as their callers run them: ((CacheableECCommand) command).execute().
 */
public abstract class AbstractECTargetableCommand extends CacheableCommandImpl implements CacheableECCommand {

   private static final long serialVersionUID = 1L;

   /** The context of the request the command runs for. */
   protected CommandContext commandContext;

   /**
    * The store the command was created for; used only when the context has no store.
    */
   private Integer commandStoreId;
   private String commandIfName;
   private TypedProperty defaultProperties;
   /**
    * Access checking starts on; this class only stores the flag.
    */
   private boolean accCheck = true;
   private Long owner;

   public CommandContext getCommandContext() {
      return commandContext;
   }

   public void setCommandContext(CommandContext commandContext) {
      this.commandContext = commandContext;
   }

   public Integer getCommandStoreId() {
      return commandStoreId;
   }

   public void setCommandStoreId(Integer storeId) {
      commandStoreId = storeId;
   }

   public String getCommandIfName() {
      return commandIfName;
   }

   public void setCommandIfName(String commandIfName) {
      this.commandIfName = commandIfName;
   }

   public TypedProperty getDefaultProperties() {
      return defaultProperties;
   }

   public void setDefaultProperties(TypedProperty defaultProperties) {
      this.defaultProperties = defaultProperties;
   }

   public boolean getAccCheck() {
      return accCheck;
   }

   public void setAccCheck(boolean accCheck) {
      this.accCheck = accCheck;
   }

   /** The organization that owns the command as a resource of access control. */
   public Long getOwner() {
      return owner;
   }

   public void setOwner(Long owner) {
      this.owner = owner;
   }

   /** The store of the request, or the store the command was created for when the context has none. */
   public Integer getStoreId() {
      // The context's store wins. With context store 10101 and command store 10001 the result is
      // 10101. With no context, or a null context store, it is 10001, or null when neither is set.
      Integer storeId = commandContext == null ? null : commandContext.getStoreId();
      return storeId != null ? storeId : commandStoreId;
   }

   /** The store the command runs in: the request's, or the one the command was created for. */
   protected StoreAccessBean getStore() {
      Integer storeId = getStoreId();
      if (storeId == null) {
         return null;
      }
      // Reuses the context's store bean when the ids agree. Otherwise a new access bean keyed by
      // the id is built, which happens only when the context has no store of its own.
      if (commandContext != null && storeId.equals(commandContext.getStoreId())) {
         return commandContext.getStore();
      }
      StoreAccessBean store = new StoreAccessBean();
      store.setInitKey_storeEntityId(storeId);
      return store;
   }

   /** The user the request runs as. */
   public Long getUserId() {
      return commandContext == null ? null : commandContext.getUserId();
   }

   /** The user the request runs as. */
   public UserAccessBean getUser() {
      return commandContext == null ? null : commandContext.getUser();
   }

   /** Nothing to check unless the command says otherwise. */
   public void validateParameters() throws ECException {
   }

   public boolean isReadyToCallExecute() {
      return true;
   }

   public abstract void performExecute() throws ECException;

   /** Checks that the command is ready, validates the parameters and runs the command here. */
   public void execute() throws ECException {
      // A subclass that returns false here stops execute with an ECSystemException before
      // validation or any work.
      if (!isReadyToCallExecute()) {
         throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(), "execute",
               ECMessageHelper.generateMsgParms("The command is not ready to be executed."));
      }
      // Validation comes first, so a failing check throws before performExecute does anything.
      validateParameters();
      performExecute();
   }
}
