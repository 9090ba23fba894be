/*
 * Adds change control metadata to the response of an Insert More Data action, telling the client
 * for each returned noun and each of its changeable parts whether it can be modified.
 * performExecute() first checks the request version, then uses the first noun to find a change
 * control mediator and initializes it with all nouns. It adds one ResponseActionCriteriaType to
 * the Show element and fills it with one MetadataType per noun and per set part, each carrying an
 * XPath-like reference built from the noun name and 1-based positions. buildMetadata() turns the
 * mediator's canModify() result and extra metadata map into the properties of each entry.
 */
package com.ibm.commerce.foundation.server.command.bod.bom;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MetadataPropertyType;
import com.ibm.commerce.foundation.common.datatypes.MetadataType;
import com.ibm.commerce.foundation.common.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediatorFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;
import com.ibm.commerce.foundation.server.util.version.VersionHelper;

import commonj.sdo.DataObject;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The purpose of this class is to add change control meta data information to
 * what may have been requested as part of an "Insert More ... Data" action,
 * telling whether the noun and its parts can be modified.
 */
public class InsertMoreNounChangeControlMetaDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements
		AbstractInsertMoreNounDataCmd {
	
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	private static final String CLASSNAME = InsertMoreNounChangeControlMetaDataCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreNounChangeControlMetaDataCmdImpl.class);

	/**
	 * Name of the property whose value is the string form of canModify() for the referenced noun
	 * or part.
	 */
	public static final String CANMODIFY_PROPERTY = "modifiable";

	/**
	 * Usage value set on every metadata entry this command creates.
	 */
	public static final String METADATA_USAGE = "changeControl";

	/**
	 * Adds change control meta data to the response, but only if the request
	 * version of the client supports ResponseActionCriteriaType elements.
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
				
        // the client does NOT understand the _wcf:ResponseCriteriaType 
		boolean wcfResponseActionCriteriaNotSupported = -1 == VersionHelper.compareRequestVersion("6.0.0.6") ;
		// A request version comparison result of -1 is treated as a client that does not
		// understand response action criteria, and then nothing is added; any other result goes on
		// to add the metadata.
		if (wcfResponseActionCriteriaNotSupported) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME,
						"the client does NOT understand the _wcf:ResponseCriteriaType : wcfResponseActionCriteriaNotSupported = "
								+ wcfResponseActionCriteriaNotSupported);
			}
		} else {
	        // the client does understand the _wcf:ResponseCriteriaType
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME,
						"the client does understand the _wcf:ResponseCriteriaType : wcfResponseActionCriteriaNotSupported = "
								+ wcfResponseActionCriteriaNotSupported);
			}
			// With a null or empty noun list there is nothing to describe, so only a trace line is
			// written.
			List nouns = getNouns() ;
			if (nouns != null && nouns.size() > 0) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"nouns are being returned.");
				}
				// The mediator found for the first noun is used for every noun in the list; if
				// none is registered, only a trace is written and the response stays unchanged.
				ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator = 
					(ChangeControlBusinessObjectMediator)BusinessObjectMediatorFactory.getInstance(ExecutionContext.getInstance().getComponentId()).
						getBusinessObjectMediator(nouns.get(0), ChangeControlBusinessObjectMediator.class);			
				
				if (changeControlBusinessObjectMediator != null) {
					// change control mediator is supported
					// so lets work out what the noun that is being returned looks like?
					
					String nounName = null ;
					DataObject getDO = (DataObject)getGet();
					// The noun name comes from the Get element's container type: for a type named
					// "GetWidgetDataAreaType", removing "DataAreaType" gives "GetWidget" and
					// removing "Get" gives "Widget". replaceAll removes every occurrence,
					// including any inside the noun name itself.
					if(getDO != null && getDO.getContainer() != null) {
						String getDOContainerName = getDO.getContainer().getType().getName() ;
						String tmpNounName = getDOContainerName.replaceAll("DataAreaType", "") ;
						nounName = tmpNounName.replaceAll("Get", "") ;							
					} else {
						// derive the noun name from the type name of the first noun
						final DataObject dataObject = (DataObject)nouns.get(0);
						// Fallback when there is no Get container: a type named "widgetType" has
						// its first letter capitalized to "WidgetType" and "Type" removed to give
						// "Widget".
						final StringBuffer tmp = new java.lang.StringBuffer(dataObject.getType().getName());
						tmp.setCharAt(0, Character.toUpperCase(tmp.charAt(0)));
						nounName = tmp.toString().replaceAll("Type", "");
					}
								
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME, METHODNAME,
								"the name of the noun is : " + nounName);
					}
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME, METHODNAME,
								"lets start adding the change control meta data.....");
					}
					CommerceFoundationFactory commerceFoundationFactory =
						getCommerceFoundationFactory() ;
			                
			        // add the response criteria
					ResponseActionCriteriaType responseActionCriteria = 
						commerceFoundationFactory.createResponseActionCriteriaType() ;
					
					// The criteria object is attached to the Show element before it holds any
					// metadata; entries added to it later in the loop end up in the response
					// through this same object.
					getShow().getResponseCriteria().add(responseActionCriteria);
		            
					// The mediator is initialized with all nouns before it is asked for its
					// changeable parts or used by buildMetadata(), the same order read() uses in
					// the command base classes.
					changeControlBusinessObjectMediator.initialize(nouns);
					List changeControlPartsXPath = changeControlBusinessObjectMediator.getChangeControlNounParts() ; 
					
					Iterator itr = nouns.iterator();
			        // Position of the noun in the response, counted from 1 in XPath style and
			        // incremented once per noun.
			        int i = 1;
			        while (itr.hasNext()) {
	
			            Object noun = itr.next();
	
			            // For the noun name "Widget", the second noun gets the reference
			            // "/Widget[2]".
			            String referenceToNoun = "/" + nounName + "[" + i
			                    + "]";
			
		               MetadataType metaData = buildMetadata(changeControlBusinessObjectMediator,
		            		referenceToNoun, noun, noun) ;
	                   responseActionCriteria.getMetadata().add(metaData) ;

	                   // Each entry in the mediator's list is a path to a changeable part, with at
	                   // most one nesting level handled: a parent segment and the rest as a child
	                   // path.
	                   if (changeControlPartsXPath != null && changeControlPartsXPath.size() > 0) {
	                	  	if (LoggingHelper.isTraceEnabled(LOGGER)) {
	     						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "noun is divided into changeable parts");
	     					}
	                	   // we need to add the details for the changeable parts as well
	                	   DataObject dataObject = (DataObject)noun ;
	                	   Iterator changePartsXPathItr = changeControlPartsXPath.iterator() ;
	                	   while (changePartsXPathItr.hasNext()) {
	                		   String objectPath = (String)changePartsXPathItr.next() ;
	                		   String delimiter = "/" ;
	                		   String childObjectPath = null ;
	                		   String parentObjectPath = null ;
	                		   // Only the first "/" splits the path: "Part/Child" gives parent
	                		   // "Part" and child "Child", and "A/B/C" gives parent "A" and child
	                		   // "B/C".
	                		   if (objectPath != null && objectPath.contains(delimiter)) {
	                			   // if the objectPath has more than one level,
	                			   // split it into the top level and the rest
	                			   childObjectPath = objectPath.substring(objectPath.indexOf(delimiter) + delimiter.length()) ;
	                			   parentObjectPath = objectPath.substring(0, objectPath.indexOf(delimiter)) ;
	                			   objectPath = parentObjectPath ;
	                			   
	                			  	if (LoggingHelper.isTraceEnabled(LOGGER)) {
	 									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
	                    					"the noun part has more than one level: objectPath=" + objectPath +
	                    					" childObjectPath=" + childObjectPath );
	            						}
	                			   
	                		   }
	                		   
	                		   // Parts that are not set on the noun get no metadata entry.
	                		   if (dataObject.isSet(objectPath)) {
	                			   // the part is set, we need to add the meta data
	                			   Object changeableControlPart = dataObject.get(objectPath) ;
	                			   if (LoggingHelper.isTraceEnabled(LOGGER)) {
	      								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
	                   					   "build meta data for " + changeableControlPart);
	               				}
	                			   // A multi-valued part gets one entry per element, numbered from
	                			   // 1: the second element of "Part" under "/Widget[1]" is
	                			   // "/Widget[1]/Part[2]".
	                			   if (changeableControlPart instanceof Collection) {
	                				   // so we have more than one part to the noun that can change
	                				   Iterator changeableControlPartItr = ((Collection)changeableControlPart).iterator() ;
	                				   int j = 1 ;
	                				   while (changeableControlPartItr.hasNext()) {
	                					   Object nounPart = changeableControlPartItr.next() ;
	                					   String referenceToNounPart = referenceToNoun + "/" + objectPath + "[" + j + "]" ;
	                					   if (childObjectPath != null) {
	                						   // account for case where multiple levels are supported
	                						   Object childObject = ((DataObject)nounPart).get(childObjectPath) ;
	                						   if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
	                			                   					   "build meta data for " + childObject);
	                		               				}
	                						   // Multi-valued children are numbered from 1 under
	                						   // their parent element, giving references such as
	                						   // "/Widget[1]/Part[2]/Child[1]".
	                						   if (childObject instanceof Collection) {
	                							   Iterator childDataObjectItr = ((Collection)childObject).iterator() ;
	                							   int p = 1 ;
	                							   while (childDataObjectItr.hasNext()) {
	                			    				  Object childDataObject = childDataObjectItr.next() ;
	                			    				  String referenceToChildNounPart = referenceToNounPart + "/" + childObjectPath + "[" + p + "]" ;
	                			    				  metaData = buildMetadata(changeControlBusinessObjectMediator,
	                					            		referenceToChildNounPart, noun, childDataObject) ;
	                			    				  responseActionCriteria.getMetadata().add(metaData) ;
	                			    				  p++ ;
	                	                   }
	                						   } else {
	               								// A single-valued child is referenced without an
	               								// index, for example "/Widget[1]/Part[2]/Child".
	               								referenceToNounPart += "/" + childObjectPath ;
	               								metaData = buildMetadata(changeControlBusinessObjectMediator,
	                					            	referenceToNounPart, noun, childObject) ;
	                			    				  responseActionCriteria.getMetadata().add(metaData) ;
	                						   }
	                					   } else {
		               							// Without a child path, the metadata describes the
		               							// collection element itself.
		               							metaData = buildMetadata(changeControlBusinessObjectMediator,
		     					            	referenceToNounPart, noun, nounPart) ;
		                			    				  responseActionCriteria.getMetadata().add(metaData) ;
		                					   }
	                					   j++ ;
	                				   } 
	  	                		   } else {
	  	                				// standard way of expressing first level part
		                				String referenceToNounPart = referenceToNoun + "/" + objectPath ;
		                					// A single-valued parent is referenced without an
		                					// index, such as "/Widget[1]/Part"; here any child
		                					// path from a two-level entry is not used, so only the
		                					// parent gets metadata.
		                					metaData = buildMetadata(changeControlBusinessObjectMediator,
		  					            	referenceToNounPart, noun, changeableControlPart) ;
		                				  responseActionCriteria.getMetadata().add(metaData) ;
	  	                		   }
	                		   }
	                	   }
	                   }
	                   i++ ;
	        		
			        }
						
				} else {
					// change control mediator is null
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME, METHODNAME,
								"change control mediator cannot be found for type : " + nouns.get(0).getClass().getName());
						}
				}

		} else {
				// no noun has been given to this insert more command
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"NO nouns have been given to this insert more... so no change control information to add.");
							}
		}
		
		  
			
		}
	    
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	    
	}
	
	 /**
	  * Builds one metadata entry for a noun or one of its parts: the given reference, the change
	  * control usage, a "modifiable" property holding canModify(noun, nounPart), then one property
	  * per entry in the mediator's metadata map. When describing the whole noun, the caller passes
	  * the noun as both noun and nounPart.
	  */
	 protected MetadataType buildMetadata(ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator, 
			 String referenceToNoun, Object noun, Object nounPart) {
		 
		    final String METHODNAME = "buildMetadata(ChangeControlBusinessObjectMediator,String,Object,Object)" ;
			if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				Object[] param = {changeControlBusinessObjectMediator, referenceToNoun, noun, nounPart};
				LOGGER.entering(CLASSNAME, METHODNAME, param);
			}
		 
		 
		 CommerceFoundationFactory commerceFoundationFactory =
	                getCommerceFoundationFactory();

	            Map changeControlMetaData = 
	            	changeControlBusinessObjectMediator.getMetadata(noun, nounPart) ;

	            // Whatever canModify() returns is what the "modifiable" property reports, as
	            // "true" or "false".
	            boolean readOnly = changeControlBusinessObjectMediator.canModify(noun, nounPart) ;

	    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
	    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
	    					CLASSNAME, METHODNAME,
	    					"meta data for " + nounPart + " is [readOnly? " + readOnly + "][" + changeControlMetaData + "]");	    			
	    		}

	    		// change control meta data for this noun document fragment
	            MetadataType metaData =
	                commerceFoundationFactory.createMetadataType();
	            metaData.setObjectReference(referenceToNoun);
	            metaData.setUsage(METADATA_USAGE); 
	            
	            MetadataPropertyType property =
	                commerceFoundationFactory.createMetadataPropertyType();
	            property.setName(CANMODIFY_PROPERTY);
	            // Boolean.toString yields the lowercase strings "true" or "false".
	            property.setValue(Boolean.toString(readOnly)) ;
	            metaData.getProperty().add(property);
	            
	            // if there is meta data from the mediator, add it as well
	            if (changeControlMetaData != null) {
	            		// Keys and values of the mediator's map are cast to String, so any other
	            		// type would throw ClassCastException; these properties follow the fixed
	            		// "modifiable" property in the map's iteration order.
	            		Iterator metaDataItr = changeControlMetaData.keySet().iterator() ; 
	            		while (metaDataItr.hasNext()){
	            			String name = (String)metaDataItr.next() ;
			            	String value = (String)changeControlMetaData.get(name) ;
			            	property =
			                    commerceFoundationFactory.createMetadataPropertyType();
			                  property.setName(name);
			                  property.setValue(value) ;
			                  metaData.getProperty().add(property);
	            		}
		         } 
	            
	    		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    			LOGGER.exiting(CLASSNAME, METHODNAME, metaData);
	    		}
	            
	            return metaData;
	    }
	 
	 /**
	     * This method returns the CommerceFoundationFactory instance.
	     * 
	     * @return The CommerceFoundationFactory instance.
	     */
	    protected CommerceFoundationFactory getCommerceFoundationFactory() {
	        // Every created metadata object comes from this shared factory instance; subclasses
	        // can override this method to supply another factory.
	        return CommerceFoundationFactory.eINSTANCE ;
	    }
	 
}
