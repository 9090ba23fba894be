/*
 * Holds the store, caller, run-as user and channel of one activity and keeps them in step with the
 * context service. initializeContext fills them from the start data with defaults, and
 * preInvokeContext lets each request switch the store. The setters and copyContext mark the
 * context dirty so that the change gets saved. getContextAttributes and setContextAttributes turn
 * the four values into a positional array and back, so both methods must keep the same positions.
 */
package com.ibm.commerce.context.baseimpl;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.context.ras.WcBusinessContextMessage;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;

/**
 * The base context: store, caller, run-as user and channel of the activity.
 * <p>
 * It is set up from the activity data: "storeId" (else the site), "authenticatedUserId" or else
 * "callerId" (else the generic user), "runAsId" (else the caller) and "channelId". Its stored
 * attributes are, in this order, the store, the run-as user, the caller and the channel, for
 * example "10101&amp;-1002&amp;-1002&amp;-1".
 */
public class BaseContextImpl extends AbstractContextImpl implements BaseContext {

   private static final String CLASSNAME = BaseContextImpl.class.getName();

   private Integer iStoreId = null;
   private Long iCallerId = null;
   private Long iRunAsId = null;
   private String iChannelId = null;

   public BaseContextImpl() {
      super();
   }

   public String getContextName() {
      return BaseContext.NAME;
   }

   public Integer getStoreId() {
      return iStoreId;
   }

   public void setStoreId(Integer storeId) {
      // The context is marked dirty only on a real change, and null is compared as a value.
      // Setting 10101 twice marks it once, and setting null over null does nothing. The caller and
      // run-as setters follow the same rule.
      if (storeId == null ? iStoreId != null : !storeId.equals(iStoreId)) {
         iStoreId = storeId;
         setDirty(true);
      }
   }

   public Long getCallerId() {
      return iCallerId;
   }

   public void setCallerId(Long callerId) {
      if (callerId == null ? iCallerId != null : !callerId.equals(iCallerId)) {
         iCallerId = callerId;
         setDirty(true);
      }
   }

   public Long getRunAsId() {
      return iRunAsId;
   }

   public void setRunAsId(Long runAsId) {
      if (runAsId == null ? iRunAsId != null : !runAsId.equals(iRunAsId)) {
         iRunAsId = runAsId;
         setDirty(true);
      }
   }

   public String getChannelId() {
      return iChannelId;
   }

   /**
    * The store path of the context's store for a store relationship type: the IDs of the stores
    * whose assets the store uses for that relationship, as the store registry lists them.
    *
    * @param relType the store relationship type, for example "com.ibm.commerce.catalog"
    * @return the store IDs, or null when the context has no store or the registry does not know it
    */
   public Integer[] getStorePath(String relType) {
      // The registry is asked only when a store is set. A store the registry does not know gives
      // null, and so does a store whose path for relType is null.
      StoreObject store = iStoreId == null ? null : StoreRegistry.getInstance().get(iStoreId);
      StoreObject[] path = store == null ? null : store.getStorePath(relType);
      if (path == null) {
         return null;
      }
      Integer[] storeIds = new Integer[path.length];
      for (int i = 0; i < path.length; i++) {
         // A null entry in the path stays null at the same position, so the result always has the
         // path's length.
         storeIds[i] = path[i] == null ? null : path[i].getUniqueIdentifier();
      }
      return storeIds;
   }

   public void initializeContext(ActivityData initData) throws BusinessContextException {
      final String METHODNAME = "initializeContext(ActivityData)";
      // The store is read as an Integer and the user IDs as Longs. A value that is given but is
      // not numeric throws BusinessContextException instead of falling back to a default.
      Integer storeId = (Integer) getNumber(initData, "storeId", false, METHODNAME);
      // An authenticated user ID wins over the plain caller ID. callerId is read only when
      // authenticatedUserId is absent or blank.
      Long callerId = (Long) getNumber(initData, "authenticatedUserId", true, METHODNAME);
      if (callerId == null) {
         callerId = (Long) getNumber(initData, "callerId", true, METHODNAME);
      }
      Long runAsId = (Long) getNumber(initData, "runAsId", true, METHODNAME);
      // The fields are assigned directly, not through the setters, so initialization alone does
      // not mark the context dirty. When only callerId=["12345"] is given, the store is
      // DEFAULT_STOREID and both the caller and the run-as user become 12345.
      iStoreId = storeId != null ? storeId : DEFAULT_STOREID;
      iCallerId = callerId != null ? callerId : GENERIC_USER_ID;
      iRunAsId = runAsId != null ? runAsId : iCallerId;
      Object channelId = initData.get("channelId");
      // A channel given as a request parameter array takes its first entry; an empty array leaves
      // the channel null.
      iChannelId = channelId == null ? null : firstValue(channelId);
   }

   /** A store given with the request becomes the store of the activity. */
   public void preInvokeContext(ActivityData sessionData) throws BusinessContextException {
      Integer storeId = (Integer) getNumber(sessionData, "storeId", false, "preInvokeContext(ActivityData)");
      // A request without a store keeps the current one, and the setter marks the context dirty
      // only when the store differs.
      if (storeId != null) {
         setStoreId(storeId);
      }
   }

   public boolean validate() throws BusinessContextException {
      // The channel is optional. The three IDs, which initializeContext always defaults, must all
      // be present.
      return iStoreId != null && iCallerId != null && iRunAsId != null;
   }

   public Object[] getContextAttributes() throws BusinessContextException {
      // setContextAttributes reads this same order back, so any change here must be made there
      // too.
      return new Object[] { iStoreId, iRunAsId, iCallerId, iChannelId };
   }

   public void setContextAttributes(String[] ctxAttrs) throws BusinessContextException {
      // A null array leaves the current values untouched. A shorter array, or null entries in it,
      // clears the fields it does not cover.
      if (ctxAttrs == null) {
         return;
      }
      try {
         // The entries are parsed in order. When a later entry is not numeric, the fields before
         // it already hold their new values when the exception is thrown.
         iStoreId = ctxAttrs.length > 0 && ctxAttrs[0] != null ? Integer.valueOf(ctxAttrs[0]) : null;
         iRunAsId = ctxAttrs.length > 1 && ctxAttrs[1] != null ? Long.valueOf(ctxAttrs[1]) : null;
         iCallerId = ctxAttrs.length > 2 && ctxAttrs[2] != null ? Long.valueOf(ctxAttrs[2]) : null;
         iChannelId = ctxAttrs.length > 3 ? ctxAttrs[3] : null;
      } catch (NumberFormatException e) {
         throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM, CLASSNAME,
               "setContextAttributes(String[])", WcBusinessContextMessageHelper.generateMsgParms(e.getMessage()), e);
      }
   }

   public void clearContext() {
      iStoreId = null;
      iCallerId = null;
      iRunAsId = null;
      iChannelId = null;
   }

   public void copyContext(Context ctx) {
      // Copying from itself or from another context implementation does nothing and leaves the
      // dirty flag alone.
      if (ctx instanceof BaseContextImpl && ctx != this) {
         BaseContextImpl other = (BaseContextImpl) ctx;
         iStoreId = other.iStoreId;
         iCallerId = other.iCallerId;
         iRunAsId = other.iRunAsId;
         iChannelId = other.iChannelId;
         setDirty(true);
      }
   }

   /** The named value of the data as an Integer (or a Long), or null if it is not given. */
   private Number getNumber(ActivityData data, String name, boolean asLong, String methodName)
         throws BusinessContextException {
      Object value = data.get(name);
      if (value == null) {
         return null;
      }
      // A value that already has the wanted type is returned as it is. Any other Number goes
      // through its text, so a Long 5 asked for as an Integer becomes 5, while a Long beyond the
      // int range throws.
      if (asLong ? value instanceof Long : value instanceof Integer) {
         return (Number) value;
      }
      String text = value instanceof Number ? value.toString() : firstValue(value);
      // Blank text, such as an empty first request parameter, counts as not given rather than as
      // an error.
      if (text == null || text.trim().length() == 0) {
         return null;
      }
      try {
         return asLong ? (Number) Long.valueOf(text.trim()) : (Number) Integer.valueOf(text.trim());
      } catch (NumberFormatException e) {
         throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM, CLASSNAME,
               methodName, WcBusinessContextMessageHelper.generateMsgParms(name + "=" + text), e);
      }
   }

   /** Request parameters come as arrays of text; the first one is the value. */
   private static String firstValue(Object value) {
      if (value instanceof String[]) {
         String[] values = (String[]) value;
         return values.length > 0 ? values[0] : null;
      }
      return value.toString();
   }

   public String toString() {
      return "BaseContext[storeId = " + iStoreId + ", callerId = " + iCallerId + ", runAsId = " + iRunAsId
            + ", channelId = " + iChannelId + "]" + super.toString();
   }
}
