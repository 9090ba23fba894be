/*
 * Holds the state of one request as mutable fields, starting either empty or filled from the base
 * and globalization contexts of an activity token. Store, user and trading agreement access beans
 * are built lazily from their IDs; setting an ID nulls the cached bean, so the getter rebuilds it
 * on next use. Trading agreements are not held here but are read again from the entitlement
 * context of the activity token on every call. Transient fields (the command, request, response
 * and cached beans) are lost on serialization; the IDs survive, so the beans are rebuilt
 * afterwards.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.helper.InfrastructureHelper;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.entitlement.EntitlementContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.webcontroller.ControllerReqObj;

import java.sql.Timestamp;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * The command context of a request, filled in by whoever runs the command: the adapter for a
 * request that came in, or a caller that runs commands of its own (a scheduled job, a plug-in).
 * A new context has no user, no store and the time of its creation as the request's time.
 */
public class CommandContextImpl implements CommandContext, java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private Long userId;
   private Long forUserId;
   private Long activeOrganizationId;
   private Integer storeId;
   private boolean storeCommand;
   private Integer languageId;
   private Integer preferredLanguage;
   private Locale locale;
   private String currency;
   private TypedProperty requestProperties;
   private String commandName;
   private transient ECCommand command;
   private String errorViewName;
   /**
    * Stamped when the object is made, not when a request starts, so a context built ahead of time
    * or cloned keeps the earlier time until setTimestamp overrides it.
    */
   private Timestamp timestamp = new Timestamp(System.currentTimeMillis());
   private Integer deviceFormatId;
   private Integer deviceFormatTypeId;
   private Integer defaultDeviceFormat;
   private transient Object request;
   private transient Object response;
   private boolean secure;
   private String encoding;
   /**
    * Starts true, so a command must produce a view unless a caller turns this off.
    */
   private boolean responseNecessary = true;
   /**
    * Transient: after deserialization this is null, and getStore rebuilds it from storeId.
    */
   private transient StoreAccessBean store;
   private transient UserAccessBean user;
   private ActivityToken activityToken;

   public CommandContextImpl() {
   }

   /**
    * A context for a request of the business activity given: the user it runs as, the user who
    * called and the store come from the activity's base context, the language and its locale from
    * the activity's globalization context.
    */
   public CommandContextImpl(ActivityToken activityToken) {
      this.activityToken = activityToken;
      // getContext needs activityToken, so the token is assigned first; with a null token every
      // lookup here returns null and the new context stays empty.
      BaseContext baseContext = (BaseContext) getContext(BaseContext.NAME);
      if (baseContext != null) {
         userId = baseContext.getRunAsId();
         // When the caller differs from the run-as user, the caller becomes the user and the
         // run-as user becomes the one acted for: runAsId 2001 and callerId 1001 give userId 1001
         // and forUserId 2001. A null caller, or one equal to runAsId, leaves forUserId null.
         if (baseContext.getCallerId() != null && !baseContext.getCallerId().equals(userId)) {
            forUserId = userId;
            userId = baseContext.getCallerId();
         }
         storeId = baseContext.getStoreId();
      }
      // Only these values come from the activity; currency, preferred language and device format
      // stay unset until their setters are called.
      GlobalizationContext globalizationContext = (GlobalizationContext) getContext(GlobalizationContext.CONTEXT_NAME);
      if (globalizationContext != null) {
         // the locale first: a context without a language settles on its default one then
         locale = globalizationContext.getLocale();
         languageId = globalizationContext.getLanguageId();
      }
   }

   public Long getUserId() {
      return userId;
   }

   public void setUserId(Long userId) {
      this.userId = userId;
      // Drops the bean of the old user so getUser builds one for the new ID; forUserId is kept.
      user = null;
   }

   /** An access bean on the user of the user ID, made when first asked for; its fields are read on first use. */
   public UserAccessBean getUser() {
      // With a null userId this returns null and caches nothing, so a later setUserId still takes
      // effect.
      if (user == null && userId != null) {
         UserAccessBean userAccessBean = new UserAccessBean();
         userAccessBean.setInitKey_MemberId(userId.toString());
         user = userAccessBean;
      }
      return user;
   }

   public Long getForUserId() {
      return forUserId;
   }

   public void setForUserId(Long forUserId) {
      this.forUserId = forUserId;
   }

   /** From now on the request runs as the user given; the user it acted for is forgotten. */
   public void becomeUser(Long userId) {
      // Unlike setUserId, this also clears forUserId, which ends any acting for another user.
      this.userId = userId;
      user = null;
      this.forUserId = null;
   }

   public Long getActiveOrganizationId() {
      return activeOrganizationId;
   }

   public void setActiveOrganizationId(Long activeOrganizationId) {
      this.activeOrganizationId = activeOrganizationId;
   }

   public Integer getStoreId() {
      return storeId;
   }

   public void setStoreId(Integer storeId) {
      this.storeId = storeId;
      // Without this, the cached bean would still point at the old store.
      store = null;
   }

   public boolean isStoreCommand() {
      return storeCommand;
   }

   public void setStoreCommand(boolean storeCommand) {
      this.storeCommand = storeCommand;
   }

   public void resetStoreRef() {
      store = null;
   }

   /** An access bean on the store of the store ID, made when first asked for; its fields are read on first use. */
   public StoreAccessBean getStore() {
      if (store == null && storeId != null) {
         StoreAccessBean storeAccessBean = new StoreAccessBean();
         storeAccessBean.setInitKey_storeEntityId(storeId);
         store = storeAccessBean;
      }
      return store;
   }

   /** An access bean on the store given, the request's own when the ID is the request's store. */
   public StoreAccessBean getStore(Integer storeId) {
      // Reuses the cached bean only for the request's own store; any other ID, null included, gets
      // a fresh bean that is not cached, so repeated calls build new beans.
      if (storeId != null && storeId.equals(this.storeId)) {
         return getStore();
      }
      StoreAccessBean storeAccessBean = new StoreAccessBean();
      storeAccessBean.setInitKey_storeEntityId(storeId);
      return storeAccessBean;
   }

   public StoreAccessBean getNonNullStore() {
      // A request with a store gets the cached bean; otherwise a new bean keyed by
      // ECConstants.EC_NO_STOREID is built on each call and not cached, and storeId stays null.
      if (storeId != null) {
         return getStore();
      }
      StoreAccessBean siteStore = new StoreAccessBean();
      siteStore.setInitKey_storeEntityId(ECConstants.EC_NO_STOREID);
      return siteStore;
   }

   /** Runs the request in the store; the store's ID is read from the access bean. */
   public void setStore(StoreAccessBean store) {
      try {
         // If reading the ID throws, neither storeId nor the cached bean changes and the caller
         // gets an IllegalArgumentException; a null store clears both.
         storeId = store == null ? null : store.getStoreEntityIdInEJBType();
      } catch (Exception e) {
         throw new IllegalArgumentException("the store's ID cannot be read", e);
      }
      this.store = store;
   }

   public ActivityToken getActivityToken() {
      return activityToken;
   }

   public void setActivityToken(ActivityToken activityToken) {
      this.activityToken = activityToken;
   }

   /** The context of the activity, or null when the request runs in no activity or it has no such context. */
   public Context getContext(String contextName) {
      return activityToken == null ? null : ContextHelper.getContext(activityToken, contextName);
   }

   /**
    * Access beans on the trading agreements whose IDs the entitlement context of the activity holds
    * (separated by ";"); their fields are read on first use.
    */
   public TradingAgreementAccessBean[] getCurrentTradingAgreements() {
      // Read again on each call, so changes to the entitlement context show at once; null means no
      // IDs are set, while an empty array means the string held no IDs.
      String[] ids = getCurrentTradingAgreementIds();
      if (ids == null) {
         return null;
      }
      // One bean per token, in the order of the string, each keyed by the token's text.
      TradingAgreementAccessBean[] tradingAgreements = new TradingAgreementAccessBean[ids.length];
      for (int i = 0; i < ids.length; i++) {
         tradingAgreements[i] = new TradingAgreementAccessBean();
         tradingAgreements[i].setInitKey_tradingId(ids[i]);
      }
      return tradingAgreements;
   }

   /** An access bean on the one of the current trading agreements that has the ID given, or null. */
   public TradingAgreementAccessBean getTradingAgreement(Long tradingAgreementId) {
      String[] ids = getCurrentTradingAgreementIds();
      if (tradingAgreementId == null || ids == null) {
         return null;
      }
      for (int i = 0; i < ids.length; i++) {
         // Matches by text against the decimal form of the Long: 10001 matches the token "10001"
         // but not "010001", and the first match wins.
         if (ids[i].equals(tradingAgreementId.toString())) {
            TradingAgreementAccessBean tradingAgreement = new TradingAgreementAccessBean();
            tradingAgreement.setInitKey_tradingId(ids[i]);
            return tradingAgreement;
         }
      }
      return null;
   }

   /** The IDs of the trading agreements of the entitlement context, or null when it has none set. */
   private String[] getCurrentTradingAgreementIds() {
      EntitlementContext entitlementContext = (EntitlementContext) getContext(EntitlementContext.CONTEXT_NAME);
      // A request without an activity, or without an entitlement context, is treated like one with
      // no IDs set.
      String ids = entitlementContext == null ? null : entitlementContext.getCurrentTradingAgreementIds();
      if (ids == null) {
         return null;
      }
      // StringTokenizer skips empty tokens and trim removes spaces, so "10001; 10002;;" gives
      // {"10001", "10002"}, and an empty string gives an empty array, not null.
      StringTokenizer tokens = new StringTokenizer(ids, EntitlementContext.CONTRACT_SEP);
      String[] result = new String[tokens.countTokens()];
      for (int i = 0; i < result.length; i++) {
         result[i] = tokens.nextToken().trim();
      }
      return result;
   }

   public Integer getLanguageId() {
      return languageId;
   }

   public void setLanguageId(Integer languageId) {
      this.languageId = languageId;
   }

   /** The language the user chose; the request's language when the user chose none. */
   public Integer getPreferredLanguage() {
      // A user with no preferred language falls back to the request's language; if both are null,
      // the result is null.
      return preferredLanguage != null ? preferredLanguage : languageId;
   }

   public void setPreferredLanguage(Integer preferredLanguage) {
      this.preferredLanguage = preferredLanguage;
   }

   public Locale getLocale() {
      return locale;
   }

   public void setLocale(Locale locale) {
      this.locale = locale;
   }

   /** The locale of the language, as the language registry gives it. */
   public Locale getLocale(Integer languageId) {
      // Not tied to this context's languageId or locale; any language ID may be passed.
      return InfrastructureHelper.getLocale(languageId);
   }

   public String getCurrency() {
      return currency;
   }

   public void setCurrency(String currency) {
      this.currency = currency;
   }

   public TypedProperty getRequestProperties() {
      return requestProperties;
   }

   public void setRequestProperties(TypedProperty requestProperties) {
      this.requestProperties = requestProperties;
   }

   public String getCommandName() {
      return commandName;
   }

   public void setCommandName(String commandName) {
      this.commandName = commandName;
   }

   public ECCommand getCommand() {
      return command;
   }

   public void setCommand(ECCommand command) {
      this.command = command;
   }

   public String getErrorViewName() {
      return errorViewName;
   }

   public void setErrorViewName(String errorViewName) {
      this.errorViewName = errorViewName;
   }

   public Timestamp getTimestamp() {
      return timestamp;
   }

   public void setTimestamp(Timestamp timestamp) {
      this.timestamp = timestamp;
   }

   public Integer getDeviceFormatId() {
      return deviceFormatId;
   }

   public void setDeviceFormatId(Integer deviceFormatId) {
      this.deviceFormatId = deviceFormatId;
   }

   public Integer getDeviceFormatTypeId() {
      return deviceFormatTypeId;
   }

   public void setDeviceFormatTypeId(Integer deviceFormatTypeId) {
      this.deviceFormatTypeId = deviceFormatTypeId;
   }

   /**
    * Reads through the getter, so a subclass that overrides getDeviceFormatTypeId changes this
    * too.
    */
   public Integer getDeviceType() {
      return getDeviceFormatTypeId();
   }

   public Integer getDefaultDeviceFormat() {
      return defaultDeviceFormat;
   }

   public void setDefaultDeviceFormat(Integer defaultDeviceFormat) {
      this.defaultDeviceFormat = defaultDeviceFormat;
   }

   public Object getRequest() {
      return request;
   }

   public void setRequest(Object request) {
      this.request = request;
   }

   /** The adapter the request object of the web controller names. */
   public DeviceFormatAdapter getDeviceFormatAdapter() {
      // A null request, or a request object of another type, gives null.
      return request instanceof ControllerReqObj ? ((ControllerReqObj) request).getDeviceFormatAdapter() : null;
   }

   public Object getResponse() {
      return response;
   }

   public void setResponse(Object response) {
      this.response = response;
   }

   public boolean isSecure() {
      return secure;
   }

   public void setSecure(boolean secure) {
      this.secure = secure;
   }

   public String getEncoding() {
      return encoding;
   }

   public void setEncoding(String encoding) {
      this.encoding = encoding;
   }

   public boolean isResponseNecessary() {
      return responseNecessary;
   }

   public void setResponseNecessary(boolean responseNecessary) {
      this.responseNecessary = responseNecessary;
   }

   /** A copy that the caller may change without changing this context; the request properties are copied too. */
   public Object clone() {
      try {
         CommandContextImpl copy = (CommandContextImpl) super.clone();
         if (requestProperties != null) {
            // Object.clone is shallow, so the properties are cloned explicitly; without this, a
            // copy's changes would reach this context's properties.
            copy.requestProperties = (TypedProperty) requestProperties.clone();
         }
         return copy;
      } catch (CloneNotSupportedException e) {
         // Cannot happen, since the class is Cloneable through CommandContext; the exception is
         // wrapped so that clone declares no checked exception.
         throw new IllegalStateException(e);
      }
   }
}
