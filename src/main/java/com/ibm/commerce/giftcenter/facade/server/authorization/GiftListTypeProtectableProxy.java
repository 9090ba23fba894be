package com.ibm.commerce.giftcenter.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.giftcenter.context.GiftCenterContext;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.grouping.Groupable;
import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Access-control proxy for a gift list noun; it answers relationship checks (registrant,
 * co-registrant, gift giver) and supplies the access specifier as a grouping attribute for policy
 * matching.
 */
public class GiftListTypeProtectableProxy 
	extends 	AbstractProtectableProxy 
	implements 	Protectable, 
	Groupable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The Class Name.
	 */
	private static final String CLASSNAME = GiftListTypeProtectableProxy.class.getName();

	/**
	 * Standard loggable class object reference.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(GiftListTypeProtectableProxy.class);


	/***
	 * Declared access specifier for registrant, done as constant to allow use
	 * in other classes.
	 * */
	public static final String ACCESS_CONTROL_RELATION_TYPE_REGISTRANT= "registrant"; 

	/***
	 * Declared access specifier for co-registrant, done as constant to allow use
	 * in other classes.
	 * */
	public static final String ACCESS_CONTROL_RELATION_TYPE_COREGISTRANT= "co-registrant"; 

	/***
	 * Declared  access specifier for gift giver, done as constant to allow use
	 * in other classes.
	 * 
	 * **/
	public static final String ACCESS_CONTROL_RELATION_TYPE_GIFT_GIVER= "giftGiver"; 	

	/***
	 * This is the grouping attribute name. Grouping-attribute name defined for group-attribute determines the matching of permissions by the security-check component.
	 * */
	public static final String GROUPING_ATTRIBUTE_ACCESS_SPECIFIER="AccessSpecifier";

	/**
	 * Returns false for any privilege other than the three relation constants, including null, so
	 * unknown relations never grant access.
	 */
	public boolean fulfills(Long userKey, String priviledge) throws RemoteException, Exception{
		final String METHODNAME = "fulfills(Long, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] entryParms = {userKey, priviledge };
			LOGGER.entering(CLASSNAME, METHODNAME, entryParms);
		}

		boolean userFulfills = false;

		if(ACCESS_CONTROL_RELATION_TYPE_REGISTRANT.equals(priviledge)
				|| ACCESS_CONTROL_RELATION_TYPE_COREGISTRANT.equals(priviledge)) {
			// Registrant and co-registrant share one method, which branches again on the privilege
			// value.
			userFulfills = checkUserFulfillsRegistrantOrCoregistrantRelationship(userKey, priviledge);

		} else if(ACCESS_CONTROL_RELATION_TYPE_GIFT_GIVER.equals(priviledge)) {
			userFulfills = checkUserFulfillsGiftGiverRelationship(userKey, priviledge);

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(userFulfills));
		}
		return userFulfills;
	}

	/**
	 * This method determines if the specified user fulfills the gift giver relation.
	 * @param userKey The unique identifier of the user.
	 * @param priviledge The priviledge that the user wants to fulfil for this gift-list.
	 * @return <code> true </code> if the user fulfills the specified relation with respect to the associated gift list. 
	 * <code> false </code>  otherwise.
	 * @throws Exception 
	 */
	protected boolean checkUserFulfillsGiftGiverRelationship(Long userKey,
			String priviledge) throws Exception {
		final String METHODNAME = "checkUserFulfillsGiftGiverRelationship"; 

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			final Object [] entryParms = { userKey, priviledge};
			LOGGER.entering(CLASSNAME, METHODNAME, entryParms);
		}

		boolean userFulfills = false;

		// The wrapped object must be a GiftListType; any other type fails here with a
		// ClassCastException.
		GiftListType giftList = (GiftListType) getObject();
		if (giftList.getGiftListIdentifier() != null) {

			String externalId=GiftCenterComponentHelper.getExternalIdentifer(giftList.getGiftListIdentifier());

			// A null or empty external identifier leaves the result false without consulting the
			// context.
			if (externalId != null  &&  externalId.length() > 0) {

				// The gift center context must be registered on the command context under this
				// exact class name, or the cast and lookup yield nothing usable.
				GiftCenterContext context  = (GiftCenterContext) getCommandContext().getContext("com.ibm.commerce.giftcenter.context.GiftCenterContext");
				Vector externalIds=context.getGiftListExtIdsByGiftGiverRelationship();

				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The external Ids are "+externalIds);

				}

				// A null or empty list of identifiers from the context means the user is a gift
				// giver for no list.
				if (externalIds !=null && !externalIds.isEmpty()) {
					// we get externalId in noun which is in the same format as the ones in the request.
					if (externalIds.contains(externalId) ) {
						userFulfills = true;
					}
				}

			}
		}


		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(userFulfills));
		}
		return userFulfills;

	}

	/**
	 * This method determines if the specified user fulfills the registrant or co-registrant relation.
	 * @param userKey The unique identifier of the user.
	 * @param priviledge The priviledge (registrant, co-registrant) that the user wants to fulfil for this gift-list.
	 * @return <code> true </code> if the user fulfills the specified relation with respect to the associated gift list. 
	 * <code> false </code>  otherwise.
	 * @throws Exception 
	 */
	protected boolean checkUserFulfillsRegistrantOrCoregistrantRelationship(
			Long userKey, String priviledge) throws Exception {
		final String METHODNAME = "checkUserFulfillsRegistrantOrCoregistrantRelationship"; 

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			final Object [] entryParms = { userKey, priviledge};
			LOGGER.entering(CLASSNAME, METHODNAME, entryParms);
		}

		boolean userFulfills = false;
		GiftListType giftList = (GiftListType) getObject();

		if (giftList.getGiftListIdentifier() != null) {
			String externalId=GiftCenterComponentHelper.getExternalIdentifer(giftList.getGiftListIdentifier());
			if (externalId != null  &&  externalId.length() > 0) {
				GiftCenterContext context  = (GiftCenterContext) getCommandContext().getContext("com.ibm.commerce.giftcenter.context.GiftCenterContext");
				Vector externalIds=null;
				if(ACCESS_CONTROL_RELATION_TYPE_REGISTRANT.equals(priviledge)){
					// Registrant status is decided by owner comparison, not by the context list;
					// the user key is compared as a string against the owner identifier.
					String giftListOwnerId=GiftCenterComponentHelper.getGiftListOwner(giftList.getGiftListIdentifier().getUniqueID());

					//check if user is the gift list owner
					if(userKey.toString().equals(giftListOwnerId)){
						userFulfills=true;
					}

				} else if (ACCESS_CONTROL_RELATION_TYPE_COREGISTRANT.equals(priviledge)) {
					// Only the co-registrant branch fills the list; for registrant it stays null,
					// so a non-owner registrant falls through to false.
					externalIds=context.getGiftListExtIdsByCoRegistrantRelationship();
				} 

				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The external Ids are "+externalIds);

				}
				// Skipped once ownership has already granted the registrant relation.
				if(!userFulfills) {
					if (externalIds !=null && !externalIds.isEmpty()) {
						// we get externalId in noun which is in the same format as the ones in the request.
						if (externalIds.contains(externalId) ) {
							userFulfills = true;
						} 
					}
				}
			}

		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(userFulfills));
		}
		return userFulfills;
	}


	/**
	 * This method retrieves the owner of the associated Object.
	 * 
	 * <p>returns site default owner  if the object is Site specific
	 * or returns store specific default owner if the object is store specific.</p>
	 */
	@Override
	public Long getOwner() throws Exception, RemoteException{

		final String METHODNAME = "getOwner()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Long ownerOfStore = null; 
		GiftListType giftListNoun = (GiftListType) this.getObject();

		// Any missing link in the noun's identifier chain falls back to the site-level owner.
		if( (giftListNoun != null) 
				&& (giftListNoun.getGiftListIdentifier() != null)
				&& (giftListNoun.getGiftListIdentifier().getGiftListExternalIdentifier() != null)
				&& (giftListNoun.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier() != null)
		){

			// The string in the noun is in the store-unique identifer format (as opposed to the more general external identifer)
			String storeId = giftListNoun.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier().getUniqueID();

			// A store identifier that is present but empty falls back to the site-level owner.
			if ((storeId!=null) && (storeId.length() > 0)) {

				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Store ID in noun = "+storeId);
				}

				//Get the owner Id from the store object in the store registry
				StoreAccessBean abStore = StoreRegistry.singleton().getStore(Integer.valueOf(storeId));

				if(abStore != null){
					ownerOfStore= abStore.getOwner();
				}
				else {
					//Couldn't resolve the store using id in noun, retrieve the owner object at the site level
					if(LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The store id in noun could not be resolved to a store. Retrieving owner information at the site level.");
					}
					// An unknown store id degrades to the site owner instead of failing.
					ownerOfStore= super.getOwner(); 
				}


			}
			else {
				ownerOfStore= super.getOwner();
			}
		}
		else{
			// Store id is not passed in the noun.
			//Get the Site owner id
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Store ID not passed in noun. Retrieving owner information at the site level.");
			}
			ownerOfStore= super.getOwner(); 

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, ownerOfStore);
		}

		return ownerOfStore;

	}
	
	/**
	 * Only the AccessSpecifier attribute is answered; any other name, or a noun without an access
	 * specifier, yields null.
	 */
	public Object getGroupingAttributeValue(String groupingAttributeName,GroupingContext groupingContext) throws Exception, RemoteException{
			
		final String METHODNAME = "getGroupingAttributeValue";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] entryParms = new Object[]{groupingAttributeName};
			LOGGER.entering(CLASSNAME, METHODNAME, entryParms);
		}
		
		String accessSpecifierValueInNoun=null;
		if(GROUPING_ATTRIBUTE_ACCESS_SPECIFIER.equals(groupingAttributeName)) {
			GiftListType noun=(GiftListType)getObject();
			if(noun.getAccessSpecifier()!= null) {
				accessSpecifierValueInNoun= noun.getAccessSpecifier().getAccessSpecifier();
			}
		} 
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, accessSpecifierValueInNoun);
		}
		
		return accessSpecifierValueInNoun;
	}
}
