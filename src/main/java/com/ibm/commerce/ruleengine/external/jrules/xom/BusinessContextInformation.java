/*
 * Captures a snapshot of the current request's business context, namely user, store, language and
 * currency, into plain fields that callers read through getters. populate() must run first, since
 * every field starts as null. It reads the base context and then the globalization context from
 * the context service. It then uses the store ID to resolve the store's name identifier through
 * the store registry, falling back to a direct load.
 */
package com.ibm.commerce.ruleengine.external.jrules.xom;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.registry.StoreRegistry;

import java.util.logging.Logger;

public class BusinessContextInformation {
    /**
     * Contains the copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Passed as the source class name to the logger's entering and exiting records.
     */
    private static final String CLASSNAME = "com.ibm.commerce.externalruleengine.jrules.helper.BusinessContextInformation";
    private static final Logger LOGGER = LoggingHelper.getLogger(BusinessContextInformation.class);

    public Integer getStoreID() {
        return this.storeID;
    };

    public String getStoreNameIdentifier() {
        return this.storeNameIdentifier;
    };

    public Long getUserID() {
        return this.userID;
    };

    public String getUserName() {
        return this.userName;
    };

    public Integer getLanguage() {
        return this.language;
    };

    public String getCurrency() {
        return this.currency;
    };

    public Integer getPreferredLanguage() {
        return this.preferredLanguage;
    };

    public String getPreferredCurrency() {
        return this.preferredCurrency;
    };

    /**
     * These start as null. populate() overwrites the ones it reads from the contexts and the
     * store, and the getters return whatever was last assigned.
     */
    Integer storeID = null;
    String storeNameIdentifier = null;
    Long userID = null;
    String userName = null;
    Integer language = null;
    String currency = null;
    Integer preferredLanguage = null;
    String preferredCurrency = null;

    /**
     * Base context is read before the store lookup because the store ID it supplies is the lookup
     * key. Any failure from the context service or the store load propagates to the caller.
     */
    public void populate() throws Exception {

        final String METHODNAME = "populate()";
        LOGGER.entering(CLASSNAME, METHODNAME);

        ContextService bcs = ContextServiceFactory.getContextService();

        // retrieve baseCtx for userID, storeID
        BaseContext baseCtx = (BaseContext) bcs.findContext("com.ibm.commerce.context.base.BaseContext");
        // The run-as ID, not a separate logon ID, is exposed as the user ID.
        this.userID = baseCtx.getRunAsId();
        this.storeID = baseCtx.getStoreId();

        // retrieve globalizationCtx for language,currency, preferredLang,
        // preferredCurrency
        GlobalizationContext globCtx = (GlobalizationContext) bcs
                .findContext("com.ibm.commerce.context.globalization.GlobalizationContext");
        this.currency = globCtx.getCurrency();
        this.language = globCtx.getLanguageId();
        this.preferredCurrency = globCtx.getPreferredCurrency();
        this.preferredLanguage = globCtx.getPreferredLanguageId();

        // retrieve store name identifier

        StoreAccessBean abStore = StoreRegistry.singleton().find(this.storeID);

        if (abStore == null) {

            // Registry miss, so an access bean is keyed by the store ID as a string (for example
            // 10101 becomes "10101") and refreshed to load the store's data.
            abStore = new StoreAccessBean();
            abStore.setInitKey_storeEntityId(this.storeID.toString());
            abStore.refreshCopyHelper();

        }

        if (abStore != null) {
            this.storeNameIdentifier = abStore.getIdentifier();
        }

        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    @Override
    public String toString() {
        // Null fields print as the text "null", so an unpopulated instance is visible in logs.
        return "<BusinessContextInformation>" + "(storeID: " + this.storeID 
        + ", storeNameIdentifier: " + this.storeNameIdentifier
        + ", userID: " + this.userID + ", userName: " + this.userName
        + ", language: " + this.language + ", currency: " + this.currency
        + ", preferredLanguage: " + this.preferredLanguage + ", preferredCurrency: "
        + this.preferredCurrency + ")";
    }
}
