package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grrgstrnt;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftListServerConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Purpose
 * ------- 
 * The ChangeGiftListRegistrantPartMediator class extends from the AbstractChangeGiftListPartMediator class.
 * It provides the GiftListRegistrant noun part mediation.
 */
public class ChangeGiftListRegistrantPartMediator extends AbstractChangeGiftListPartMediator {

	  /**
	   * Class Name.
	   */
	  private static final String CLASSNAME = ChangeGiftListRegistrantPartMediator.class.getName();

	  /**
	   * Logger object initialized.
	   */
	  private static final Logger LOGGER = LoggingHelper.getLogger(ChangeGiftListRegistrantPartMediator.class);

	  /**
	   * Key used by BOD infrastructure to get the XPath expression to GiftListRegistrant noun part.
	   */
	  private static final String[] XPATH = {"/Registrant"};
	  
	  /**
	   * This method creates the new GiftListRegistrant noun part.
	   * 
	   * @param aNoun The noun on which the new noun part is to be added.
	   * @param aNounPart The new noun part to be added.
	   * @throws AbstractApplicationException If any exception occurs during execution.
	   */
	  public void create(final Object aNoun, final Object aNounPart) throws AbstractApplicationException {
	      final String METHODNAME = "create"; 
	      
	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	          LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart}); 
	      }
	      
	      GiftListType aLogicalGiftList = (GiftListType) aNoun;
	      GiftListRegistrantType aLogicalRegistrant = (GiftListRegistrantType) aNounPart;
	      
		  // Create Gift List Registrant
		  if (aLogicalGiftList.getRegistrant() != null) {
			  createGiftListRegistrant(aLogicalGiftList, aLogicalRegistrant);
		  } else if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Registrant noun part is null. Will not create registrant details");			  
		  }	      
		   
	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	          LOGGER.exiting(CLASSNAME, METHODNAME, null);  
	      }
	  }
	  
    /**
     * Creates the Gift List Registrant.
     * 
     * @param aNoun The noun in which the registrant part is added
     * @param aNounPart The registrant part to be created.
     * @throws AbstractApplicationException If an error occurs while creating the registrant.
     * 
     */	  
	  protected void createGiftListRegistrant(Object aNoun, Object aNounPart) throws AbstractApplicationException{
	  
	      final String METHODNAME = "createGiftListRegistrant(Object aNoun, Object aNounPart)";

	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	          LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
	      }
				
		  GiftListType aLogicalGiftList = (GiftListType) aNoun;
		  GiftListRegistrantType aLogicalRegistrant = (GiftListRegistrantType) aNounPart;

		  // Gets the Gift List UniqueID and converts it to Long as Gift List key in Gift List is Long.
		  Long aGiftListId = Long.valueOf(aLogicalGiftList.getGiftListIdentifier().getUniqueID());
		  PhysicalDataContainer physicalDataContainer = getPhysicalDataContainer();
		  // The key is drawn before the object is created so the same id can be set on the row and
		  // logged below.
		  Long  registrantId = physicalDataContainer.getNextPrimaryKey(Grrgstrnt.class);
		  final Grrgstrnt aPhysicalRegistrant = (Grrgstrnt) physicalDataContainer.createPhysicalObject(null, Grrgstrnt.class);
		  aPhysicalRegistrant.setRegistrant_id(registrantId);
		  aPhysicalRegistrant.setGiftregistry_id(aGiftListId);
		  aPhysicalRegistrant.setRgstrnttype(GiftListServerConstants.EC_REGISTRANT_TYPE_REGISTRANT);
		  long userId = GiftCenterComponentHelper.getRunAsId();
		  aPhysicalRegistrant.setUserid(Long.toString(userId));

		  // An empty relation is treated like a missing one and leaves the field unset.
		  if(aLogicalRegistrant.getRelation() != null && aLogicalRegistrant.getRelation().length() > 0){
			  aPhysicalRegistrant.setRelation(aLogicalRegistrant.getRelation());
		  }
		  
		  ContactInfoType registrantAddress = aLogicalGiftList.getRegistrant().getRegistrantAddress();
		  if (registrantAddress != null) {
		      // Get address id.
	    	  Long addressId = createRegistrantAddress(registrantAddress);
		      aPhysicalRegistrant.setAddress_id(addressId);
		      // Without this the setUniqueID call below would fail on a null identifier.
		      if(registrantAddress.getContactInfoIdentifier() == null){
		          ContactInfoIdentifierType contactInfoIdentifier = getCommerceFoundationFactory().createContactInfoIdentifierType();
		          registrantAddress.setContactInfoIdentifier(contactInfoIdentifier);
		      }
		      // The generated address id is written back into the logical noun so the response
		      // carries the new id; an identifier object is created first when the request had
		      // none.
		      registrantAddress.getContactInfoIdentifier().setUniqueID(addressId.toString());
		  } else {
			  // 0 is the marker for "no address"; update relies on it to decide between creating
			  // and updating an address.
			  aPhysicalRegistrant.setAddress_id(0L);
		  }

		  // Populate physical registrant's extended fields
		  updateNameValuePairType(aLogicalRegistrant, aPhysicalRegistrant);
		  
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
        	  LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder().append("New registrant id is ").append(registrantId).toString());
        	  LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder().append("Gift List id is ").append(aGiftListId).toString());
        	  LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder().append("Registrant type is ").append(GiftListServerConstants.EC_REGISTRANT_TYPE_REGISTRANT).toString());
        	  LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder().append("Relation type is ").append(aLogicalRegistrant.getRelation()).toString());
        	  LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder().append("Registrant address id is ").append(aPhysicalRegistrant.getAddress_id()).toString());
          }
			
	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	          LOGGER.exiting(CLASSNAME, METHODNAME);
	      }
	  }
	  
    /**
     * This method updates the GiftListRegistrant which is identified by the GiftList noun and part. 
     * If the physical registrant has no address yet, the registrant address is created,
     * otherwise the existing address is updated.
     * 
     * @param aNoun The GiftList noun
     * @param aNounPart The GiftListRegistrant noun part.
     * @throws AbstractApplicationException If any exception occurs during execution.
     */	  
	  public void update(final Object aNoun, final Object aNounPart) throws AbstractApplicationException {
	      final String METHODNAME = "update"; 

	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	          LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart}); 
	      }
	      
	      GiftListType aGiftListNoun = (GiftListType)aNoun;
	      GiftListRegistrantType aGiftListRegistrantNoun = (GiftListRegistrantType) aNounPart;
	      Grrgstrnt aPhysicalGiftListregistrant = (Grrgstrnt) findPhysicalEntity(aNoun, aNounPart);
	      
	      // When no physical row matches, only the gift list update below runs.
	      if(aPhysicalGiftListregistrant != null){
    	      String relation = aGiftListRegistrantNoun.getRelation();
    	      // Null or empty relation keeps the stored value, so a relation cannot be cleared
    	      // through an update.
    	      if (relation != null && relation.length() != 0) {
    	    	  aPhysicalGiftListregistrant.setRelation(relation);
    	      }	    	      
    	      
    	      // Update registrant address
    	      Graddr aPhysicalRegistrantAddress = aPhysicalGiftListregistrant.getGraddrForGrrgstrnt();
    	      ContactInfoType registrantAddress = aGiftListRegistrantNoun.getRegistrantAddress();
    	      if (registrantAddress != null) {
                  // An address id of 0 means no address row exists, matching the 0 written by
                  // createGiftListRegistrant when no address was supplied; in that case a new
                  // address is created instead of updating the related Graddr.
                  if(aPhysicalGiftListregistrant.getAddress_id() == 0L){
                	  Long addressId = createAddress(getPhysicalDataContainer(), registrantAddress);
                      aPhysicalGiftListregistrant.setAddress_id(addressId);
                  } else {
                      updateAddress(aPhysicalRegistrantAddress, registrantAddress);    	        	  
                  }
    	      }

    	      // Update physical registrant's extended fields
    	      updateNameValuePairType(aGiftListRegistrantNoun, aPhysicalGiftListregistrant);	      
	      }
	      
	      // update gift list
	      GiftCenterComponentHelper.updateGiftList(new Long(aGiftListNoun.getGiftListIdentifier().getUniqueID()));
	      
	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	          LOGGER.exiting(CLASSNAME, METHODNAME, null);
	      }
	  }
	  
    /**
     * @param aNoun The noun on which the component identified by aNounPart will be deleted.
     * @param aNounPart The GiftListRegistrant noun part to be removed.
     */
	  public void delete(final Object aNoun, final Object aNounPart) throws AbstractApplicationException {
		  final String METHODNAME = "delete";

		  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			  LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ aNoun, aNounPart });
			  // Nothing is removed; the registrant row and its address stay in place and only
			  // entry and exit are traced.
			  LOGGER.exiting(CLASSNAME, METHODNAME);
		  }
	  }
	  
	    /**
	     * Retrieves the unique names that correlate to the xPath expression.
	     * Each array member must have an entry in the BOD mediation map in order 
	     * to bind the BOD to the corresponding xPath expression. 
		 *
	     * @return the BOD/xPath key.
	     * 
	     * @see com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator.AbstractChangeGiftListPartMediator#getNounPartXPaths()
	     */
	  public String[] getNounPartXPaths() {
	      return XPATH;
	  }
	  
	/**
	 * Initializes the physical data container with the retrieved entities for the
	 * logical object. Each key in the 'aMapNounPart' parameter is a GiftList noun
	 * mapped to its list of GiftListRegistrant noun parts. The mediator uses the
	 * DataServiceFacade to get a physical data container for the gift list ids and
	 * registrant id found in the map, or an empty container if none are found.
	 * 
	 * @param aMapNounPart The entries in this map includes all the logical entities
	 *        for a request to the data access component BOM.
	 * @return The initialized physical data container.
	 */	
	  protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) throws AbstractApplicationException {
	      final String METHODNAME = "initializePhysicalDataContainer";
	      
          final boolean IS_TRACE_ENABLED = LoggingHelper.isTraceEnabled(LOGGER);
          
	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	          LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aMapNounPart});
	      }
	      
	      PhysicalDataContainer physicalEntities = null;

	      String registrantId = null;
	      List giftIdList = new ArrayList();

	      //get all the gift registry id from the map. 
	      Iterator giftListNounIterator = aMapNounPart.keySet().iterator(); 
	      while (giftListNounIterator.hasNext()) {
	    	  GiftListType aGiftListType = (GiftListType) giftListNounIterator.next();
	    	  if (aGiftListType.getGiftListIdentifier() != null) {
	    		  String uniqueID = aGiftListType.getGiftListIdentifier().getUniqueID();
	    		  // Keys with a null identifier, null id or blank id are skipped entirely, so
	    		  // their registrants never contribute a registrant id either.
	    		  if (uniqueID != null && uniqueID.trim().length() > 0) {
	    			  giftIdList.add(uniqueID);
	    			  
	    			  //The registrant id is taken from the first registrant of the list.
	    			  List aGiftListRegistrantsList = (List) aMapNounPart.get(aGiftListType);
	    			  if (aGiftListRegistrantsList != null && aGiftListRegistrantsList.size() > 0) {
	    				  // Each key with a usable id overwrites registrantId, so after the loop
	    				  // it holds the first registrant of the last gift list visited; map key
	    				  // order decides which one that is.
	    				  registrantId = ((GiftListRegistrantType)aGiftListRegistrantsList.get(0)).getRegistrantID();
	    			  }
	    		  }
	    	  }
	      }

	      // Both a gift list id and a non-empty registrant id are required to query; otherwise an
	      // empty container is returned and findPhysicalEntity will find nothing, which
	      // validateChange reports as _ERR_GIFTLIST_REGISTRANT_NOT_FOUND.
	      if (giftIdList != null && giftIdList.size() > 0 && registrantId != null && registrantId.length() > 0) {
	          SelectionCriteria query = new SelectionCriteria();
	          // The XPath binds both parameters, so the container holds only registrants matching
	          // one of the collected gift list ids and the single registrant id taken below; a
	          // second registrant id in the same request is not loaded.
	          query.setXPathKey("/GiftList[GiftListIdentifier[(UniqueID=)] AND Registrant[(RegistrantID=)]]/Registrant");
	          String updateAccessProfile = getUpdateAccessProfile();
	          query.setAccessProfile(updateAccessProfile);
	          query.setXPathParameter(new RelationalExpression("UniqueID", giftIdList));
	          query.setXPathParameter(new RelationalExpression("RegistrantID", registrantId));
	          
	          if (IS_TRACE_ENABLED) {
				  LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                      "Finding GiftList Registrant by registrantId and registry id");
	        	  LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
	        		  new StringBuilder().append("Registry ID= ").append(giftIdList).toString());	        	  
		    	  LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
		    		  new StringBuilder().append("RegistrantId= ").append(registrantId).toString());
		          LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                      new StringBuilder().append("XPath = ").append(query.getXPathKey()).toString());
		          LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                      new StringBuilder().append("AccessProfile = ").append(query.getAccessProfile()).toString());
	          }
	          physicalEntities = 
	            DataServiceFacade.getInstance("com.ibm.commerce.giftcenter")
	              .getPhysicalDataContainer(query);
	          
	      } else {
	    	  	if (IS_TRACE_ENABLED) {
	    	  		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "Initializing empty physical data container");
	    	  	}
	          physicalEntities = 
	            DataServiceFacade.getInstance("com.ibm.commerce.giftcenter")
	              .getEmptyPhysicalDataContainer();
	      }

	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	          LOGGER.exiting(CLASSNAME, METHODNAME, physicalEntities);
	      }
	      
	      return physicalEntities;
	  }
	  
	 /**
	  * The method resolves a logical object defined by an application noun using
	  * an external identifier. Since the context and rules for the resolution are
	  * application-defined, the specific logic required to perform such a
	  * resolution is isolated from the mediation. 
	  *     
	  * @param aNoun The noun with a relationship defined to a component's application defined business rules data structure.
	  * @param aNounPart The noun part where a relationship is defined to a component's application defined business rules data structure. The external identifer used for the resolution is contained in this noun part. An internal identifier will be placed in the noun part.
	  * @return boolean A flag indicating if the resolution was completed through the mediation framework.
	  */  
	  protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart)throws Exception {
	      final String METHODNAME = "resolveByExternalIdentifier"; 

	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	          LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart}); 
	      }
	    
	      GiftCenterComponentHelper.resolveGiftListRegistrant((GiftListType) aNoun,
	          (GiftListRegistrantType) aNounPart);

	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	          LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.TRUE);
	      }

	      // Always reports the resolution as done by this mediator; any failure surfaces only as
	      // an exception from the helper.
	      return true;
	  }    

    /**
     * This method validates the creation of a GiftListRegistrant noun part. 
     * It identifies all invalid or missing data elements associated with the 
     * GiftListRegistrant noun part and returns them.
     * 
     * @param aNoun The noun which has a relationship to aNounPart
     * @param aNounPart The noun part to be validated  
     * @return List List of ApplicationError
     */
    @Override
    public List validateCreate(Object aNoun, Object aNounPart) throws AbstractApplicationException {
        final String METHODNAME = "validateCreate";
        
      	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});		          	    
    	}
        
  		GiftListType logicalGiftList = (GiftListType) aNoun;
		GiftListRegistrantType giftListRegistrant = (GiftListRegistrantType) aNounPart;
    		
        java.util.List validationErrors = new java.util.ArrayList();
        
        // validate RUNAS user

    	try {
    		// A null run-as id and a failure to obtain it both yield the same
    		// _ERR_GETTING_RUNAS_ID error, so the cause cannot be told apart from the error list.
    		Long runAsId = GiftCenterComponentHelper.getRunAsId();
    		if (runAsId == null) {

    			ApplicationError validateError = new ApplicationError((short) 1, "_ERR_GETTING_RUNAS_ID", new Object[] { aNoun }, LOGGER.getResourceBundleName());
    			validationErrors.add(validateError);
    		}
    	} catch (AbstractApplicationException e) {

			ApplicationError validateError = new ApplicationError((short) 1, "_ERR_GETTING_RUNAS_ID", new Object[] { aNoun }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
    	}

		// validate GiftListRegistrant
    	
    	if (giftListRegistrant == null) {
            ApplicationError validateError = new ApplicationError(
            	(short) 1, "_ERR_REGISTRANT_MISSING", new Object[] { aNoun }, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);    		        	    		
    	} else if (giftListRegistrant.getRegistrantAddress() == null) {
     	   // Only Registry requires Shipping Address.
     	   if (logicalGiftList.isRegistry()) {
	            ApplicationError validateError = new ApplicationError(
   	            	(short) 1, "_ERR_REGISTRANT_ADDRESS_MISSING", new Object[] { aNoun }, LOGGER.getResourceBundleName());
	            validationErrors.add(validateError);    		        	    		     		    
     	   }
     	   // Gift Network does not require Shipping Address, so no validation for address on create.
    	} else {
	       validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator()
	               .validateRegistrantAddressOnCreate(logicalGiftList, giftListRegistrant));
    	}
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
    	}
        		        	
    	return validationErrors;
    }
        
  /**
   * This method will be responsible for validating the change of GiftListRegistrant 
   * noun part. This method identifies existence and retrieves the persisted Gift 
   * List Registrant noun part and then proceeds with validating its data elements. 
   * It then identifies all invalid or missing data elements associated with the 
   * GiftListRegistrant noun part and return.
   * 
   * @param aNoun the GiftList noun
   * @param aNounPart The GiftListRegistrant noun part which is validated.
   * @return List of ApplicationErrors
   * 
   */
  @Override
  public List validateChange(Object aNoun, Object aNounPart) throws AbstractApplicationException {        
      final String METHODNAME = "validateChange";
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart }); 
      }

      List validationErrors = super.validateChange(aNoun, aNounPart);
      
      GiftListType logicalGiftList = (GiftListType) aNoun;
      GiftListRegistrantType logicalRegistrant = (GiftListRegistrantType) aNounPart;
      
      // Part-specific checks run only when the parent validation found no errors, so the caller
      // sees either the parent's errors or these, never both.
      if (validationErrors.size() == 0) {
          /* Validate the presence of the GiftList registrant part noun */
          if (aNounPart == null) { 
              ApplicationError validateError = new ApplicationError((short) 1, "_ERR_MISSING_GIFTLIST_REGISTRANT_PART_NOUN", new Object[] { aNoun, aNounPart }, LOGGER.getResourceBundleName());
              validationErrors.add(validateError);        
              
              // Returns at once because findPhysicalEntity below would fail on a null part.
              return validationErrors;
          }
          
          /* Verify the physical GiftListRegistrant is in the data container */
          Object aPhysicalObject = findPhysicalEntity(aNoun, aNounPart);
          if (aPhysicalObject == null) {
              // This error uses severity 0, unlike the other errors here, which use 1.
              ApplicationError validateError = new ApplicationError((short) 0, "_ERR_GIFTLIST_REGISTRANT_NOT_FOUND", new Object[] { aNoun, aNounPart }, LOGGER.getResourceBundleName());
              validationErrors.add(validateError);
          } else {       	  
        	  // Validate registrant shipping address
        	  if (logicalRegistrant.getRegistrantAddress() != null) {
        		  
	        	   validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator()
	        	           .validateRegistrantAddressOnUpdate(logicalGiftList, logicalRegistrant));		        	   
		          
        		   Grgftreg giftList = (Grgftreg)findGiftListPhysicalEntity(aNoun);  
		          
	        	   Grrgstrnt registrant = (Grrgstrnt)aPhysicalObject;
	        	   // Pre and post event checks apply only when the registrant already has an
	        	   // address; a registrant with id 0 gets only the general update validation.
	        	   if(registrant.getAddress_id() != 0L) {
		        	   // Validate post event shipping address
		        	   if(registrant.getAddress_id() == giftList.getPosteventaddress_id()) { 
				           validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator()
				                   .validateShippingAddressOnUpdate(logicalGiftList, logicalRegistrant.getRegistrantAddress(), "_ERR_POST_EVENT_ADDRESS_MISSING"));
				       }
		        	   
		        	   // Validate pre event shipping address
		        	   if(registrant.getAddress_id() == giftList.getPreeventaddress_id()) {
				           validationErrors.addAll(GiftCenterComponentHelper.getGiftListAddressValidator()
				                   .validateShippingAddressOnUpdate(logicalGiftList, logicalRegistrant.getRegistrantAddress(), "_ERR_PRE_EVENT_ADDRESS_MISSING"));
		        	   }
	        	   }
        	  }
          }
      }
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
      }
      return validationErrors;
  }

  /**
   * This method validates the removal of the Gift List Registrant noun part.
   * No validation is performed; an empty list is always returned.
   * 
   * @param aNoun The GiftList noun 
   * @param aNounPart The Gift List Registrant noun part to be removed.
   * 
   * @return List The list of application error.
   */
  @Override
  public List validateDelete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
      
	  final String METHODNAME = "validateDelete";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart }); 
      }
              
      // A new empty list is returned each time, so callers may add to it safely.
      List validationErrors = new ArrayList();
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
      }
      
      return validationErrors;
  }

  /**
   * Finds a physical entity from the GiftListRegistrant physical data container that corresponds to
   * the logical GiftListRegistrant noun part.
   * 
   * @param aNoun The GiftList noun
   * @param aNounPart The GiftListRegistrant noun part.
   * @return The retrieved physical object.
   */
  public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws AbstractApplicationException {        
      final String METHODNAME = "findPhysicalEntity";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
      }
      
      /* 
       * Match the physical registrant on GiftListIdentifier::UniqueID and RegistrantID
       */
      GiftListType aGiftList = (GiftListType) aNoun;
      GiftListRegistrantType aGiftListRegistrant = (GiftListRegistrantType) aNounPart;
      
      Grrgstrnt matchedPhysicalGiftListRegistrant = null;
      
      // Throws NumberFormatException when either id is null or not numeric, as can happen if the
      // container was built empty because no registrant id was supplied.
      Long giftListUniqueId = new Long(aGiftList.getGiftListIdentifier().getUniqueID());
      Long giftListRegistrantId = new Long(aGiftListRegistrant.getRegistrantID());
      List aListPhysicalGiftList = getPhysicalDataContainer().getPhysicalObjects();
      if (aListPhysicalGiftList != null) {
    	  Iterator objIter = aListPhysicalGiftList.iterator();
          while (objIter.hasNext()) {
              Grrgstrnt matchGiftListRegistrant = (Grrgstrnt) objIter.next();
              // Both the gift registry id and the registrant id must match; the first match wins
              // and the loop stops.
              if (matchGiftListRegistrant != null &&
                 (giftListUniqueId.equals(matchGiftListRegistrant.getGiftregistry_id()) &&
                  giftListRegistrantId.equals(matchGiftListRegistrant.getRegistrant_id()))) {
                  matchedPhysicalGiftListRegistrant = matchGiftListRegistrant;
                  if(LoggingHelper.isTraceEnabled(LOGGER)) {
                      LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                  "Valid GiftListRegistrant physical object found");
                  }               
                  break;
              }
          }
      }
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME, matchedPhysicalGiftListRegistrant);
      }
      return matchedPhysicalGiftListRegistrant;
  }
  
  /**
   * Update A GiftListRegistrant object's name value pair extended fields
   * 
   * @param aNounPart The noun part that has the NameValueType collection.
   * @param aPhysicalEntity The GiftListRegistrant physical data object.
   * 
   * @throws AbstractApplicationException Thrown if any mapping exception occurs.
   */  
  private void updateNameValuePairType(final Object aNounPart, final Object aPhysicalEntity) 
                                    throws AbstractApplicationException {
      final String METHODNAME = "updateNameValuePairType";
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {aNounPart, aPhysicalEntity});
      }
      
      GiftListRegistrantType aGiftListRegistrantType = (GiftListRegistrantType) aNounPart;
      // With no user data nothing is written, so existing extended fields stay as they are.
      if (aGiftListRegistrantType.getUserData() != null) {
          updateNameValuePairType(((GiftListRegistrantType) aNounPart).getUserData().getUserDataField(),
                  aNounPart,
                  aPhysicalEntity);
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME);
      }      
  }
  
  /**
   * Stores the registrant address.
   * 
   * @param contactInfo contact info object, must not be null
   * @return address id of the registrant address 
   */
  @Override
  protected long createRegistrantAddress(ContactInfoType contactInfo) {
	  // Uses the parent container so the address is stored alongside the gift list's own physical
	  // objects.
	  return createAddress(getParentPhysicalDataContainer(), contactInfo);
  }      
 }
