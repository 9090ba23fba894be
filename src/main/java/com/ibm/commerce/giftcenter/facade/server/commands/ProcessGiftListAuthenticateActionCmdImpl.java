package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.giftcenter.commands.GiftListContextUpdateCmd;
import com.ibm.commerce.giftcenter.context.GiftCenterContext;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAccessSpecifierType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gruserauth;
import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftListEncryptionHelper;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftListServerConstants;
import com.ibm.commerce.security.commands.helper.PasswordValidationHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * This command authenticate the gift list. If the gift list is authenticated successfully,
 * it is updated as current gift list in the context. The Gift list can be authenticated using
 * the manage access password, guest access password or the user context. 
 * 
 * @category BODCommand 
 *
 */
public class ProcessGiftListAuthenticateActionCmdImpl extends
		AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl 
		implements ProcessGiftListActionCmd {

	private final static String CLASSNAME = ProcessGiftListAuthenticateActionCmdImpl.class.getCanonicalName();
	private final static Logger LOGGER = LoggingHelper.getLogger(ProcessGiftListAuthenticateActionCmdImpl.class);
	
	/**
	 * Filled by validate() and read by performExecute(), so validate must run first; after a
	 * successful validate it is never null.
	 */
	private Grgftreg phyGifListWithUserAuthEntries = null;
	
	/**
	 * Constructor for the class
	 */
	public ProcessGiftListAuthenticateActionCmdImpl() {
		super();		
	}
	
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		GiftListType giftList = (GiftListType) getNoun();
		GiftListAccessSpecifierType accessSpecifier = giftList.getAccessSpecifier();
		String externalIdentifier = giftList.getGiftListIdentifier().getGiftListExternalIdentifier().getExternalIdentifier();
		String manageAccessPasword = null;
		String guestAccessPassword = null;
		if(accessSpecifier != null) {
			manageAccessPasword = accessSpecifier.getManageAccessPassword(); 
			guestAccessPassword = accessSpecifier.getGuestAccessPassword();
		}
								
		boolean passedAuthentication = false;
		Integer userRelationship = null;
		// Only a non-empty manage password is used, and it takes priority. Validate rejects
		// requests that give both passwords, so the guest branch never sees a manage password.
		if(manageAccessPasword != null && manageAccessPasword.length() > 0) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine("Authenticating by manage access password.");
			}
			// authenticate based on manage access password.
			passedAuthentication = authenticateUser(phyGifListWithUserAuthEntries, manageAccessPasword, 1);
			userRelationship = GiftCenterContext.COREGISTRANT_TYPE;
		} else if (guestAccessPassword != null && guestAccessPassword.length() > 0 && !checkUsersContext(externalIdentifier)) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine("Authenticating by guest access password.");
			}
			// authenticate based on guest access password.
			passedAuthentication = authenticateUser(phyGifListWithUserAuthEntries, guestAccessPassword, 2);
			userRelationship = GiftCenterContext.GIFT_GIVER;
		} else {
			// Here no password was provided or only the guest access password was provided and the user was already accessed.
			// We will consider the user's context to authenticate. 
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine("Both the passwords are not provided. Authentication will be done based on the context of the request");
			}
			
			// Let's try to authenticate based on user context. 
			if (checkUsersContext(externalIdentifier)) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.fine("User has already been authenticated. ");	
				}
				// user is already in the context authorize it. 
				passedAuthentication = true;			
				// already authenticated. 
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			} else {
				// let's try authenticate based on public privacy settings. 
				boolean giftListIsProtected = checkIfGiftListRequiresGuestAuthentication(phyGifListWithUserAuthEntries);
				
				if (!giftListIsProtected) {
					//pass the guest authentication. 
					passedAuthentication = true;
					userRelationship = GiftCenterContext.GIFT_GIVER;
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.fine("Gift List does not require authentication." +
							"Providing gift giver access.");
					}
				
				}
	
				// try authenticate based on registrant.
				// Let us check whether the gift list belongs to the user. 
				boolean userOwnsGiftList = checkUserOwnsGiftList(phyGifListWithUserAuthEntries);					
				// An owner returns here with no context update and no exception, even when the
				// list was also unprotected and userRelationship is set.
				if (userOwnsGiftList) {
					//pass the registrant authentication. 
					passedAuthentication = true;
				
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.fine("Gift List is owned by user. Returning true.");
					}
					return;
				}
			}	
		}

		// if the user passed the authentication, 
		// store the user and gift list details in 
		// context. 
		if(passedAuthentication) {
			GiftListContextUpdateCmd contextUpdateCmd = GiftCenterComponentHelper.getGiftListContextUpdateCmd();
			contextUpdateCmd.setUserRelationship(userRelationship);
			Vector<String> externalIds = new Vector<String>();
			externalIds.add(externalIdentifier);
			contextUpdateCmd.setListExternalIds(externalIds);
			contextUpdateCmd.execute();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine(new StringBuilder("Context updated with user having ")
					.append(userRelationship).append(" with the gift list ")
					.append(externalIdentifier).toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		} else {
			// not passed any of the authentication schemes. 
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(Level.FINE, 
					new StringBuilder("could not authenticate gift list ")
						.append(externalIdentifier).append(". Throwing exception")
						.toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}			
			// Every failed path ends in this single error, so the caller cannot tell a wrong
			// password from a missing one or from a protected list.
			throw new GiftCenterApplicationException(
				"_ERR_COULD_NOT_AUTHENTICATE",
				new Object[0], CLASSNAME, METHODNAME);			
		}
		
	}
	
	/**
	 * It returns whether the gift list requires guest authentication. This should return true
	 * if the guest access option is PROTECTED.
	 * @param phyGiftList
	 * @return true if the given gift list requires authentication, false otherwise.
	 */
	protected boolean checkIfGiftListRequiresGuestAuthentication(Grgftreg phyGiftList){
		final String METHODNAME = "checkIfGiftListRequiresAuthentication";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		boolean requiresAuthentication = false;
		// The protected code is looked up through value mapping and not hard-coded. A mapping that
		// is not numeric makes parseInt throw NumberFormatException.
		String strInternalValue=(String)ValueMappingService.
			getInstance("com.ibm.commerce.giftcenter").getInternalValue("GiftListAccessSpecifierTypes",
				GiftListServerConstants._STR_ACCESS_SPECIFIER_PROTECTED );
		Integer intInternalValue=Integer.parseInt(strInternalValue);

		// Only an exact match with the protected code needs authentication; every other option
		// counts as open.
		if (phyGiftList.getGuestaccessoption() == intInternalValue.intValue()) {
			requiresAuthentication = true;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,  requiresAuthentication);
		}
		return requiresAuthentication;
	}
	
	protected boolean checkUserOwnsGiftList(Grgftreg physicalGiftList)
			throws AbstractApplicationException {
		final String METHODNAME = "checkUserOwnsGiftList";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		boolean userOwnsGiftList = false;
		// The owner's id comes back as a String, so the run-as id is converted to a String before
		// the equals comparison.
		String userIdOfRegistrant = GiftCenterComponentHelper
				.getGiftListOwner(String.valueOf(
					physicalGiftList.getGiftregistry_id()));
		Long userIdInContext =
			GiftCenterComponentHelper.getRunAsId();
		String strUserIdInContext = userIdInContext.toString();
		if (strUserIdInContext.equals(userIdOfRegistrant)) {
				userOwnsGiftList = true;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, userOwnsGiftList);
		}
		return userOwnsGiftList;
	}
	
	
	protected boolean checkUsersContext(String externalIdentifier) throws Exception {
		final String METHODNAME = "checkUsersContext";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		boolean userAlreadyAccessed = false;
		GiftCenterContext context = (GiftCenterContext) ContextServiceFactory.getContextService().findContext(
				GiftCenterContext.class.getName());
		// Assumes the gift center context exists; a missing context would throw a
		// NullPointerException here.
		if(context.getGiftListExtIdsAccessed().contains(externalIdentifier)) {
			userAlreadyAccessed = true;
		}	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, userAlreadyAccessed);
		}				
		return userAlreadyAccessed;
	}
	
	/** 
	 * The method authenticates the user with the provided password.
	 * the value of authentication type parameter can be 
	 * Guest authenticated user : value of GuestAccessOption column of Grgftreg table 
	 * 		should be PROTECTED and the password specified by the user is the guest password.
	 *      (indicated by authentication type 2) 
	 * Manage authenticated user : the password specified by the user is the manage user password
	 *      (indicated by authentication type 1)
	 * @param password
	 * @param authType 
	 * @return true if right password.
	 */
	protected boolean authenticateUser(Grgftreg phyGiftListWithGrUserAuthEntries, String password, int authType) throws AbstractApplicationException {
		
		boolean passedAuthentication = false;
		// GrUserAuthentication handles both guest access and manage access password details
		Gruserauth grUserAuth = getUserAuthEntryByAccessType(phyGiftListWithGrUserAuthEntries, authType);
			
		if (grUserAuth != null) {
			switch (authType) {
			
				case 1:
					//Authenticating by manage access password.
					if (grUserAuth != null) {
					   if (LoggingHelper.isTraceEnabled(LOGGER)) {
						   LOGGER.fine("The gift list has a manage access password");
					   }
					   //are we using one way hash for manage access password markup?
					   boolean useOneWayHash = GiftCenterComponentHelper.useOneWayHashEncryptionForManageAccessPassword();
					
					   GiftListEncryptionHelper encryptionCmd = GiftCenterComponentHelper.getGiftListEncryptionHelper();
					   try {
						   passedAuthentication = encryptionCmd.isMatchingCipherText(grUserAuth.getPassword()
								, grUserAuth.getSalt()
								, password, useOneWayHash);
						// When the one-way hash does not match, a stored hash made under another
						// enabled algorithm is checked as well, and its result decides
						// authentication.
						if(!passedAuthentication && useOneWayHash 
							&& PasswordValidationHelper.isMultiHashAlgorithmEnabled()) {
						// If Authentication failed but useOneWayHash is true and MultiHashAlgorithms are enabled.
						// check for Password Update in these cases.
						passedAuthentication = 
							PasswordValidationHelper.isPasswordUpdateForMultiHashAlgorithmsRequired(
								grUserAuth.getPassword(), password, grUserAuth.getSalt());
						}
					   } catch (ECException ecE) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.fine(new StringBuilder("An exception was caught while authenticating by manage password,")
								.append(" so returning false : ")
								.append(ExceptionHandler.convertStackTraceToString(ecE)).toString());
						}
						passedAuthentication = false;
					   }
				   } else {
					   if (LoggingHelper.isTraceEnabled(LOGGER)) {
						   LOGGER.fine("The gift list cannot be managed by co-registrants " +
								   	"as it has no password entry. Returning false");
					   }
					   passedAuthentication = false; 
				   }
					break;
					
				case 2:
					//Authenticating by guest access password.
					//First let us check whether the gift list requires authentication.
					boolean giftListIsProtected = checkIfGiftListRequiresGuestAuthentication(phyGiftListWithGrUserAuthEntries);					
					// An unprotected list accepts any guest password, as long as an active guest
					// entry exists.
					if (!giftListIsProtected) {
						passedAuthentication = true;
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.fine("The gift list does not require authentication.");
						}
					} else {
						//are we using one way hash for guest password authentication?
						boolean useOneWayHash = GiftCenterComponentHelper.useOneWayHashEncryptionForGuestAccessPassword();
						
						GiftListEncryptionHelper encryptionCmd = GiftCenterComponentHelper.getGiftListEncryptionHelper();
						try {
							passedAuthentication = encryptionCmd.isMatchingCipherText(grUserAuth.getPassword()
								, grUserAuth.getSalt()
								, password, useOneWayHash);
							if(!passedAuthentication && useOneWayHash 
								&& PasswordValidationHelper.isMultiHashAlgorithmEnabled()) {
								// If Authentication failed but useOneWayHash is true and MultiHashAlgorithms are enabled.
								// check for Password Update in these cases.
								passedAuthentication = 
									PasswordValidationHelper.isPasswordUpdateForMultiHashAlgorithmsRequired(
										grUserAuth.getPassword(), password, grUserAuth.getSalt());
							}
						} catch (ECException ecE) {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.fine(new StringBuilder("An exception was caught while authenticating by guest password,")
									.append(" so returning false : ")
									.append(ExceptionHandler.convertStackTraceToString(ecE)).toString());
							}
							passedAuthentication = false;
						}
					}
					break;
									
				default:
					// Undefined authentication type, authentication fails. 
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.fine("Undefined authentication type.");
					}
					passedAuthentication = false;
			}
		}
		return passedAuthentication;
	}
	
	/**
	 * Returns the first entry whose access type matches and whose status is active, or null when
	 * there is none. Inactive entries are skipped.
	 */
	private Gruserauth getUserAuthEntryByAccessType(Grgftreg phyGiftListWithGrUserAuthEntries, int accessType) throws AbstractApplicationException {
		Gruserauth userAuth = null;
		List userAuthEntries = phyGiftListWithGrUserAuthEntries.getGruserauthForGrgftreg();
		Iterator authEntryItr = userAuthEntries.iterator();
		while(authEntryItr.hasNext()) {
			Gruserauth authEntry = (Gruserauth) authEntryItr.next();
			if(authEntry.getAccesstype() == accessType 
				&& authEntry.getStatus() == GiftListServerConstants.EC_GIFTLIST_USER_AUTH_ACTIVE.intValue()) {
				userAuth = authEntry;
				break;
			}
		}
		return userAuth;
	}
	
	/**
	 * Uses the IdResolve profile so the list is loaded together with its user auth entries.
	 * Returns null when nothing matches, and takes the first object when more than one comes back.
	 */
	protected Grgftreg getGiftListWithUserAuthEntries(String uniqueID) throws AbstractApplicationException {
		final String METHODNAME = "getGiftListWithUserAuthEntries";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{uniqueID});
		}
		Grgftreg phyGiftList = null;
		SelectionCriteria criteria = new SelectionCriteria();
		
		criteria.setXPathKey("/GiftList[GiftListIdentifier[UniqueID=]]");
		criteria.setAccessProfile("IBM_GiftListAccessSpecifier_IdResolve");
		criteria.setXPathParameter(new RelationalExpression(
			"UniqueID", uniqueID));
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.fine(new StringBuilder("The selection criteria used : ")
				.append(criteria).toString());
		}
		
		PhysicalDataContainer pdc = DataServiceFacade.getInstance(
			"com.ibm.commerce.giftcenter").getPhysicalDataContainer(criteria);
		if(pdc.getPhysicalObjects() != null && !pdc.getPhysicalObjects().isEmpty()) {
			phyGiftList=(Grgftreg)pdc.getPhysicalObjects().get(0);										
		} 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, phyGiftList);
		}
		return phyGiftList;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl#validate()
	 */
	public void validate() throws AbstractApplicationException {
	    
	    final String METHODNAME = "validate";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		List exceptionList = new ArrayList();
		ApplicationError error = null;
		GiftListType giftList = (GiftListType) getNoun();
		// A request needs either a unique id or a non-empty external id; if both are missing, one
		// identifier error is thrown.
		if (giftList.getGiftListIdentifier() != null) {
			String uniqueID = giftList.getGiftListIdentifier().getUniqueID();
			
			if (uniqueID==null || uniqueID.length()==0) {

			    if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine("Unique ID is not passed. Checking for external ID");
			    }

		    	//check external identifier
		    	if (giftList.getGiftListIdentifier().getGiftListExternalIdentifier()==null 
		    		|| giftList.getGiftListIdentifier().getGiftListExternalIdentifier().getExternalIdentifier()==null 
		    		|| giftList.getGiftListIdentifier().getGiftListExternalIdentifier().getExternalIdentifier().length()==0) {
					error = new ApplicationError((short) 0,
						"_ERR_MISSING_GIFTLIST_IDENTIFIER_DETAILS", null, LOGGER
							.getResourceBundleName());
					exceptionList.add(error);	    	
		    	} 
		    } else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
			    LOGGER.fine("Resolving the external Id from the unique ID");
			}
				// Look up the external ID for the unique ID and set it in the
				// gift list identifier.
				GiftCenterComponentHelper.getExternalIdentifer(giftList.getGiftListIdentifier());
			}
		} else {
			error = new ApplicationError((short) 0,
				"_ERR_MISSING_GIFTLIST_IDENTIFIER_DETAILS", null, LOGGER
					.getResourceBundleName());
			exceptionList.add(error);
		}
		if (exceptionList.size()>0) {
			GiftCenterApplicationException exception = new GiftCenterApplicationException(
				"_ERR_MISSING_GIFTLIST_IDENTIFIER_DETAILS", new Object[0], LOGGER
					.getResourceBundleName(), CLASSNAME, METHODNAME, null);
			exception.addApplicationError(exceptionList);
			LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			throw exception;
		}
		
		// If the given gift list is not found
		// then an exception should also be thrown.
		phyGifListWithUserAuthEntries = getGiftListWithUserAuthEntries(giftList.getGiftListIdentifier().getUniqueID());
		if(phyGifListWithUserAuthEntries == null) {
			GiftCenterApplicationException exception = new GiftCenterApplicationException(
					"_ERR_GIFTLIST_NOT_FOUND", new Object[0], LOGGER
						.getResourceBundleName(), CLASSNAME, METHODNAME, null);
			LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			throw exception;
		}
		
		GiftListAccessSpecifierType accessSpecifier = giftList.getAccessSpecifier();

		if(accessSpecifier != null) {
			String guestAccessPassword = accessSpecifier.getGuestAccessPassword();
			String manageAccessPassword = accessSpecifier.getManageAccessPassword();
			if ((manageAccessPassword == null || manageAccessPassword.length() == 0)
				&& (guestAccessPassword == null || guestAccessPassword.length() == 0)) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.fine("Both the guest access password and manage access password are not provided. Will check the context or authenticate if the user is the owner of the gift list");
				}
			} else {
				if (manageAccessPassword != null && manageAccessPassword.length() > 0) {
					// Giving both passwords in one request is rejected as an invalid parameter, so
					// each request picks exactly one password scheme.
					if (guestAccessPassword != null && guestAccessPassword.length() > 0) {
						// both of the usages are mentioned in one request. That is an error. 
						error = new ApplicationError((short) 0,
								"_ERR_INVALID_PARAMETER", null, LOGGER
									.getResourceBundleName());
						exceptionList.add(error);
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.fine("Both the guest access password and manage access password are provided. Invalid usage!");
						}
					}
				}
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine("The password details are not provided. This request will authenticate the user based on " +
						"whether the user is the owner of the registry or the user is already authenticated previously" +
						" or the registry is Public");
			}
		}
		if (exceptionList.size() > 0) {
			FoundationApplicationException exception = new FoundationApplicationException(
				exceptionList, CLASSNAME, METHODNAME, null);

			LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			throw exception;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}						
	}
}
