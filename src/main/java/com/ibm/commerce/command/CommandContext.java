/*
 * Declares the per-request state that commands read and change: the identity (the user, the user
 * acted for, the organization), the store, the language, locale and currency, the request
 * properties, the device format, the adapter's request and response, and the current command.
 * CommandContextImpl in this document keeps these as plain fields. It builds store and user access
 * beans lazily from their IDs, and it reads trading agreements and the initial user, store and
 * language from the contexts of the activity token. Setting an ID drops the cached bean of that
 * ID, so the next getter rebuilds it; clone gives a caller its own copy to change.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.sql.Timestamp;
import java.util.Locale;

/**
 * What a command knows of the request it runs for: the user (and the user it acts for), the store,
 * the language, locale and currency, the request's properties, the device format, the request and
 * response objects of the adapter that received it, and the name of the command being run. A
 * command factory hands it to every command it creates.
 */
public interface CommandContext extends Cloneable {

   /** The user the request runs as. */
   Long getUserId();

   /**
    * In CommandContextImpl this also drops the cached user bean, while forUserId keeps its value;
    * becomeUser is the call that clears both.
    */
   void setUserId(Long userId);

   /** The user the request runs as, or null when the request has no user ID. */
   UserAccessBean getUser();

   /** The user another user acts for (a customer service representative for a customer), or null. */
   Long getForUserId();

   /** Makes the request run as another user from now on. */
   void becomeUser(Long userId);

   /** The organization the user works for in this request. */
   Long getActiveOrganizationId();

   Integer getStoreId();

   /**
    * In CommandContextImpl, changing the ID clears the cached store bean, so getStore next returns
    * a bean for the new ID.
    */
   void setStoreId(Integer storeId);

   /** Whether the command being run is a store command (runs in a store) rather than a site one. */
   boolean isStoreCommand();

   void setStoreCommand(boolean storeCommand);

   /** Forgets the store object looked up for the store ID, so the next look-up finds it anew. */
   void resetStoreRef();

   /** The store of the request, or null when the request runs in no store. */
   StoreAccessBean getStore();

   /** The store of the ID given: the request's own store object when it is the request's store. */
   StoreAccessBean getStore(Integer storeId);

   /** The store of the request, or the site's when the request runs in no store. */
   StoreAccessBean getNonNullStore();

   /** Makes the request run in the store given. */
   void setStore(StoreAccessBean store);

   /** The business activity the request runs in, whose contexts hold its user, store, language... */
   ActivityToken getActivityToken();

   /** The context of the given name of the request's activity, or null when it has none. */
   Context getContext(String contextName);

   /**
    * The trading agreements (contracts) the request runs under, as the entitlement context of its
    * activity holds them; null when the context has none set.
    */
   TradingAgreementAccessBean[] getCurrentTradingAgreements();

   /**
    * The trading agreement of the ID given among those the request runs under, or null when it is
    * not one of them.
    */
   TradingAgreementAccessBean getTradingAgreement(Long tradingAgreementId);

   Integer getLanguageId();

   /**
    * Language and locale are set independently: setting one does not update the other, so a caller
    * that changes the language sets the matching locale too.
    */
   void setLanguageId(Integer languageId);

   /** The language the user chose, which may differ from the one of the request. */
   Integer getPreferredLanguage();

   Locale getLocale();

   void setLocale(Locale locale);

   /** The locale of the language of the ID given, or the default locale when it has none. */
   Locale getLocale(Integer languageId);

   /** The currency prices are shown in. */
   String getCurrency();

   TypedProperty getRequestProperties();

   /**
    * ControllerCommandImpl.mergeProperties lays request properties over a command's registered
    * defaults; clone in CommandContextImpl copies them, so a copy's changes stay apart.
    */
   void setRequestProperties(TypedProperty requestProperties);

   String getCommandName();

   void setCommandName(String commandName);

   /** The command being run for the request. */
   ECCommand getCommand();

   void setCommand(ECCommand command);

   /** The view shown when the request fails, if the request names one. */
   String getErrorViewName();

   /** The time the request came in. */
   Timestamp getTimestamp();

   Integer getDeviceFormatId();

   Integer getDeviceFormatTypeId();

   /** The device type of the request: its device format type id (getDeviceFormatTypeId). */
   Integer getDeviceType();

   /**
    * In CommandContextImpl, getDeviceType returns this same value, so both reflect any change made
    * here.
    */
   void setDeviceFormatTypeId(Integer deviceFormatTypeId);

   /** Sets the device format whose views are used when the request's own device format has none. */
   void setDefaultDeviceFormat(Integer defaultDeviceFormat);

   /** The request object of the adapter (for the web, an HttpControllerRequestObject). */
   Object getRequest();

   void setRequest(Object request);

   /** The device format adapter that received the request, or null when the request object has none. */
   DeviceFormatAdapter getDeviceFormatAdapter();

   /** The response object of the adapter (for the web, the HttpServletResponse). */
   Object getResponse();

   void setResponse(Object response);

   /** Whether the request came over a secure connection. */
   boolean isSecure();

   void setSecure(boolean secure);

   String getEncoding();

   void setEncoding(String encoding);

   /** Whether the command must produce a response (a view) for the request. */
   void setResponseNecessary(boolean responseNecessary);

   /**
    * CommandContextImpl copies the request properties but shares the request, response, command,
    * activity token and cached beans with the copy.
    */
   Object clone();
}
