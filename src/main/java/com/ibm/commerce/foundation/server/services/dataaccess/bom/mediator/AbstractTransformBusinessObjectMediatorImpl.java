package com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeMappingConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Base business object mediator that transforms name value pair attributes
 * between the logical and the physical representation.
 */
public class AbstractTransformBusinessObjectMediatorImpl extends AbstractBusinessObjectMediatorImpl {
	
	public static final String COPYRIGHT =
		"(c) Copyright Example Vendor Ltd. 1996,2008";

	private static final String CLASSNAME =
		AbstractTransformBusinessObjectMediatorImpl.class.getName();

	private static final Logger LOGGER =
		LoggingHelper.getLogger(AbstractTransformBusinessObjectMediatorImpl.class);

	private String istrUpdateAccessProfile = null;
	
	/**
	 * Collects the name value pair attributes of the physical object and its children into the map.
	 */
	protected void buildNameValuePairType(Map attributes,Object aPhysicalObject,  BusinessObjectAttributeMappingConfig attribCofig) throws Exception {

		final String METHODNAME = "buildNameValuePairType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				new Object[] {attributes,aPhysicalObject,attribCofig});

		}

		/*
		* Get the Noun Level attributes
		*/
			List aListNounAttributes = 	attribCofig.getAttributes();
			// A null or empty attribute list is skipped, so a mapping with only children still
			// recurses.
			if (aListNounAttributes != null && !aListNounAttributes.isEmpty())
				{
					Iterator anAttribIter = aListNounAttributes.iterator();
					while (anAttribIter.hasNext()) {
						BusinessObjectAttributeConfig aConfig =
							(BusinessObjectAttributeConfig) anAttribIter.next();
							
						// Attributes specific to the NAme Value Pair Type should be populated
						if (!aConfig.isAttribute()){
							String attributeValue = aConfig.getAttributeValue(aPhysicalObject);
							if ( attributeValue != null){
								// A later entry, including one found in a child mapping,
								// overwrites an earlier one with the same logical name.
								attributes
									.put(aConfig.getLogicalName(),attributeValue.trim());
							}
						}
					}
				}
				
		/*
		* Recursively walk through Children
		*/
			List aListChildAttributeMappings = attribCofig.getChildAttributeMappings();
			
			
			// Children are walked depth first in list order; a child without an access method, or
			// whose related object is null, is skipped with its whole subtree.
			if (aListChildAttributeMappings != null
				&& aListChildAttributeMappings.size() > 0) {
				Iterator anAttribMappingIter = aListChildAttributeMappings.iterator();

				while (anAttribMappingIter.hasNext()) {
					BusinessObjectAttributeMappingConfig aMapping =
						(BusinessObjectAttributeMappingConfig) anAttribMappingIter
							.next();
						// The main child of the Name Value Pair type must be populated
							if (aMapping
								.getAccessRelationShipMethod()
								!= null) {
								// The access method is invoked with no arguments, so it must be a
								// no-argument getter on the physical object.
								Object target =
									aMapping
										.getAccessRelationShipMethod()
										.invoke(aPhysicalObject, null);

								if (target != null ) {
	 								buildNameValuePairType(attributes,target,aMapping );
								}
							}
					}
				}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	
		/**
		 * Sets the name value pair attributes of the map on the physical object, creating
		 * relationship objects where needed.
		 */
		protected void updateNameValuePairType(
				PhysicalDataContainer pdc,		
				Map attributes,
				Object aPhysicalObject,
				BusinessObjectAttributeMappingConfig attribCofig)
				throws Exception {
					final String METHODNAME = "updateNameValuePairType";
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.entering(
							CLASSNAME,
							METHODNAME,
							new Object[] {attributes, aPhysicalObject, attribCofig});
			
					}

						Iterator anIter = attributes.entrySet().iterator();
						List updateErrors = new ArrayList();

						while (anIter.hasNext()) {
							Map.Entry anEntry = (Map.Entry) anIter.next();
							String aLogicalName = (String) anEntry.getKey();
							String attributeValue = (String) anEntry.getValue();
							// Entries with a null name or value are ignored, so they can never
							// clear a physical attribute.
							if (aLogicalName != null && attributeValue != null ) {

								// The search walks the whole mapping tree and stops at the first
								// mapping that declares this logical name.
								BusinessObjectAttributeMappingConfig aConfig = 
									findNameValuePairTypeConfig(aLogicalName,attribCofig);
								
								if ( aConfig != null ){
									List aListAttributes = aConfig.getAttributes();
									
									if (aListAttributes != null && !aListAttributes.isEmpty()) {
										Iterator anAttribIter = aListAttributes.iterator();
										
										while (anAttribIter.hasNext()) {
											BusinessObjectAttributeConfig anAttributeConfig =
												(BusinessObjectAttributeConfig) anAttribIter.next();
											
											if  (aLogicalName.equals(anAttributeConfig.getLogicalName())) {
												// We have a match
												Object target = null;
												
												// If there is relationship method then we have to get the 
												// relationship object to set the attributes. 
												if (  aConfig.getAccessRelationShipMethod() != null  ){
													// When the related object is missing it is created,
													// attached and given the parent's key values before
													// any attribute is set on it.
													target = aConfig.getAccessRelationShipMethod().invoke(aPhysicalObject, null) ;

													if (target == null){
														// This can return null when the mapping has no
														// mutator or the mutator takes no parameter; the
														// attribute is then silently skipped.
														target = createRelationObject(pdc, aConfig, aPhysicalObject);
														
														// Now that we have got the child object created, 
														// we will have to populate the  key values
														copyRelationShipValues(aConfig,aPhysicalObject,target);
														
													}
												} else {
													target = aPhysicalObject;
												}
												
												if ( target != null){
													// A failure for one attribute is recorded and the
													// loop continues, so every bad value is reported
													// together.
													try {
														anAttributeConfig.setAttributeValue(aLogicalName, attributeValue, target);
													} catch (Exception e) {
														String msg = null;
														
														if (e instanceof FoundationSystemException){
															LOGGER.logp(
																LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
																CLASSNAME,
																METHODNAME,
																"FoundationSystemException "+ ((FoundationSystemException)e).getMessageKey());
														
															msg = ((FoundationSystemException)e).getLocalizedMessage();

														} else {
															msg = e.getLocalizedMessage();
														}
														
														// The message is substituted into the error text, so
														// null becomes an empty string.
														if (msg == null)
															msg = "";
														
														LOGGER.logp(
															LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
															CLASSNAME,
															METHODNAME,
															"invalid parameter value error " + e);
														ApplicationError updateError =
															new ApplicationError(
																(short) 2,
																"USR.CWXFR0005",
																new Object[] {aLogicalName,attributeValue, msg},
																LOGGER.getResourceBundleName());

														updateErrors.add(updateError);
														
													}
												}
												// only the first matching attribute is handled
												break;
											}
										}
									}
								}
							}
						}
						
						
						// If the error count is more than 0 then we will have to throw a message corresponding to the errors. 
						
						if (updateErrors.size() > 0) {
							throw new FoundationApplicationException(
								updateErrors,
								CLASSNAME,
								METHODNAME,
								null);
						}
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME);
						}
	}
		 
	/**
	 * 
	 * This method recursively looks through the given PAM for a mapping to the specified attribute.
	 * 
	 * @param aLogicalName the logical name of the attribute
	 * @param attribCofig the mapping to search
	 * @return the mapping containing the attribute, or null if none is found
	 */
	private BusinessObjectAttributeMappingConfig findNameValuePairTypeConfig(
		String aLogicalName,
		BusinessObjectAttributeMappingConfig attribCofig) throws Exception {
				
				
		// A null mapping yields null, which also ends the recursion at leaf children.
		if ( attribCofig != null) {
			List aListAttributes = attribCofig.getAttributes();
			if (aListAttributes != null && !aListAttributes.isEmpty()) {
				Iterator anAttribIter = aListAttributes.iterator();
				while (anAttribIter.hasNext()) {
					BusinessObjectAttributeConfig anAttributeConfig =
						(BusinessObjectAttributeConfig) anAttribIter.next();
					// The name is compared against every attribute config here, including non name
					// value pair ones.
					if (aLogicalName.equals(anAttributeConfig.getLogicalName())) {
						// We have a match
						return attribCofig;
					}
				}
			}
			/*
			* Recursively walk through Children
			*/
			List aListChildAttributeMappings =
				attribCofig.getChildAttributeMappings();
			if (aListChildAttributeMappings != null
				&& aListChildAttributeMappings.size() > 0) {
				Iterator anAttribMappingIter =
					aListChildAttributeMappings.iterator();
				while (anAttribMappingIter.hasNext()) {
					BusinessObjectAttributeMappingConfig aMapping =
						(
							BusinessObjectAttributeMappingConfig) anAttribMappingIter
								.next();
					BusinessObjectAttributeMappingConfig aChildAttributeConfig =
						findNameValuePairTypeConfig(aLogicalName, aMapping);
					if (aChildAttributeConfig != null) {
						return aChildAttributeConfig;
					}
				}
			}
		}
		return null;
	}  
	
	
	 
	
	/**
	 * Creates a physical object to be the child of the specified parent physical object.
	 * 
	 * @param pdc the physical data container creating the object
	 * @param aConfig the relationship mapping
	 * @param aPhysicalObject the parent physical object
	 * @return the created child object, or null if it could not be created
	 */
	protected Object createRelationObject(
			PhysicalDataContainer pdc,
			BusinessObjectAttributeMappingConfig aConfig,
			Object aPhysicalObject)throws Exception{
				
		/** 
		 * Create a new relation objects.
		 */
		Object aChlildPhysicalObject = null;
		
		// use the relationship mutator to attach the new child

		Method aMutator = aConfig.getMutateRelationShipMethod();

		// Without a mutator nothing is created and null is returned.
		if (aMutator != null) {
			// the type of the first parameter is the type of the child
			Class[] parameters = aMutator.getParameterTypes();
			if (parameters != null && parameters.length > 0) {
				// The child type comes from the mutator's first parameter, and the new object is
				// attached to the parent through that same mutator.
				aChlildPhysicalObject =	pdc.createPhysicalObject(		
					aPhysicalObject,
					parameters[0]);

				aMutator.invoke(aPhysicalObject,
						aChlildPhysicalObject);
			}
		}
		
		return aChlildPhysicalObject;
	}
	
	
	
	/**
	 * Copies each key value from the parent onto the child using the access and mutate method
	 * pairs of the mapping; a null parent key leaves the child field unchanged.
	 */
	protected void copyRelationShipValues(
		BusinessObjectAttributeMappingConfig aConfig, 
		Object aParentPhysicalObject, 
		Object aChlildPhysicalObject ) throws Exception {
		
		Map aMapRelationShipMethods = aConfig.getRelationShipMethods(aParentPhysicalObject);

		  // Nothing is copied when the parent is null, though the method map is still requested
		  // for it first.
		  if (aMapRelationShipMethods != null && aParentPhysicalObject != null ) {

			  Iterator methodIterator =
				  aMapRelationShipMethods.entrySet().iterator();

			  while ( methodIterator.hasNext() ) {

				  Map.Entry aMethodEntry = (Map.Entry) methodIterator.next();

				  Method accessMethod = (Method) aMethodEntry.getKey();

				  Method mutateMethod = (Method) aMethodEntry.getValue();

				  if ( accessMethod != null && mutateMethod != null){
					  Object aParentKey = accessMethod.invoke(aParentPhysicalObject, null);
					  if (aParentKey != null){
						  mutateMethod.invoke(
							aChlildPhysicalObject, aParentKey);
					  }
     
				  }
			  }
		  } 

	}
	
	/**
	 * Stored only; this class never reads the profile itself.
	 */
	public void setUpdateAccessProfile(String astrAccessProfile) {
		this.istrUpdateAccessProfile = astrAccessProfile;
	}
	
	public String getUpdateAccessProfile() {
		return this.istrUpdateAccessProfile;
	}
}
