/*
 * Declares persister finders for gift registry rules: all rules, by store and name, by store,
 * event type name and name, or by rule id.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

/**
 * findAll and findRegistryRuleByStoreIdAndByName return EJSFinder and are the only ones the rule
 * home calls through this interface. The home reaches the two single-result finders by casting
 * persister to the JDBC persister class.
 */
public abstract interface EJSFinderGiftRegistryRuleBean {

// Methods For 'findAll' Finder:
    public abstract EJSFinder
	findAll ( )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findRegistryRuleByStoreIdAndByEventTypeNameAndByName' Finder:
    public abstract GiftRegistryRule
	findRegistryRuleByStoreIdAndByEventTypeNameAndByName ( java.lang.Integer storeId, java.lang.String eventTypeName, java.lang.Integer name )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findRegistryRuleByGrRegRuleId' Finder:
    public abstract GiftRegistryRule
	findRegistryRuleByGrRegRuleId ( java.lang.Integer grRegRuleId )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findRegistryRuleByStoreIdAndByName' Finder:
    public abstract EJSFinder
	findRegistryRuleByStoreIdAndByName ( java.lang.Integer storeId, java.lang.Integer name )
	throws FinderException, java.rmi.RemoteException;

}
