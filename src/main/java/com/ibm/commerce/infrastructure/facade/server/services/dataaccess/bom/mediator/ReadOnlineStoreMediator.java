/*
 * Maps physical store rows into an OnlineStore noun for read requests. buildNoun is the entry
 * point: from a Storeent and its linked Store it fills identifiers, mapped state, per-language
 * descriptions, location and contact addresses, currencies, languages, related stores and default
 * catalogs. It then adds user data from configured attributes and Storeconf name-value pairs.
 * Private helpers each turn one physical row into one logical part, and default catalogs come both
 * from the store's own rows and from a store path query driven by the request context. Shared
 * state is limited to static constants, the logger and the factory singletons returned by the two
 * getters.
 */
package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.FaxType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.util.sdo.SDOInternalHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeMappingConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.infrastructure.facade.datatypes.DefaultCatalogType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreRelatedStoresType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedCurrenciesType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedLanguagesType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Curlist;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Staddress;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Store;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeconf;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storedefcat;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeentds;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storelang;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storerel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The {@link ReadOnlineStoreMediator} implements the mediator methods to implement the OnlineStore BOM
 * 
 */
public class ReadOnlineStoreMediator extends AbstractReadBusinessObjectMediatorImpl {
	
	private final static String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Source class name passed to every logp, entering and exiting call, so trace records name
	 * this mediator.
	 */
	private static final String CLASSNAME = ReadOnlineStoreMediator.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(ReadOnlineStoreMediator.class);		
	
	/**
	 * Only delegates to the base constructor; the mediator declares no instance fields of its own.
	 */
	public ReadOnlineStoreMediator() {
		super();
	}

	/** {@inheritDoc}	 */
	public void buildNoun(Object aLogicalEntityType,
			Object aPhysicalEntityType) throws AbstractApplicationException {
		final String METHODNAME = "buildNoun";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aLogicalEntityType, aPhysicalEntityType });
		}
		
		// The physical argument must be a Storeent, or the cast throws ClassCastException; a null
		// argument leaves the noun untouched, including its user data.
		Storeent storeentPhysicalDo = (Storeent) aPhysicalEntityType;
		
		if (storeentPhysicalDo != null)
		{
			// The logical argument must already be an OnlineStoreType, such as one from
			// createNounType; list parts below are appended to it, while the identifier, state,
			// store type, currencies, languages and user data are replaced through setters.
			OnlineStoreType onlineStore = (OnlineStoreType) aLogicalEntityType;  //Noun is passed as the logical entity type
					
			Store storePhysicalDo = storeentPhysicalDo.getStoreForStoreent();
			// Without a Store row, identifiers, descriptions, addresses, currencies, languages,
			// related stores and catalogs are all skipped, but user data and Storeconf entries
			// below are still filled.
			if (storePhysicalDo != null)
			{
				CommerceFoundationFactory foundationFactory = getCommerceFoundationFactory();
				InfrastructureFactory infrastructureFactory = getInfrastructureFactory();
				
				StoreIdentifierType storeIdentifier = foundationFactory.createStoreIdentifierType();
				// The unique ID comes from the Store row while the external name and owner come
				// from the Storeent row, so the identifier combines both tables; for example
				// store_id 10101 and member_id 7000 become the strings "10101" and "7000".
				storeIdentifier.setUniqueID(String.valueOf(storePhysicalDo.getStore_id()));
				StoreExternalIdentifierType storeExternalIdentifier = foundationFactory.createStoreExternalIdentifierType();
				storeExternalIdentifier.setNameIdentifier(storeentPhysicalDo.getIdentifier());
				storeExternalIdentifier.setOwnerID(String.valueOf(storeentPhysicalDo.getMember_id()));
				storeIdentifier.setExternalIdentifier(storeExternalIdentifier);
				onlineStore.setOnlineStoreIdentifier(storeIdentifier);

				// Map the internal store status to its external value
				onlineStore.setState(ValueMappingService.getInstance("com.ibm.commerce.infrastructure").getExternalValue("StoreStatus", String.valueOf(storePhysicalDo.getStatus())));

				onlineStore.setStoreType(storePhysicalDo.getStoretype());

				List listStoreentdsPhysicalDo = storeentPhysicalDo.getStoreentdsForStoreent();
				// The three passes below walk the same description rows, so each output list keeps
				// row order; every row yields a description, but location and contact entries
				// appear only for rows that link to an address.
				if (listStoreentdsPhysicalDo.size() > 0)
				{
					for (int i = 0; i < listStoreentdsPhysicalDo.size(); i++)
					{
						Storeentds storeentdsPhysicalDo = (Storeentds)listStoreentdsPhysicalDo.get(i);

						OnlineStoreDescriptionType onlineStoreDescription = infrastructureFactory.createOnlineStoreDescriptionType();
						// The language is stored as its numeric id rendered as text, so -1 becomes
						// "-1".
						onlineStoreDescription.setLanguage(Integer.toString(storeentdsPhysicalDo.getLanguage_id()));
						onlineStoreDescription.setDisplayName(storeentdsPhysicalDo.getDisplayname());
						onlineStoreDescription.setDescription(storeentdsPhysicalDo.getDescription());
						onlineStore.getOnlineStoreDescription().add(onlineStoreDescription);
					}

					for (int i = 0; i < listStoreentdsPhysicalDo.size(); i++)
					{
						Storeentds storeentdsPhysicalDo = (Storeentds)listStoreentdsPhysicalDo.get(i);

						// The first address relation of a description row feeds
						// OnlineStoreLocationInfo, built with an organization owner and geocodes.
						Staddress staddressPhysicalDo = storeentdsPhysicalDo.getStaddressForStoreentds();
						if (staddressPhysicalDo != null)
						{
							ContactInfoType contactInfo = locationInfoHelper(foundationFactory, storeentdsPhysicalDo, staddressPhysicalDo);
							onlineStore.getOnlineStoreLocationInfo().add(contactInfo);
						}
					}

					for (int i = 0; i < listStoreentdsPhysicalDo.size(); i++)
					{
						Storeentds storeentdsPhysicalDo = (Storeentds)listStoreentdsPhysicalDo.get(i);

						// The second address relation feeds OnlineStoreContactInfo, built by
						// contactInfoHelper with a person owner and no geocodes.
						Staddress staddressPhysicalDo = storeentdsPhysicalDo.getStaddressForStoreentds2();
						if (staddressPhysicalDo != null)
						{
							ContactInfoType contactInfo = contactInfoHelper(foundationFactory, storeentdsPhysicalDo, staddressPhysicalDo);
							onlineStore.getOnlineStoreContactInfo().add(contactInfo);
						}
					}
				}

				OnlineStoreSupportedCurrenciesType onlineStoreSupportedCurrencies = infrastructureFactory.createOnlineStoreSupportedCurrenciesType();
				// The default currency comes from the Storeent column and is not checked against
				// the supported list built below.
				onlineStoreSupportedCurrencies.setDefaultCurrency(storeentPhysicalDo.getSetccurr());	

				List listCurlistPhysicalDo = storeentPhysicalDo.getCurlistForStoreent();
				for (int i = 0; i < listCurlistPhysicalDo.size(); i++)
				{
					Curlist curlistPhysicalDo = (Curlist)listCurlistPhysicalDo.get(i);					
					// Null list entries are skipped rather than added as null currency codes.
					if (curlistPhysicalDo != null) {
						onlineStoreSupportedCurrencies.getSupportedCurrencies().add(curlistPhysicalDo.getCurrstr());
					}
				}		
				onlineStore.setOnlineStoreSupportedCurrencies(onlineStoreSupportedCurrencies);

				OnlineStoreSupportedLanguagesType onlineStoreSupportedLanguages = infrastructureFactory.createOnlineStoreSupportedLanguagesType();
				// The default language stays unset when the Store column is null; otherwise the
				// Integer is stored as text.
				if (storePhysicalDo.getLanguage_id() != null)
				{
					onlineStoreSupportedLanguages.setDefaultLanguage((String.valueOf((storePhysicalDo.getLanguage_id()))));
				}
				List listStorelangPhysicalDo = storeentPhysicalDo.getStorelangForStoreent();
				for (int i = 0; i < listStorelangPhysicalDo.size(); i++)
				{
					Storelang storelangPhysicalDo = (Storelang)listStorelangPhysicalDo.get(i);					
					if (storelangPhysicalDo != null) {
						onlineStoreSupportedLanguages.getSupportedLanguages().add((String.valueOf(storelangPhysicalDo.getLanguage_id())));
					}
				}		
				onlineStore.setOnlineStoreSupportedLanguages(onlineStoreSupportedLanguages);

				// Each non-null Storerel from getStorerelForStore2 becomes one related-store
				// entry, in list order.
				List listStorerelPhysicalDo = storePhysicalDo.getStorerelForStore2();
				for (int i = 0; i < listStorerelPhysicalDo.size(); i++)
				{
					Storerel storerelPhysicalDo = (Storerel)listStorerelPhysicalDo.get(i);
					
					if (storerelPhysicalDo != null) {
						OnlineStoreRelatedStoresType onlineStoreRelatedStore = buildOnlineStoreRelatedStoreType(storerelPhysicalDo);
						onlineStore.getOnlineStoreRelatedStores().add(onlineStoreRelatedStore);
					}
				}	
				
				List listDefaultCatalogDo = storeentPhysicalDo.getStoredefcatForStoreent();
				// Holds the most recently built catalog entry and is reused for the placeholder
				// below.
				DefaultCatalogType defaultCatalogType=null;
				
				// The store's own default catalogs are added first, one per Storedefcat row of
				// this Storeent, before any found along the store path.
				for (int i=0; i< listDefaultCatalogDo.size(); i++){
					Storedefcat storedefcatDo = (Storedefcat)listDefaultCatalogDo.get(i);
									
					defaultCatalogType = buildOnlineStoreDefaultCatalogType(onlineStore, storedefcatDo);
					onlineStore.getDefaultCatalog().add(defaultCatalogType);
				}
				
				// adding empty catalog type if no data in database
				if (onlineStore.getDefaultCatalog().size() == 0) {

					// The placeholder carries no identifiers or user data; it is added only when
					// the store has no catalog rows of its own, and it stays in the list even if
					// the store path lookup adds entries afterwards.
					defaultCatalogType = getInfrastructureFactory().createDefaultCatalogType();
					onlineStore.getDefaultCatalog().add(defaultCatalogType);
				}
				
				// Runs after the own catalogs are in place; it skips rows belonging to the context
				// store, so when the context store is the one being built its catalogs are not
				// added twice.
				populateOnlineStoreDefaultCatalogByStorePath(onlineStore);
			}
			
			// Resolves to the private Object overload, since OnlineStoreType and Storeent match no
			// other signature; it replaces any existing user data with a fresh holder of the
			// configured attribute values.
			buildUserData(onlineStore, storeentPhysicalDo);
			
		    if (LoggingHelper.isTraceEnabled(LOGGER))
		    { 
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Cheecking StoreConf table for any valid records");
		    }    
		    
			// Storeconf pairs are merged after the configured attributes, so a Storeconf name
			// equal to an attribute key overwrites that value, and a later duplicate name
			// overwrites an earlier one.
			if (((Storeent) aPhysicalEntityType).getStoreconfForStoreent() != null && ((Storeent) aPhysicalEntityType).getStoreconfForStoreent().size() > 0){
				if (onlineStore.getUserData() == null) {
					onlineStore.setUserData(getCommerceFoundationFactory().createUserDataType());
				}

			    if (LoggingHelper.isTraceEnabled(LOGGER))
			    { 
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "StoreConf table records returned: " +
							((Storeent) aPhysicalEntityType).getStoreconfForStoreent().size());
			    }   				
				
				UserDataType userData = onlineStore.getUserData();
				List listStoreconfPhysicalDO = storeentPhysicalDo.getStoreconfForStoreent();
				for (int i=0; i< listStoreconfPhysicalDO.size(); i++){
					Storeconf storeConfPhysicalDo = (Storeconf)listStoreconfPhysicalDO.get(i);
					userData.getUserDataField().put(storeConfPhysicalDo.getName(),storeConfPhysicalDo.getValue());
					
				    if (LoggingHelper.isTraceEnabled(LOGGER))
				    { 
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "StoreConf records " + i + " ,Name: " 
								+ storeConfPhysicalDo.getName() +" ,Value: " +storeConfPhysicalDo.getValue());
				    }   
				}						
			}	
		}			
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/*
	 * Adds the default catalogs found along the store path of the store in the
	 * current context, except those of that store itself.
	 * 
	 * @param onlineStore the noun to populate
	 * @exception AbstractApplicationException
	 */
	protected void populateOnlineStoreDefaultCatalogByStorePath (OnlineStoreType onlineStore) throws AbstractApplicationException{
		final String METHODNAME = "buildOnlineStoreDefaultCatalogTypeByStorePath";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { onlineStore });
		}

		// The store id comes from the request's BaseContext, not from the noun being built.
		Integer storeId = null;

		final ContextService bcs = ContextServiceFactory.getContextService();
		try {
			// get the context from the 'service directory'
			BaseContext baseContext = (BaseContext)bcs.findContext(BaseContext.class.getName());
			storeId = baseContext.getStoreId();

		} catch (Exception ex) {
			// Any failure during the lookup, including a null context that makes getStoreId throw
			// NullPointerException, is treated as having no store id.
			storeId = null;
		}
		// Without a store id the store path lookup is skipped, and the noun keeps only its own
		// catalogs or the placeholder.
		if (storeId == null) 
		{
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, "no store id in the context");
			}
			return ;
		}
		
        // Only the access profile and XPath are set on the query, with no parameters, so the
        // Storedefcat rows returned depend on what that profile selects.
        final String PROFILE_ADMIN_GET_DEFAULT_CATALOG_FOR_STOREPATH = "IBM_Admin_Select_Default_Catalog_For_Store_Path";
        final String XPATH_KEY_GET_DEFAULT_CATALOG_BY_STORE_PATH = "/STOREDEFCAT";
        final String INFRASTRUCTURE_COMPONENT_ID = "com.ibm.commerce.infrastructure";
		
		SelectionCriteria query = new SelectionCriteria();
		query.setAccessProfile(PROFILE_ADMIN_GET_DEFAULT_CATALOG_FOR_STOREPATH);
		query.setXPath(XPATH_KEY_GET_DEFAULT_CATALOG_BY_STORE_PATH);
		// The data service for the infrastructure component runs the query and hands back physical
		// Storedefcat objects.
		PhysicalDataContainer physicalDataContainer = DataServiceFacade.getInstance(INFRASTRUCTURE_COMPONENT_ID).getPhysicalDataContainer(query);
		
		if ((physicalDataContainer == null))
		{				
			return;
		}
		else
		{
			List physicalEntities = physicalDataContainer.getPhysicalObjects();
			if (physicalEntities != null){
				Iterator anIt = physicalEntities.iterator();
				while (anIt.hasNext())
				{
					Storedefcat oneStoreDefCatPhysicalEntity = (Storedefcat) anIt.next();
					// Rows of the context store are skipped; with context store 10101 and rows for
					// stores 10101 and 10001, only the 10001 row becomes a DefaultCatalogType.
					if (oneStoreDefCatPhysicalEntity.getStoreent_id() == storeId.intValue()){
						// ignore it if default catalog has already been retrived
						continue;
					}
					DefaultCatalogType defaultCatalogType = buildOnlineStoreDefaultCatalogType(onlineStore, oneStoreDefCatPhysicalEntity);
					onlineStore.getDefaultCatalog().add(defaultCatalogType);
				}
			}
			return ;
		}
	}
	

	/**
	 * Builds one location entry from a description row and its first linked address: the
	 * description's language, the address id as unique ID, its member as organization owner, the
	 * person name, three address lines, phones, emails, faxes and the shipping and tax geocodes.
	 */
	private ContactInfoType locationInfoHelper(CommerceFoundationFactory foundationFactory, 
			Storeentds storeentdsPhysicalDo, Staddress staddressPhysicalDo)  throws AbstractApplicationException
	{
		final String METHODNAME = "locationInfoHelper";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { foundationFactory, storeentdsPhysicalDo, staddressPhysicalDo });
		}	
		
		ContactInfoType contactInfo = foundationFactory.createContactInfoType();
		contactInfo.setLanguage(String.valueOf(storeentdsPhysicalDo.getLanguage_id()));

		ContactInfoIdentifierType contactInfoIdentifier = foundationFactory.createContactInfoIdentifierType();
		// Identifier parts are assembled here but attached to the contact only at the end, after
		// every other field is set.
		contactInfoIdentifier.setUniqueID(String.valueOf(staddressPhysicalDo.getStaddress_id()));

		OrganizationIdentifierType organization = foundationFactory.createOrganizationIdentifierType();
		organization.setUniqueID(String.valueOf(staddressPhysicalDo.getMember_id()));

		ContactInfoExternalIdentifierType contactInfoExternalIdentifier = foundationFactory.createContactInfoExternalIdentifierType();
		contactInfoExternalIdentifier.setContactInfoNickName(staddressPhysicalDo.getNickname());
		contactInfoExternalIdentifier.setOrganizationIdentifier(organization);
		contactInfoIdentifier.setExternalIdentifier(contactInfoExternalIdentifier);
		
		PersonNameType personName = foundationFactory.createPersonNameType();
		personName.setPersonTitle(staddressPhysicalDo.getPersontitle());
		personName.setBusinessTitle(staddressPhysicalDo.getBusinesstitle());
		personName.setFirstName(staddressPhysicalDo.getFirstname());
		personName.setLastName(staddressPhysicalDo.getLastname());
		personName.setMiddleName(staddressPhysicalDo.getMiddlename());
		contactInfo.setContactName(personName);			

		AddressType address = foundationFactory.createAddressType();		
		// Three lines are always added in fixed order, so a line's position tells whether it came
		// from address1, address2 or address3.
		address.getAddressLine().add(staddressPhysicalDo.getAddress1());
		address.getAddressLine().add(staddressPhysicalDo.getAddress2());
		address.getAddressLine().add(staddressPhysicalDo.getAddress3());
		address.setCity(staddressPhysicalDo.getCity());
		address.setStateOrProvinceName(staddressPhysicalDo.getState());
		address.setCountry(staddressPhysicalDo.getCountry());
		address.setPostalCode(staddressPhysicalDo.getZipcode());
		contactInfo.setAddress(address);	

		// Each phone, email and fax value gets its own wrapper object, whatever the column holds.
		TelephoneType telephone1 = foundationFactory.createTelephoneType();
		telephone1.setValue(staddressPhysicalDo.getPhone1());
		contactInfo.setTelephone1(telephone1);

		TelephoneType telephone2 = foundationFactory.createTelephoneType();
		telephone2.setValue(staddressPhysicalDo.getPhone2());
		contactInfo.setTelephone2(telephone2);

		EmailAddressType emailAddress1 = foundationFactory.createEmailAddressType();
		emailAddress1.setValue((staddressPhysicalDo.getEmail1()));
		contactInfo.setEmailAddress1(emailAddress1);

		EmailAddressType emailAddress2 = foundationFactory.createEmailAddressType();
		emailAddress2.setValue((staddressPhysicalDo.getEmail2()));
		contactInfo.setEmailAddress2(emailAddress2);

		FaxType fax1 = foundationFactory.createFaxType();
		fax1.setValue((staddressPhysicalDo.getFax1()));
		contactInfo.setFax1(fax1);

		FaxType fax2 = foundationFactory.createFaxType();
		fax2.setValue((staddressPhysicalDo.getFax2()));
		contactInfo.setFax2(fax2);

		// Geocodes are copied only for location entries; contactInfoHelper leaves them unset.
		contactInfo.setGeographicalShippingCode(staddressPhysicalDo.getShippinggeocode());
		contactInfo.setGeographicalTaxCode(staddressPhysicalDo.getTaxgeocode());		

		contactInfo.setContactInfoIdentifier(contactInfoIdentifier);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
			
		return contactInfo;
	}

	/**
	 * Mirrors locationInfoHelper for the second address relation, except that the member id
	 * becomes a PersonIdentifierType instead of an organization identifier and no geocodes are
	 * copied; a change to a shared field must be made in both helpers.
	 */
	private ContactInfoType contactInfoHelper(CommerceFoundationFactory foundationFactory, 
			Storeentds storeentdsPhysicalDo, Staddress staddressPhysicalDo) throws AbstractApplicationException
	{
		final String METHODNAME = "contactInfoHelper";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { foundationFactory, storeentdsPhysicalDo, staddressPhysicalDo });
		}		
		
		ContactInfoType contactInfo = foundationFactory.createContactInfoType();
		contactInfo.setLanguage(String.valueOf(storeentdsPhysicalDo.getLanguage_id()));

		ContactInfoIdentifierType contactInfoIdentifier = foundationFactory.createContactInfoIdentifierType();
		contactInfoIdentifier.setUniqueID(String.valueOf(staddressPhysicalDo.getStaddress_id()));

		// The owner is recorded as a person here, whereas location entries record it as an
		// organization.
		PersonIdentifierType person = foundationFactory.createPersonIdentifierType();
		person.setUniqueID(String.valueOf(staddressPhysicalDo.getMember_id()));

		ContactInfoExternalIdentifierType contactInfoExternalIdentifier = foundationFactory.createContactInfoExternalIdentifierType();
		contactInfoExternalIdentifier.setContactInfoNickName(staddressPhysicalDo.getNickname());
		contactInfoExternalIdentifier.setPersonIdentifier(person);
		contactInfoIdentifier.setExternalIdentifier(contactInfoExternalIdentifier);
		
		PersonNameType personName = foundationFactory.createPersonNameType();
		personName.setPersonTitle(staddressPhysicalDo.getPersontitle());
		personName.setBusinessTitle(staddressPhysicalDo.getBusinesstitle());
		personName.setFirstName(staddressPhysicalDo.getFirstname());
		personName.setLastName(staddressPhysicalDo.getLastname());
		personName.setMiddleName(staddressPhysicalDo.getMiddlename());
		contactInfo.setContactName(personName);			

		AddressType address = foundationFactory.createAddressType();		
		address.getAddressLine().add(staddressPhysicalDo.getAddress1());
		address.getAddressLine().add(staddressPhysicalDo.getAddress2());
		address.getAddressLine().add(staddressPhysicalDo.getAddress3());
		address.setCity(staddressPhysicalDo.getCity());
		address.setStateOrProvinceName(staddressPhysicalDo.getState());
		address.setCountry(staddressPhysicalDo.getCountry());
		address.setPostalCode(staddressPhysicalDo.getZipcode());
		contactInfo.setAddress(address);	

		TelephoneType telephone1 = foundationFactory.createTelephoneType();
		telephone1.setValue(staddressPhysicalDo.getPhone1());
		contactInfo.setTelephone1(telephone1);

		TelephoneType telephone2 = foundationFactory.createTelephoneType();
		telephone2.setValue(staddressPhysicalDo.getPhone2());
		contactInfo.setTelephone2(telephone2);

		EmailAddressType emailAddress1 = foundationFactory.createEmailAddressType();
		emailAddress1.setValue((staddressPhysicalDo.getEmail1()));
		contactInfo.setEmailAddress1(emailAddress1);

		EmailAddressType emailAddress2 = foundationFactory.createEmailAddressType();
		emailAddress2.setValue((staddressPhysicalDo.getEmail2()));
		contactInfo.setEmailAddress2(emailAddress2);

		FaxType fax1 = foundationFactory.createFaxType();
		fax1.setValue((staddressPhysicalDo.getFax1()));
		contactInfo.setFax1(fax1);

		FaxType fax2 = foundationFactory.createFaxType();
		fax2.setValue((staddressPhysicalDo.getFax2()));
		contactInfo.setFax2(fax2);

		contactInfo.setContactInfoIdentifier(contactInfoIdentifier);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return contactInfo;
	}
	
	/**
	 * Converts one Storerel row into a related-store entry, rendering every numeric column as
	 * text.
	 */
	private OnlineStoreRelatedStoresType buildOnlineStoreRelatedStoreType(Storerel storerelPhysicalDo) 
	{
		final String METHODNAME = "buildOnlineStoreRelatedStoreType";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, storerelPhysicalDo);
		}		
		
		OnlineStoreRelatedStoresType relatedStore = getInfrastructureFactory().createOnlineStoreRelatedStoresType();
		// The sequence is formatted as a double, so a sequence of 1 becomes "1.0", while type and
		// state are formatted as integers, so 3 becomes "3".
		relatedStore.setRelationshipSequence(Double.toString(storerelPhysicalDo.getSeq()));
		relatedStore.setRelationshipType(Integer.toString(storerelPhysicalDo.getStreltyp_id()));
		relatedStore.setState(Integer.toString(storerelPhysicalDo.getState()));
		StoreIdentifierType relatedStoreIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
		// Only the related store's unique ID is set; no external identifier is filled in.
		relatedStoreIdentifier.setUniqueID(String.valueOf(storerelPhysicalDo.getRelatedstore_id()));
		relatedStore.setStoreIdentifier(relatedStoreIdentifier);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, relatedStore);
		}		
		
		return relatedStore;
	}
	
	/**
	 * Helper method that figures out the appropriate language identifier for the current user
	 * 
	 * First, we attempt to find the current user preferred language. If this language is supported by the
	 * store, the user preferred language is returned. If the language is not supported by the store and
	 * the store has a default language, the store default language is returned instead.
	 * 
	 * @param storePhysicalDo store physical DO
	 * @param storeentPhysicalDo storeent physical DO
	 * @return language id to use for the given user and store
	 */
	protected Integer getCurrentUserLanguageId(Store storePhysicalDo, Storeent storeentPhysicalDo)
	throws AbstractApplicationException {
		final String METHODNAME = "getCurrentUserLanguageId(Store, Storeent)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storePhysicalDo, storeentPhysicalDo });
		}


		final ContextService bcs = ContextServiceFactory.getContextService();
		Integer currentUserPreferredLanguageId = null;
		// Failure to read the globalization context is not swallowed: it is logged and rethrown
		// wrapped in a FoundationApplicationException.
		try {
			GlobalizationContext context = (GlobalizationContext)bcs.findContext(GlobalizationContext.class.getName());
			currentUserPreferredLanguageId = context.getLanguageId();
		} catch (Exception e) {

			// This message is logged without first checking whether trace is enabled, unlike the
			// other trace calls in this class.
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Could not find current user preferred language.");
			throw new FoundationApplicationException(e);
		}

		Integer storeDefaultLanguageId = null;
		// A null store default disables the fallback below.
		if(storePhysicalDo.getLanguage_id() != null) {
			storeDefaultLanguageId = storePhysicalDo.getLanguage_id();
		}
		List<Integer> lSupportedLangIds = new ArrayList<Integer> ();
		List listStorelangPhysicalDo = storeentPhysicalDo.getStorelangForStoreent();
		// Collects each supported language id as an Integer, so contains compares it with the
		// user's Integer language id by value.
		for (int i = 0; i < listStorelangPhysicalDo.size(); i++)
		{
			Storelang storelangPhysicalDo = (Storelang)listStorelangPhysicalDo.get(i);		
			lSupportedLangIds.add(new Integer(storelangPhysicalDo.getLanguage_id()));
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "user preferred language: "+ currentUserPreferredLanguageId);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "supported languages: "+ lSupportedLangIds);
		}

		// With user language -2, supported ids [-1, -3] and store default -1, the result is -1;
		// with a null store default, -2 would be returned even though it is unsupported. A null
		// user language is never in the list, so it also falls back whenever a default exists.
		if (!lSupportedLangIds.contains(currentUserPreferredLanguageId) && storeDefaultLanguageId != null) {
			currentUserPreferredLanguageId = storeDefaultLanguageId;
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "User preferred language is not supported by the store. Switch user language to store default language.");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return currentUserPreferredLanguageId;
	}
	
	/**
	 * Fills the noun's user data from the noun attribute mappings through the inherited
	 * populateNameValuePairType, storing every key and value through toString.
	 */
	private void buildUserData(Object aLogicalEntityType, Object aPhysicalEntity)
	throws AbstractApplicationException
	{
		final String METHODNAME = "buildUserData";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLogicalEntityType,
					aPhysicalEntity });

		}

		// Initial capacity only; the map grows with however many attributes the mapping produces.
		Map attributes = new HashMap(2);
		populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);	
		UserDataType userData = getCommerceFoundationFactory().createUserDataType();
		// A fresh UserDataType replaces whatever the noun held; for any other logical type no user
		// data is set and the collected attributes are discarded.
		if (aLogicalEntityType instanceof OnlineStoreType)     
		{
			((OnlineStoreType) aLogicalEntityType).setUserData(userData);				
		}
		Iterator anIter = attributes.entrySet().iterator();
		while (anIter.hasNext())
		{
			Map.Entry anEntry = (Map.Entry) anIter.next();
			// Entries with a null key or a null value are dropped instead of being stored.
			if (anEntry.getKey() != null && anEntry.getValue() != null)
			{
				if (aLogicalEntityType instanceof OnlineStoreType)  
				{
					((OnlineStoreType) aLogicalEntityType).getUserData().getUserDataField().put(anEntry.getKey().toString(),anEntry.getValue().toString());
				}	
			}
		}		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Supplies an empty OnlineStoreType that buildNoun later fills.
	 */
	public Object createNounType() throws AbstractApplicationException
	{
		return getInfrastructureFactory().createOnlineStoreType();
	}
	
	/**
	 * Get Facade Factory
	 * 
	 * @return The Facade factory
	 */
	protected InfrastructureFactory getInfrastructureFactory()
	{
		// Subclasses can override this to supply a different factory; each infrastructure object
		// created in this class through the getter follows that override.
		return InfrastructureFactory.eINSTANCE;
	}

	/**
	 * Get the facade factory
	 * 
	 * @return The facade factory
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory()
	{
		// Overriding this changes most foundation objects built here, but
		// buildOnlineStoreDefaultCatalogType calls CommerceFoundationFactory.eINSTANCE directly
		// for its catalog and store identifiers.
		return CommerceFoundationFactory.eINSTANCE;
	}
	
	/**
	 * Builds one default catalog entry from a Storedefcat row: the catalog id becomes the catalog
	 * identifier, the row id the unique ID and the owning Storeent id the store identifier, each
	 * as decimal text.
	 */
	protected DefaultCatalogType buildOnlineStoreDefaultCatalogType(OnlineStoreType onlineStore, Storedefcat storedefcatDo) throws AbstractApplicationException{
		final String METHODNAME = "buildOnlineStoreRelatedStoreType";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, storedefcatDo);
		}		
		
		DefaultCatalogType defaultCatalogType = getInfrastructureFactory().createDefaultCatalogType();
		defaultCatalogType.setCatalogIdentifier(CommerceFoundationFactory.eINSTANCE.createCatalogIdentifierType());
		defaultCatalogType.getCatalogIdentifier().setUniqueID(Long.toString(storedefcatDo.getCatalog_id()));
		defaultCatalogType.setUniqueID(Long.toString(storedefcatDo.getStoredefcat_id()));
		defaultCatalogType.setStoreIdentifier(CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType());
		defaultCatalogType.getStoreIdentifier().setUniqueID(Long.toString(storedefcatDo.getStoreent_id()));
		
		// Overload resolution picks the protected DefaultCatalogType and Storedefcat version here,
		// because these static types match it more closely than the private Object version.
		buildUserData(defaultCatalogType, storedefcatDo);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return defaultCatalogType;
	}
	/**
	 * build user data for the object DefaultCatalogType
	 * @param aLogicalEntityType
	 * @param aPhysicalEntity
	 * @throws AbstractApplicationException
	 */
	protected void buildUserData(DefaultCatalogType aLogicalEntityType, Storedefcat aPhysicalEntity)
	throws AbstractApplicationException
	{
		final String METHODNAME = "buildUserData";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLogicalEntityType,
					aPhysicalEntity });
		}
		Map attributes = new HashMap(2);
		// Uses the noun-part attribute mappings rather than the noun mappings used by the Object
		// overload.
		populateNameValuePairTypeForNounPart(attributes, aLogicalEntityType, aPhysicalEntity);	
		
		UserDataType userData = getCommerceFoundationFactory().createUserDataType();
		// User data is always replaced, even when no attributes are produced, so a catalog entry
		// ends up with an empty holder rather than none.
		aLogicalEntityType.setUserData(userData);				
		Iterator anIter = attributes.entrySet().iterator();
		while (anIter.hasNext())
		{
			Map.Entry anEntry = (Map.Entry) anIter.next();
			// Null keys and values are skipped, the same as in the noun-level overload.
			if (anEntry.getKey() != null && anEntry.getValue() != null)
			{
				aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(),anEntry.getValue().toString());
			}
		}		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	/**
	 * Populates the name-value pair attributes map for the given noun part
	 * logical object from the physical object property values specified in
	 * the configuration.
	 * 
	 * @param attributes the attributes map to populate
	 * @param aLogicalObject the logical object to populate
	 * @param aPhysicalObject the physical object
	 * 
	 * @exception AbstractApplicationException
	 */
	protected void populateNameValuePairTypeForNounPart(Map attributes, Object aLogicalObject,
			Object aPhysicalObject) throws AbstractApplicationException
	{
		final String METHODNAME = "populateNameValuePairTypeForNounPart";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { attributes,
					SDOInternalHelper.className(aLogicalObject), aPhysicalObject });
		}

		// Add the contract attributes to the map of attributes
		if (getBusinessObjectMediatorConfig() != null)
		{

			// The mapping is looked up for this logical and physical object pair; no mediator
			// config, or no mapping for the pair, leaves the map unchanged.
			BusinessObjectAttributeMappingConfig attribCofig = 
					getBusinessObjectMediatorConfig().getNounPartAttributeMapping(aLogicalObject, aPhysicalObject);
			if(attribCofig != null)
			{
				try
				{
					// Application and runtime exceptions pass through unchanged; only other
					// checked exceptions are wrapped, with the logical object, physical object and
					// map as message parameters.
					buildNameValuePairType(attributes, aPhysicalObject, attribCofig);
				}
				catch (AbstractApplicationException e)
				{
					throw e;
				}
				catch (RuntimeException e)
				{
					throw e;
				}
				catch (Exception e)
				{
					// Wrap any non-AABE exception in a BusinessObjectMediatorException
					throw new BusinessObjectMediatorException("CWXFD3121E", new Object[] {
							aLogicalObject, aPhysicalObject, attributes }, CLASSNAME, METHODNAME,
							e);
				}
			}

		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
