/*
 * Maps contact-info parts of an online store onto two kinds of stored rows: a store description
 * row (Storeentds), keyed by store ID and language, and the store address row (Staddress) it links
 * to. initializePhysicalDataContainer collects the store IDs from every incoming part and loads
 * the matching rows in one query. findPhysicalEntity then picks the row for one store and language
 * out of that container, and create, update and validateChange all rely on it, so the container
 * must be loaded first. create reuses or builds the description row, always allocates a fresh
 * address row and stamps a generated identifier onto the part. create and update both copy values
 * through setContactInfoHelper, which writes only the non-null values it finds.
 */
package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.FaxType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneType;
import com.ibm.commerce.foundation.common.datatypes.impl.ContactInfoTypeImpl;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.impl.OnlineStoreTypeImpl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Staddress;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeentds;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentdsImpl;
import com.ibm.commerce.infrastructure.facade.server.metadata.InfrastructureMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Part Mediator implementation that handles Change create, update, delete for OnlineStore/ContactInfo part.
 *
 *
 */
public class ChangeOnlineStoreContactInfoPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

   /**
    * Copyright string
    */
   public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

   private final static String CLASSNAME = ChangeOnlineStoreContactInfoPartMediator.class.getName();
   private final static Logger LOGGER    =
        LoggingHelper.getLogger(ChangeOnlineStoreContactInfoPartMediator.class);

   /**
    * Returned by getNounPartXPaths as the set of noun part paths this mediator is registered to
    * handle.
    */
   private static final String[] XPATH = new String[] { "/OnlineStoreContactInfo[]" };

   /**
    * STORECONTACT and SEPARATOR build the address nickname in create; for example, store
    * identifier "MyStore" and language "1" give "MyStore?1?StoreContact".
    */
   private static final String STORECONTACT = "StoreContact";
   private static final String SEPARATOR = "?";

   /*
    * (non-Javadoc)
    *
    * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BaseChangePartMediator#create(java.lang.Object,
    *      java.lang.Object)
    */
   public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {
      // Adds a contact to a store for the part's language, reusing that language's description row
      // when findPhysicalEntity finds one and creating it otherwise, then always creating a new
      // address row and linking it to the description row.
      String METHODNAME = "create";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
      }

      // Both casts throw ClassCastException if the framework passes other noun or part types.
      OnlineStoreType onlineStore = (OnlineStoreType) aNoun;
      ContactInfoType contactInfo = (ContactInfoType) aNounPart;
      CommerceFoundationFactory foundationFactory = getCommerceFoundationFactory();
      // A null result means the container loaded in initializePhysicalDataContainer holds no row
      // for this store ID and language yet.
      Storeentds storeentdsPhysicalDo = (Storeentds) findPhysicalEntity(aNoun, aNounPart);

      if (storeentdsPhysicalDo == null) {
        //Create Storeentds object
        storeentdsPhysicalDo = (Storeentds) getPhysicalDataContainer().createPhysicalObject(null, Storeentds.class);
        // Language and store unique ID must be numeric strings; Integer.parseInt throws
        // NumberFormatException otherwise, before anything is linked.
        storeentdsPhysicalDo.setLanguage_id(Integer.parseInt(contactInfo.getLanguage()));
        storeentdsPhysicalDo.setStoreent_id(Integer.parseInt(onlineStore.getOnlineStoreIdentifier().getUniqueID()));
        // A newly created description row starts its optimistic counter at zero.
        storeentdsPhysicalDo.setOptcounter(new Short((short)0));
      }

      //Create Staddress object
      Staddress staddressPhysicalDo = (Staddress) getPhysicalDataContainer().createPhysicalObject(null, Staddress.class);
      // The container's next key serves as both the address row ID and, below, the contact
      // identifier's unique ID, so the caller's part ends up carrying the key of the row just
      // created.
      Long staddressPhysicalDoPK = getPhysicalDataContainer().getNextPrimaryKey(Staddress.class);
      staddressPhysicalDo.setStaddress_id(staddressPhysicalDoPK.intValue());

      //Set the new ContactIdentifier
      ContactInfoIdentifierType contactInfoIdentifier = foundationFactory.createContactInfoIdentifierType();
      // For example, a key of 10001 gives the unique ID string "10001", which update later
      // compares against the address row ID.
      contactInfoIdentifier.setUniqueID(staddressPhysicalDoPK.toString());

      //get the storeent object  via StoreIdentifer: used for member id setting
      Storeent storeentPhysicalDo = getStoreEnt(onlineStore.getOnlineStoreIdentifier().getUniqueID());

      //Link the Storeentds to the new Staddress
      storeentdsPhysicalDo.setStaddressForStoreentds2(staddressPhysicalDo);

      // The person on the external identifier is the store's owning member, taken from the store
      // row fetched by getStoreEnt; setContactInfoHelper copies it into the address row's member
      // ID.
      PersonIdentifierType person = foundationFactory.createPersonIdentifierType();
      person.setUniqueID(String.valueOf(storeentPhysicalDo.getMember_id()));

      ContactInfoExternalIdentifierType contactInfoExternalIdentifier = foundationFactory.createContactInfoExternalIdentifierType();
      // The nickname is the store row's identifier, the part's language and the fixed word joined
      // with "?", so each store and language gets its own nickname.
      contactInfoExternalIdentifier.setContactInfoNickName(new StringBuilder(String.valueOf(storeentPhysicalDo.getIdentifier())).append(SEPARATOR).append(contactInfo.getLanguage()).append(SEPARATOR).append(STORECONTACT).toString());
      contactInfoExternalIdentifier.setPersonIdentifier(person);

      // The identifier must be attached to the part before setContactInfoHelper runs, because the
      // helper reads member ID and nickname from the part's identifier; without this step the new
      // address row would get neither.
      contactInfoIdentifier.setExternalIdentifier(contactInfoExternalIdentifier);
      contactInfo.setContactInfoIdentifier(contactInfoIdentifier);


      //Set Staddress fields:
      setContactInfoHelper(contactInfo, staddressPhysicalDo);
      // A new address row also starts its optimistic counter at zero.
      staddressPhysicalDo.setOptcounter(new Short((short)0));

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }

   }

   /*
    * (non-Javadoc)
    *
    * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BaseChangePartMediator#update(java.lang.Object,
    *      java.lang.Object)
    */
   public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
      // Applies the part's values to the address row linked from the store's description row for
      // the part's language, but only when the part names that exact address.
      String METHODNAME = "update";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
      }

      StoreentdsImpl storeentdsPhysicalDo = (StoreentdsImpl) findPhysicalEntity(aNoun, aNounPart);
      Staddress staddressPhysicalDo = storeentdsPhysicalDo.getStaddressForStoreentds2();

      ContactInfoType contactInfo = (ContactInfoType) aNounPart;
      ContactInfoIdentifierType contactInfoIdentifier = contactInfo.getContactInfoIdentifier();

      if (contactInfoIdentifier != null) {
    	// The part's unique ID is parsed as an int and must equal the linked row's ID; for example
    	// "10001" against address ID 10001 updates, while "10002" or a missing identifier leaves
    	// the row unchanged.
    	if (Integer.parseInt(contactInfoIdentifier.getUniqueID()) == staddressPhysicalDo.getStaddress_id()) {
	    	//Update fields:
	        setContactInfoHelper(contactInfo, staddressPhysicalDo);
    	}
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BaseChangePartMediator#delete(java.lang.Object,
    *      java.lang.Object)
    */
   public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
      // Only traces entry and exit; neither the description row nor the address row is changed
      // here.
      String METHODNAME = "delete";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BaseChangePartMediator#getNounPartXPaths()
    */
   public String[] getNounPartXPaths() {
      // Returns the static array itself instead of a copy.
      return ChangeOnlineStoreContactInfoPartMediator.XPATH;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#initializePhysicalDataContainer(java.util.Map)
    */
   protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) throws DataMediatorException {
      // Loads, in one query, the description rows for every store that appears among the incoming
      // parts, so later per-part lookups scan memory instead of querying again.
      String METHODNAME = "initializePhysicalDataContainer";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart });
      }

      // The map size only sets the initial capacity; the list grows with the number of parts, not
      // the number of map entries.
      List<String> elementIdList = new ArrayList<String>(aMapNounPart.size());
      PhysicalDataContainer pdc = null;

      Collection values = aMapNounPart.values();
      Iterator valueIterator = values.iterator();

      while (valueIterator.hasNext()) {
         // Each map value must be an ArrayList of ContactInfoTypeImpl parts whose container is an
         // OnlineStoreTypeImpl; other types fail with ClassCastException.
         ArrayList arrayList = (ArrayList) valueIterator.next();

         for (int i = 0; i < arrayList.size(); i++) {
            ContactInfoTypeImpl aContactInfoNoun = (ContactInfoTypeImpl) arrayList.get(i);
            OnlineStoreTypeImpl aOnlineStoreNoun = (OnlineStoreTypeImpl) aContactInfoNoun.getContainer();
            // Parts whose store has no identifier, or a null or blank unique ID, add nothing;
            // duplicates are kept, so two parts for store "10101" add that ID twice.
            if (aOnlineStoreNoun.getOnlineStoreIdentifier() != null) {
            	String uniqueID = aOnlineStoreNoun.getOnlineStoreIdentifier().getUniqueID();
            	if (uniqueID != null && uniqueID.trim().length() > 0){
            		elementIdList.add(uniqueID);
            	}
            }
         }
      }

      if (elementIdList.size() > 0) {
         SelectionCriteria anExpression = new SelectionCriteria();
         // The UniqueID placeholder in this path key is filled from the list bound below,
         // selecting contact rows for all collected stores at once.
         anExpression.setXPathKey("/OnlineStoreContact[StoreIdentifier[(UniqueID=)]]");
         // The update access profile decides which related data the query returns with each row,
         // logged at FINE for tracing.
         String accessProfile = getUpdateAccessProfile();
         LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
               "The update access profile name: " + accessProfile);
         anExpression.setAccessProfile(accessProfile);

         // The whole ID list is bound as the single UniqueID parameter, so one query covers every
         // store instead of one query per store.
         anExpression.setXPathParameter(new RelationalExpression("UniqueID", elementIdList));
         pdc = DataServiceFacade.getInstance("com.ibm.commerce.infrastructure").getPhysicalDataContainer(anExpression);

      } else {
         // With no usable store ID, an empty container is returned, so findPhysicalEntity finds
         // nothing and validateChange reports every part as not found.
         pdc = InfrastructureMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
      }
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      return pdc;

   }

   /*
    * (non-Javadoc)
    *
    * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#resolveByExternalIdentifier(java.lang.Object,
    *      java.lang.Object)
    */
   protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
      // Returns false for any input without inspecting the noun or part.
      String METHODNAME = "resolveByExternalIdentifier";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      return false;

   }

   /*
    * (non-Javadoc)
    *
    * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#validateCreate(java.lang.Object,
    *      java.lang.Object)
    */
   public List validateCreate(Object aNoun, Object aNounPart) throws DataMediatorException {
      // Reports no create checks, returning null without inspecting either argument.
      String METHODNAME = "validateCreate";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      return null;

   }

   /*
    * (non-Javadoc)
    *
    * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#validateChange(java.lang.Object,
    *      java.lang.Object)
    */
   public List validateChange(Object aNoun, Object aNounPart) throws DataMediatorException {
      // Produces one error when no description row exists for the part's store ID and language,
      // and an empty list otherwise.
      String METHODNAME = "validateChange";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
      }

      List validationErrors = new ArrayList();
      Storeentds storeentPhysicalDo = (Storeentds) findPhysicalEntity(aNoun, aNounPart);

      if (storeentPhysicalDo == null) {
         // The error carries the message key, the noun as its only substitution value and the
         // logger's resource bundle name for message lookup.
         ApplicationError validateError =
            new ApplicationError(
               (short) 0,
               "_APP_ONLINESTORE_NOT_FOUND",
               new Object[] { aNoun },
               LOGGER.getResourceBundleName());
         validationErrors.add(validateError);
      }
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
      }
      return validationErrors;

   }

   /**
    * Reports no delete checks, returning null without inspecting either argument.
    */
   public List validateDelete(Object aNoun, Object aNounPart) throws DataMediatorException {
      String METHODNAME = "validateDelete";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      return null;

   }

   /*
    * (non-Javadoc)
    *
    * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectPartMediator#findPhysicalEntity(java.lang.Object,
    *      java.lang.Object)
    */
   public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {
      // Scans the container's objects linearly, casting each to StoreentdsImpl, and returns the
      // first one whose store ID and language both match the noun's store and the part's language;
      // null when none matches.
      String METHODNAME = "findPhysicalEntity";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
      }

      OnlineStoreTypeImpl   aOnlineStore = (OnlineStoreTypeImpl) aNoun;
      ContactInfoTypeImpl   aOnlineStoreContactInfo = (ContactInfoTypeImpl) aNounPart;
      StoreentdsImpl        storeentdsPhysicalDo = null;

      // get the PhysicalOnlineStoreContact list from the data container
      List aListPhysicalOnlineStoreContact = getPhysicalDataContainer().getPhysicalObjects();

      // find the OnlineStoreContact with matching store ID and language
      if (aListPhysicalOnlineStoreContact != null) {
         for (Iterator i = aListPhysicalOnlineStoreContact.iterator(); i.hasNext(); ) {
            storeentdsPhysicalDo = (StoreentdsImpl) i.next();

            // Both IDs are reparsed for every row; for example store "10101" and language "-1"
            // match only a row with store ID 10101 and language ID -1.
            if (  Integer.parseInt(aOnlineStore.getOnlineStoreIdentifier().getUniqueID()) == storeentdsPhysicalDo.getStoreent_id() &&
            	  Integer.parseInt(aOnlineStoreContactInfo.getLanguage()) == storeentdsPhysicalDo.getLanguage_id()
               ) {
               break;
            } else {
         		// Clearing the variable after each miss ensures a scan that ends without a match
         		// returns null rather than the last row examined.
         		storeentdsPhysicalDo = null;
            }
         }
      }
      else {
    	  // A container that reports no object list also yields null.
    	  storeentdsPhysicalDo = null;
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }

      return storeentdsPhysicalDo;
   }

   /**
    * Utility method to update the user data name-value pairs present in the Noun OnlineStore.
    *
    * @param aNoun
    * @param aPhysicalEntity
    */
   private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
      // Passes the noun's user data fields and the physical entity to the inherited three-argument
      // overload; a noun without user data leaves the entity as it is.
      String METHODNAME = "updateNameValuePairType";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });
      }

      if(
         ((OnlineStoreType) aNoun).getUserData() != null){
         //update the user data fields for this noun
         updateNameValuePairType(
            ((OnlineStoreType) aNoun).getUserData().getUserDataField(),
            aNoun,
            aPhysicalEntity);

      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }

   }

   /**
    * Copies contact values from the part into the address row, writing each column only when its
    * source value is non-null, so a null in the part never clears an existing column.
    */
   private void setContactInfoHelper(ContactInfoType locationInfo, Staddress staddressPhysicalDo) {

      String METHODNAME = "setContactInfoHelper";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { locationInfo, staddressPhysicalDo });
      }

      //Set the member id and nickname from the contact identifier in Staddress table
      ContactInfoIdentifierType contactInfoIdentifier = locationInfo.getContactInfoIdentifier();
      // The part must already carry a contact identifier: create attaches one before calling here
      // and update checks for it first, so a null identifier would throw.
      ContactInfoExternalIdentifierType contactInfoExternalIdentifier = contactInfoIdentifier.getExternalIdentifier();
      if(contactInfoExternalIdentifier != null) {
         // When an external identifier is present, it must carry a person identifier for this step
         // to work.
         PersonIdentifierType person = contactInfoExternalIdentifier.getPersonIdentifier();
         if(person.getUniqueID() != null) {
            // A person unique ID that is not a numeric string makes Long.parseLong throw
            // NumberFormatException.
            staddressPhysicalDo.setMember_id(Long.parseLong(person.getUniqueID()));
         }
         if (contactInfoExternalIdentifier.getContactInfoNickName() != null) {
           staddressPhysicalDo.setNickname(contactInfoExternalIdentifier.getContactInfoNickName());
         }
      }

      //get the contact name for the storecontact from the contactinfo
      PersonNameType personName = locationInfo.getContactName();

      if (personName != null) {
        if (personName.getPersonTitle() != null) {
        	staddressPhysicalDo.setPersontitle(personName.getPersonTitle());
        }
        if (personName.getBusinessTitle() != null) {
        	staddressPhysicalDo.setBusinesstitle(personName.getBusinessTitle());
        }
        if (personName.getFirstName() != null) {
        	staddressPhysicalDo.setFirstname(personName.getFirstName());
        }
        if (personName.getLastName() != null) {
        	staddressPhysicalDo.setLastname(personName.getLastName());
        }
        if (personName.getMiddleName() != null) {
        	staddressPhysicalDo.setMiddlename(personName.getMiddleName());
        }
      }

      //get the address from contactinfo in entity layer
      AddressType address = locationInfo.getAddress();

      if (address != null) {

         // get the addressLine information and populate the staddress table
         List<String> addressLine = address.getAddressLine();

         if (addressLine != null) {
            // Only the first three lines are stored, in address1 to address3; a fourth line is
            // ignored, and a null line leaves its column unchanged.
            for (int i = 0; i < addressLine.size(); i++) {
               if (i == 0 && addressLine.get(0) != null) {
            	   staddressPhysicalDo.setAddress1(addressLine.get(0));
               }
               if (i == 1 && addressLine.get(1) != null) {
            	   staddressPhysicalDo.setAddress2(addressLine.get(1));
               }
               if (i == 2 && addressLine.get(2) != null) {
            	   staddressPhysicalDo.setAddress3(addressLine.get(2));
               }
            }
         }

         // City, state, country and postal code are each copied only when present.
         if (address.getCity() != null) {
        	 staddressPhysicalDo.setCity(address.getCity());
         }

         if (address.getStateOrProvinceName() != null) {
        	 staddressPhysicalDo.setState(address.getStateOrProvinceName());
         }

         if (address.getCountry() != null) {
        	 staddressPhysicalDo.setCountry(address.getCountry());
         }

         if (address.getPostalCode() != null) {
        	 staddressPhysicalDo.setZipcode(address.getPostalCode());
         }

      }

      //Set physical entity with attributes from the contactinfo
      TelephoneType telephone1 = locationInfo.getTelephone1();
      // Telephone, email and fax values each need both the wrapper object and its value to be
      // non-null before the column is written.
      if ((telephone1 != null) && (telephone1.getValue() != null)) {
         staddressPhysicalDo.setPhone1(telephone1.getValue());
      }
      TelephoneType telephone2 = locationInfo.getTelephone2();
      if ((telephone2 != null) && (telephone2.getValue() != null)) {
         staddressPhysicalDo.setPhone2(telephone2.getValue());
      }
      EmailAddressType emailAddress1 = locationInfo.getEmailAddress1();
      if ((emailAddress1 != null) && (emailAddress1.getValue() != null)) {
         staddressPhysicalDo.setEmail1(emailAddress1.getValue());
      }
      EmailAddressType emailAddress2 = locationInfo.getEmailAddress2();
      if ((emailAddress2 != null) && (emailAddress2.getValue() != null)) {
         staddressPhysicalDo.setEmail2(emailAddress2.getValue());
      }
      FaxType fax1 = locationInfo.getFax1();
      if ((fax1 != null) && (fax1.getValue() != null)) {
         staddressPhysicalDo.setFax1(fax1.getValue());
      }
      FaxType fax2 = locationInfo.getFax2();
      if ((fax2 != null) && (fax2.getValue() != null)) {
         staddressPhysicalDo.setFax2(fax2.getValue());
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }

   }

   /**
    * Gets the {@link CommerceFoundationFactory}
    * @return
    */
   protected CommerceFoundationFactory getCommerceFoundationFactory() {
      // Being protected and non-final, this method can be overridden in a subclass to supply a
      // different factory to create.
      return CommerceFoundationFactory.eINSTANCE;
   }
   
   /**
    * Fetches the single store row for one store unique ID, returning null when the query throws
    * DataMediatorException or the container has no object list.
    */
   private Storeent getStoreEnt(String elementId) {
	      String METHODNAME = "getStoreEnt";

	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	         LOGGER.entering(CLASSNAME, METHODNAME, elementId);
	      }
	      Storeent storeentPhysicalDo = null;
	      List elementIdList = new ArrayList();
	      PhysicalDataContainer pdc = null;
	      SelectionCriteria anExpression = new SelectionCriteria();
	      // Uses the same single-placeholder pattern as initializePhysicalDataContainer, but with
	      // a one-element ID list and the store path instead of the store contact path.
	      anExpression.setXPathKey("/OnlineStore[StoreIdentifier[(UniqueID=)]]");
	      String accessProfile = getUpdateAccessProfile();
	      LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
	            "The update access profile name: " + accessProfile);
	      elementIdList.add(elementId);
	      anExpression.setAccessProfile(accessProfile);

	      anExpression.setXPathParameter(new RelationalExpression("UniqueID", elementIdList));

	      try {
	    	  // Retrieve the physical data container
		      pdc = DataServiceFacade.getInstance("com.ibm.commerce.infrastructure").getPhysicalDataContainer(anExpression);
		      List aListPhysicalOnlineStore = pdc.getPhysicalObjects();
		      if (aListPhysicalOnlineStore != null) {
		    	  // Since the query names a single store ID, the first object is taken as that
		    	  // store's row.
		    	  storeentPhysicalDo = (Storeent) aListPhysicalOnlineStore.get(0);
		      } else {
		    	  // this is not expected
		    	  LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
		    			  "The storeent list is empty for id: " + elementId);
		      }
	      }
	      catch (DataMediatorException e) {
		      // The exception is logged at FINE and not rethrown, leaving the result null for the
		      // caller.
		      LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
		    		  "DataMediatorException: " + e);
	      }

	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	         LOGGER.exiting(CLASSNAME, METHODNAME);
	      }

	      return storeentPhysicalDo;
   }

}
