/*
 * Decides whether a member holds a given access-control relationship to the gift list noun that
 * this proxy wraps, and supplies the owner and grouping attribute that access policies use.
 * fulfills sends the registrant and co-registrant codes to one check and the gift giver code to
 * another. Both checks read the GiftListType from getObject() and take its external identifier
 * through GiftCenterComponentHelper. They compare that identifier with the external id lists kept
 * in the GiftCenterContext of the command context. getOwner resolves the store named in the noun
 * through StoreRegistry, falling back to the superclass owner. getGroupingAttributeValue exposes
 * only the noun's access specifier.
 */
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

import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GiftListTypeProtectableProxy extends AbstractProtectableProxy implements Protectable,
																					 Groupable {

	/**
	 * IBM copyright statement.
	 */
	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name, for debug output purposes.
	 */
	private static final String CLASSNAME = GiftListTypeProtectableProxy.class.getName();

	/**
	 * Logger for error reporting purposes
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(GiftListTypeProtectableProxy.class);

	/**
	 * Access control role rel type for gift list registrant
	 */
	public static final String ACCESS_CONTROL_RELATION_TYPE_REGISTRANT = "registrant";

	/**
	 * Access control role rel type for gift list co-registrant
	 */
	public static final String ACCESS_CONTROL_RELATION_TYPE_COREGISTRANT = "co-registrant";

	/**
	 * Access control role rel type for gift list gift giver
	 */
	public static final String ACCESS_CONTROL_RELATION_TYPE_GIFT_GIVER = "giftGiver";

	/**
	 * The gift list grouping attribute access specifier
	 */
	public static final String GROUPING_ATTRIBUTE_ACCESS_SPECIFIER = "AccessSpecifier";

	/**
	 * @see com.ibm.commerce.security.Protectable#fulfills(Long, String)
	 */
	@Override
	public boolean fulfills(Long member, String relationshipCode) throws Exception {

		final String METHODNAME = "fulfills(Long, String)";
	    // Trace calls are guarded so the argument arrays are built only when entry/exit tracing is
	    // on; the same pattern repeats in every method.
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {member, relationshipCode});
	    }

		boolean fulfills = false;

		// Matching is an exact, case-sensitive equals against the constants. A null or
		// unrecognised code leaves fulfills false, so the relationship is refused rather than
		// raising an error.
		if ((ACCESS_CONTROL_RELATION_TYPE_REGISTRANT.equals(relationshipCode)) ||
			(ACCESS_CONTROL_RELATION_TYPE_COREGISTRANT.equals(relationshipCode))) {

			fulfills = checkUserFulfillsRegistrantOrCoregistrantRelationship(member, relationshipCode);
		} else if (ACCESS_CONTROL_RELATION_TYPE_GIFT_GIVER.equals(relationshipCode)) {

			fulfills = checkUserFulfillsGiftGiverRelationship(member, relationshipCode);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(fulfills));
		}

		return fulfills;
	}

	/**
	 * Check if the user fulfills the gift giver relationship code.
	 * @param member The user to check.
	 * @param relationshipCode The gift giver relationship code.
	 * @return true if the user fulfills the gift giver relationship code, false otherwise.
	 * @throws Exception if an error occurs
	 */
	protected boolean checkUserFulfillsGiftGiverRelationship(Long member, String relationshipCode) throws Exception {

		final String METHODNAME = "checkUserFulfillsGiftGiverRelationship";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {member, relationshipCode});
	    }

	    // getObject() is cast to GiftListType without a check, so any other protected object type
	    // throws ClassCastException here.
	    GiftListType giftList = (GiftListType) this.getObject();
	    boolean fulfills = false;

		// With no identifier, or when the helper yields a null or empty external id, the method
		// returns false without reading the context.
		if (giftList.getGiftListIdentifier() != null) {

			String externalIdInNoun = GiftCenterComponentHelper.getExternalIdentifer(giftList.getGiftListIdentifier());

			if ((externalIdInNoun != null && externalIdInNoun.length() > 0)) {

				//We only want to check the external ids added to the context if an external id was passed in the noun
		        GiftCenterContext context =
		                (GiftCenterContext) this.getCommandContext().getContext("com.ibm.commerce.giftcenter.context.GiftCenterContext");

		        // The member argument is not used in this check; the result depends only on
		        // whether the noun's external id appears in the context's gift giver list.
		        Vector externalIds = context.getGiftListExtIdsByGiftGiverRelationship();

		        if (LoggingHelper.isTraceEnabled(LOGGER)) {
		            LOGGER.logp(Level.FINE,CLASSNAME,
		            				METHODNAME,"The external Ids are " + externalIds);

		        }

		        //If no external ids are set in the context, no one passes this check
		        if ((externalIds != null) && (!externalIds.isEmpty())) {

			        // Vector.contains uses equals. For example, if the context holds "A1" and "B2"
			        // and the noun carries "B2", the check passes, while "b2" fails.
			        if (externalIds.contains(externalIdInNoun)) {

			        	fulfills = true;
			        }
		        }
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(fulfills));
		}

		return fulfills;
	}

	/**
	 * Check if the user fulfills the registrant or co-registrant relationship.
	 * @param member The user to check.
	 * @param relationshipCode The registrant or co-registrant relationship code.
	 * @return true if the user fulfills the registrant or co-registrant relationship code, false otherwise.
	 * @throws Exception if an error occurs
	 */
	protected boolean checkUserFulfillsRegistrantOrCoregistrantRelationship(Long member, String relationshipCode) throws Exception {

		final String METHODNAME = "checkUserFulfillsRegistrantOrCoregistrantRelationship";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {member, relationshipCode});
	    }

	    GiftListType giftList = (GiftListType) this.getObject();
	    boolean fulfills = false;

		if (giftList.getGiftListIdentifier() != null) {

			String externalIdInNoun = GiftCenterComponentHelper.getExternalIdentifer(giftList.getGiftListIdentifier());

			if ((externalIdInNoun != null && externalIdInNoun.length() > 0)) {

				//We only want to check the external ids added to the context if an external id was passed in the noun
		        GiftCenterContext context =
		                (GiftCenterContext) this.getCommandContext().getContext("com.ibm.commerce.giftcenter.context.GiftCenterContext");

		        // Stays null for the registrant code, so a registrant passes only through the
		        // owner comparison. Only the co-registrant code fills this from the context.
		        Vector externalIds = null;

		        //Check if the requestor is the gift list registrant if performing a registrant role check
				if (ACCESS_CONTROL_RELATION_TYPE_REGISTRANT.equals(relationshipCode)) {

					// The owner comes back as a String keyed by the list's unique id, so the Long
					// member is compared by its decimal text. For example, member 1005 matches
					// owner "1005" but not "01005".
					String owner = GiftCenterComponentHelper.getGiftListOwner(giftList.getGiftListIdentifier().getUniqueID());

					if (member.toString().equals(owner)) {

						fulfills = true;
					}
				} else if (ACCESS_CONTROL_RELATION_TYPE_COREGISTRANT.equals(relationshipCode)) {

					externalIds = context.getGiftListExtIdsByCoRegistrantRelationship();
				}

		        if (LoggingHelper.isTraceEnabled(LOGGER)) {
		            LOGGER.logp(Level.FINE,CLASSNAME,
		            				METHODNAME,"The external Ids are " + externalIds);

		        }

		        //If the user is not already known to be the registrant, check the external ids in the context;
		        //if none are set, no one passes this check.
				if ((fulfills == false) && (externalIds != null) && (!externalIds.isEmpty())) {

					if (externalIds.contains(externalIdInNoun)) {

						fulfills = true;
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(fulfills));
		}

		return fulfills;
	}

	/**
	 * Get owner associated with the gift list.  The owner is the store member that owns the store
	 * id that is specified in the gifList noun.
	 * @returns owner id
	 * @throws Exception
	 */
	@Override
	public Long getOwner() throws Exception {

		final String METHODNAME = "getOwner()";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        LOGGER.entering(CLASSNAME, METHODNAME);
	    }

	    // Stays null only if super.getOwner() returns null; every path below assigns it.
	    Long owner = null;
		GiftListType giftListNoun = (GiftListType) this.getObject();

		//If the noun doesn't contain a store id, then we can't get an owner from it, so we just get it from the site level
		if ((giftListNoun != null) &&
			(giftListNoun.getGiftListIdentifier() != null) &&
			(giftListNoun.getGiftListIdentifier().getGiftListExternalIdentifier() != null) &&
			(giftListNoun.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier() != null)) {

			// Each link of the identifier chain is null-checked above. Any missing link takes the
			// site-level branch at the end instead.
			String storeId = giftListNoun.getGiftListIdentifier().getGiftListExternalIdentifier().getStoreIdentifier().getUniqueID();

			//The store identifier object may be set while the unique id is blank
			if ((storeId != null) && (storeId.length()> 0)) {

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
		            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
		                            "Store ID in noun = " + storeId);
				}

				// Integer.valueOf throws NumberFormatException for a non-numeric id such as "abc".
				// That exception leaves getOwner and is not turned into the site-level fallback.
				StoreAccessBean abStore = StoreRegistry.singleton().getStore(Integer.valueOf(storeId));

				if (abStore != null) {

					// The member that owns the store is treated as the owner of the gift list.
					owner = abStore.getOwner();
				} else {
					//Store can't be found in the registry for this id so just get the owner at the site level
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
			            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
			                            "The store id in noun could not be resolved to a store. Retrieving owner information at the site level.");
					}

					owner = super.getOwner();
				}
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
		            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
		                            "Store ID in noun is blank. Retrieving owner information at the site level.");
				}

				owner = super.getOwner();
			}
		} else {

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
	            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
	                            "Store ID not passed in noun. Retrieving owner information at the site level.");
			}

			owner = super.getOwner();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, owner);
		}

		return owner;
	}

	/**
	 * Return the value of the given attributeName for this Protectable.
	 * Only the access specifier attribute is supported; for any other attribute null is returned.
	 *
	 * @param attributeName - the name of the attribute requested.
	 * @param context - the context of the grouping call, null if none.
	 * @exception Exception - thrown when the attribute value cannot be retrieved.
	 * @return - the value of the attribute.
	 */
	@Override
    public Object getGroupingAttributeValue(String attributeName, GroupingContext context) throws Exception {

		final String METHODNAME = "getGroupingAttributeValue";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {attributeName});
	    }

	    String accessSpecifier = null;

		// equals is called on the constant, so a null attribute name returns null rather than
		// throwing.
		if (GROUPING_ATTRIBUTE_ACCESS_SPECIFIER.equals(attributeName)) {
			GiftListType giftList = (GiftListType)this.getObject();

			// An absent access specifier object also yields null, which looks the same to the
			// caller as an unsupported attribute.
			if (giftList.getAccessSpecifier() != null) {
				accessSpecifier = giftList.getAccessSpecifier().getAccessSpecifier();
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, accessSpecifier);
		}

		return accessSpecifier;
    }
}
