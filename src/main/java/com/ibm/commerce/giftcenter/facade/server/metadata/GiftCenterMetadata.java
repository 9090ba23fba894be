package com.ibm.commerce.giftcenter.facade.server.metadata;

import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GiftCenterEntityPackageImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * GiftCenter Metadata
 */
public class GiftCenterMetadata extends ComponentMetadata
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/** GiftCenter component identifier */
	private static final String COMPONENT_ID = "com.ibm.commerce.giftcenter"; //$NON-NLS-1$

	/** GiftCenterEntityPackage package identifier */
	private static final String PACKAGE_NAME = "com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GiftCenterEntityPackageImpl";	 //$NON-NLS-1$

	/**
	 * Property name used to read or key the unique identifier of a gift center noun; callers match
	 * on this exact string.
	 */
	public static final String UNIQUE_ID = "UniqueID"; //$NON-NLS-1$

	public static final String GIFTLIST_ITEM_ID = "GiftListItemID"; //$NON-NLS-1$

	public static final String REGISTRANT_ID = "RegistrantID"; //$NON-NLS-1$

	public static final String COREGISTRANT_ID = "CoRegistrantID"; //$NON-NLS-1$

	/**
	 * Access profile name passed to data service queries that should resolve only identifiers
	 * rather than full nouns.
	 */
	public static final String ACCESS_PROFILE_IBM_ID_RESOLVE = "IBM_IdResolve"; //$NON-NLS-1$

	public static final String GIFTLIST_ITEM_PART_NUMBER = "PartNumber"; //$NON-NLS-1$

	public static final String GIFTLIST_ITEM_OWNERID = "OwnerID"; //$NON-NLS-1$

	public static final String EXTERNAL_ID = "ExternalIdentifier"; //$NON-NLS-1$

	/**
	 * Upper bound on description length in characters; input longer than this is expected to be
	 * rejected before persistence.
	 */
	public static final int MAX_DESCRIPTION_LENGTH = 254;

	public static final int MAX_NAME_LENGTH = 64;

	public static final int MAX_GUEST_MESSAGE_LENGTH = 512;





	/**
	 * The gift list address First Name length limit.
	 */
	public static final int GIFTLIST_ADDRESS_FIRST_NAME_LENGTH_LIMIT = 128;
	/**
	 * The gift list address Last Name length limit.
	 */
	public static final int GIFTLIST_ADDRESS_LAST_NAME_LENGTH_LIMIT = 128;

	/**
	 * The gift list address Middle Name length limit.
	 */
	public static final int GIFTLIST_ADDRESS_MIDDLE_NAME_LENGTH_LIMIT = 128;

	/**
	 * The gift list address Person title length limit.
	 */
	public static final int GIFTLIST_ADDRESS_PERSON_TITLE_LENGTH_LIMIT = 50;

	/**
	 * The gift list address Address Line 1 length limit.
	 */
	public static final int GIFTLIST_ADDRESS_ADDRESSLINE1_LENGTH_LIMIT = 128;

	/**
	 * The gift list address Address Line 2 length limit.
	 */
	public static final int GIFTLIST_ADDRESS_ADDRESSLINE2_LENGTH_LIMIT = 64;

	/**
	 * The gift list address Address Line 3 length limit.
	 */
	public static final int GIFTLIST_ADDRESS_ADDRESSLINE3_LENGTH_LIMIT = 50;

	/**
	 * The gift list address City length limit.
	 */
	public static final int GIFTLIST_ADDRESS_CITY_LENGTH_LIMIT = 128;

	/**
	 * The gift list address State length limit.
	 */
	public static final int GIFTLIST_ADDRESS_STATE_LENGTH_LIMIT = 128;

	/**
	 * The gift list address Country length limit.
	 */
	public static final int GIFTLIST_ADDRESS_COUNTRY_LENGTH_LIMIT = 128;

	/**
	 * The gift list address Postal Code length limit.
	 */
	public static final int GIFTLIST_ADDRESS_POSTAL_CODE_LENGTH_LIMIT = 40;

	/**
	 * The gift list address Email 1 length limit.
	 */
	public static final int GIFTLIST_ADDRESS_EMAIL1_LENGTH_LIMIT = 254;

	/**
	 * The gift list address Email 2 length limit.
	 */
	public static final int GIFTLIST_ADDRESS_EMAIL2_LENGTH_LIMIT = 254;

	/**
	 * The gift list address Phone 1  length limit.
	 */
	public static final int GIFTLIST_ADDRESS_PHONE1_LENGTH_LIMIT = 32;

	/**
	 * The gift list address Phone 2  length limit.
	 */
	public static final int GIFTLIST_ADDRESS_PHONE2_LENGTH_LIMIT = 32;

	/**
	 * The gift list address Phone 3 length limit.
	 */
	public static final int GIFTLIST_ADDRESS_PHONE3_LENGTH_LIMIT = 32;



	/**
	 * The gift list address FAX  length limit.
	 */
	public static final int GIFTLIST_ADDRESS_FAX_LENGTH_LIMIT = 32;


	/**
	 * The gift list address Sender Email Address length limit
	 */
	public static final int GIFTLIST_ANNOUNCEMENT_SENDER_EMAIL_ADDRESS_LENGTH_LIMIT = 254;


	/**
	 * The gift list address Sender Message length limit
	 */
	public static final int GIFTLIST_ANNOUNCEMENT_SENDER_MESSAGE_LENGTH_LIMIT = 254;

	/**
	 * The gift list address Sender Name length limit
	 */
	public static final int GIFTLIST_ANNOUNCEMENT_SENDER_NAME_LENGTH_LIMIT = 32;

	/**
	 * The gift list address Receiptent Email Address length limit
	 */
	public static final int GIFTLIST_ANNOUNCEMENT_RECIPIENT_EMAIL_ADDRESS_LENGTH_LIMIT = 254;

	/**
	 * The gift list address Receiptent Name length limit
	 */
	public static final int GIFTLIST_ANNOUNCEMENT_RECIPIENT_NAME_LENGTH_LIMIT = 32;


	public static final int GIFTLIST_ADDRESS_SUFFIX_LENGTH_LIMIT = 50;


	/**
	 * Access profile for resolving gift list registrants by identifier, separate from the general
	 * identifier profile.
	 */
	public static final String _STR_ACCESS_PROFILE_IBM_GIFTLIST_REGISTRANT_RESOLVE = "IBM_GiftRegistrant_IdResolve"; //$NON-NLS-1$

	public static final String REGISTRY_ACCESSKEY = "RegistryAccessKey"; //$NON-NLS-1$

	public static final String GUEST_ACCESSKEY = "GuestAccessKey";//$NON-NLS-1$

	public static final String ACCESS_PROFILE_IBM_GIFTLISTACCESSSPECIFIER_ID_RESOLVE = "IBM_GiftListAccessSpecifier_IdResolve";//$NON-NLS-1$

	public static final String REGISTRY = "Registry";	//$NON-NLS-1$

	public static final String TRANSACTION_ID = "TransactionID";	//$NON-NLS-1$









	/**
	 * Returns the name of the GiftCenter entity package.
	 */
	public String getEPackageName() {
		return PACKAGE_NAME;
	}

    	/**
     	* (non-Javadoc)
     	* 
     	* @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata#getRootEClass()
     	*/
    	public EClass getRootEClass() {
		// Root EClass of the gift center entity package; the data service facade builds physical
		// objects from this model.
		return GiftCenterEntityPackageImpl.eINSTANCE.getGiftCenterRoot();
    	}

	/**
	 * Returns the GiftCenter component identifier.
	 */
	protected String getComponentId() {
		return COMPONENT_ID;
	}

	/**
	 * Returns the registered Data Service Facade.
	 * 
	 * @return the registered Data Service Facade associated with the Giftcenter component.
	 */
	public static DataServiceFacade getDataServiceFacade()
	{
		// Looks up the facade registered under the gift center component identifier, so it depends
		// on that registration having run first.
		return DataServiceFacade.getInstance(COMPONENT_ID);
	}
}
