/*
 * Fills an activity business object from its persisted activity row. It stamps the activity and
 * campaign identifiers, then turns each stored element into a CampaignElementType and appends it
 * to the activity's element list. For each element, buildNounPart copies the identifiers,
 * template, priority, related, parent and sequence data, and reads the element's name value pairs
 * through the trigger handler persistence manager. Date-time and time values are normalized, and
 * usage counts are attached. Elements whose template type equals MarketingUtil.TYPE_BRANCH_INTEGER
 * and that carry a "scope" variable also get experiment statistics, with one entry per test
 * element. The buildUserData overloads run last on each built object.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.ActivityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType;
import com.ibm.commerce.marketing.facade.datatypes.ExperimentStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementnvp;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelestats;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpstats;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.commerce.marketing.logging.MarketingApplicationException;
import com.ibm.icu.text.SimpleDateFormat;

import java.math.BigInteger;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This mediator class has the functionality to convert the campaign elements
 * of an activity into a List of CampaignElementType
 */
public class ReadCampaignElementMediator extends AbstractReadBusinessObjectPartMediatorImpl {

    /**
     * Passed with METHODNAME to every entering, exiting and logp call so trace records name this
     * class.
     */
    private static final String CLASSNAME = ReadCampaignElementMediator.class.getName();
    /**
     * Shared by all methods; each entry/exit trace is guarded by
     * LoggingHelper.isEntryExitTraceEnabled, so the argument arrays are only built when tracing is
     * on.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ReadCampaignElementMediator.class);

    /**
     * This method creates a campaignElement List in an existing activity. 
     * 
     * @param aNoun - The target activity.
     * @param aPhysicalEntity - The source activity.
     * 
     * @throws AbstractApplicationException
     */
    public void buildNounPart(Object aNoun, Object aPhysicalEntity)
    throws AbstractApplicationException {
        final String METHODNAME = "buildNounPart";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity }); //$NON-NLS-1$
        }
        // A null physical entity leaves the noun untouched; only the exit trace runs.
        if(aPhysicalEntity != null)
        {
            final MarketingFactory marketingFactory = getMarketingFactory();
            ActivityType activity = (ActivityType)aNoun;
           
            Dmactivity activityPhysicalDo = (Dmactivity) aPhysicalEntity; 
            List elementList = activityPhysicalDo.getDmelementForDmactivity();
            // With no stored elements, nothing is set, not even the activity identifier, so the
            // caller gets the noun back as it was passed in.
            if(elementList.size() > 0)
            {
            	ActivityIdentifierType activityIdentifier = getCommerceFoundationFactory().createActivityIdentifierType();
            	// The numeric activity key becomes the unique ID as a decimal string, e.g. key
            	// 10001 gives "10001".
            	activityIdentifier.setUniqueID(String.valueOf(activityPhysicalDo.getDmactivity_id()));
        		ActivityExternalIdentifierType activityExternalIdentifier = getCommerceFoundationFactory().createActivityExternalIdentifierType();
        		activityExternalIdentifier.setName(activityPhysicalDo.getName());
        		StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
        		storeIdentifier.setUniqueID(String.valueOf(activityPhysicalDo.getStoreent_id()));
        		activityExternalIdentifier.setStoreIdentifier(storeIdentifier);
               	activityIdentifier.setExternalIdentifier(activityExternalIdentifier);
               	activity.setActivityIdentifier(activityIdentifier);
               	              
               	// The campaign identifier is set only when the row has a campaign key, so an
               	// activity without a campaign keeps whatever campaign identifier the noun already
               	// had.
               	if(activityPhysicalDo.getDmcampaign_id() != null)
               	{
               		final CampaignIdentifierType campaignIdentifier = getCommerceFoundationFactory().createCampaignIdentifierType();
               		campaignIdentifier.setUniqueID(String.valueOf(activityPhysicalDo.getDmcampaign_id()));
               		activity.setCampaignIdentifier(campaignIdentifier);
                }
	            
	            
            	// Elements are converted in the order the relationship list returns them, and each
            	// one is appended to the activity in that same order.
            	for(int loop = 0; loop < elementList.size(); loop++)
            	{
            		Dmelement elementPhysicalDo  = (Dmelement)elementList.get(loop);
            		final CampaignElementType campaignElement = marketingFactory.createCampaignElementType();
            		final CampaignElementIdentifierType campaignElementIdentifier = marketingFactory.createCampaignElementIdentifierType();
            		campaignElementIdentifier.setUniqueID(String.valueOf(elementPhysicalDo.getDmelement_id()));
            		campaignElementIdentifier.setName(elementPhysicalDo.getName());
            		campaignElement.setCampaignElementIdentifier(campaignElementIdentifier);
            		
            		final CampaignElementTemplateIdentifierType campaignTemplateIdentifer = marketingFactory.createCampaignElementTemplateIdentifierType();
            		// The template unique ID is always set from the element's template key, even
            		// when the template relationship below is null.
            		campaignTemplateIdentifer.setUniqueID(String.valueOf(elementPhysicalDo.getDmeletemplate_id()));
            		CampaignElementTemplateExternalIdentifierType campaignTemplateExternalIdentifer = marketingFactory.createCampaignElementTemplateExternalIdentifierType();
            		
            		// Name and format are filled only when the template relationship resolves.
            		// Otherwise an empty external identifier is still attached at the
            		// setExternalIdentifier call below.
            		if(elementPhysicalDo.getDmeletemplateForDmelement()!=null) {
            			campaignTemplateExternalIdentifer.setName(elementPhysicalDo.getDmeletemplateForDmelement().getName());
					  
            			// The element type number of the template is looked up in the
            			// "CampaignElementFormat" value mapping of the marketing component, and
            			// the external value is stored as the format.
            			campaignTemplateExternalIdentifer.setCampaignElementFormat(
            		    		ValueMappingService.getInstance("com.ibm.commerce.marketing").getExternalValue("CampaignElementFormat",
            		    				String.valueOf(elementPhysicalDo.getDmeletemplateForDmelement().getDmelementtypeForDmeletemplate().getType_())));
            		}   
            		
            		campaignTemplateIdentifer.setExternalIdentifier(campaignTemplateExternalIdentifer);
               		campaignElement.setCampaignElementTemplateIdentifier(campaignTemplateIdentifer);
            		
               		if(elementPhysicalDo.getPriority() != null)
            		{
               			// The priority goes through its decimal string into a BigInteger, e.g.
               			// priority 5 gives "5" and then BigInteger 5.
               			campaignElement.setPriority(new BigInteger(String.valueOf(elementPhysicalDo.getPriority())));
            		}
               		if(elementPhysicalDo.getRelated_id() != null) {
               			final CampaignElementIdentifierType relatedCampaignElementIdentifier = marketingFactory.createCampaignElementIdentifierType();
               			relatedCampaignElementIdentifier.setUniqueID(elementPhysicalDo.getRelated_id().toString());
            			campaignElement.setRelatedCampaignElementIdentifier(relatedCampaignElementIdentifier);	
            		}
            		if(elementPhysicalDo.getParent() != null) {
              			final CampaignElementIdentifierType parentCampaignElementIdentifier = marketingFactory.createCampaignElementIdentifierType();
                		// The parent is carried by name, not by unique ID, unlike the related
                		// element above.
                		parentCampaignElementIdentifier.setName(elementPhysicalDo.getParent());
                		campaignElement.setParentElementIdentifier(parentCampaignElementIdentifier);
            		}
            		if(elementPhysicalDo.getSeq() != null) {
            			campaignElement.setElementSequence(elementPhysicalDo.getSeq().toString());
            		}
            			
					// Set only inside the name value pair loop, so it stays false when the lookup
					// returns null or throws. In that case no experiment statistics are built for
					// this element.
					boolean foundScopeNvp = false; 
					try {
						List nvpList = TriggerHandlerPersistenceManager.findElementNVPObjectsByElementId(new Integer(elementPhysicalDo.getDmelement_id()));
						if(nvpList != null) {
							// Both property name lists are fetched once per element, before the
							// pair loop, and decide how each value is formatted.
							final List dateTimePropertiesList = MarketingEngine.singleton().getDateTimePropertiesList();
							final List timePropertiesList = MarketingEngine.singleton().getTimePropertiesList();
							for(int i = 0; i < nvpList.size(); i++) {
								Dmelementnvp nameValuePair = (Dmelementnvp)nvpList.get(i);
            		    		final CampaignElementVariableType variableType = marketingFactory.createCampaignElementVariableType();
            		       		final String nameValuePairName = nameValuePair.getName();
								variableType.setName(nameValuePairName);
								// A "scope" pair only flags the element; it is still copied as an
								// ordinary variable.
								if ("scope".equals(nameValuePair.getName())) {
									foundScopeNvp = true;
								}
        						final String nameValuePairValue = nameValuePair.getValue();
        						// Date-time values are parsed from XML dateTime form into a Date
        						// and formatted back through the same helper, so every such value
        						// leaves here in one normalized form.
        						if (dateTimePropertiesList.contains(nameValuePairName)) {
                            		final Date date = SDODataTypeHelper.getXMLDateTime(nameValuePairValue);
                            		final String formattedDate = SDODataTypeHelper.formatXMLDateTime(date);
                                	variableType.setValue(formattedDate);
        						} else if (timePropertiesList.contains(nameValuePairName)) {

        							// The short pattern reads the stored value and the long
        							// pattern re-reads the helper's output. Both are created per
        							// value, not shared.
        							final SimpleDateFormat ssdf = new SimpleDateFormat("HH:mm");
        							final SimpleDateFormat lsdf = new SimpleDateFormat("HH:mm:ss");
        							try {
        								// The stored "HH:mm" text is parsed, e.g. "14:30". Its
        								// hour and minute are then copied onto today's date, so
        								// the XML time formatter works on a current date rather
        								// than the epoch day.
        								final Date stime = ssdf.parse(nameValuePairValue);
        								final Calendar aCalendar = Calendar.getInstance();
        								aCalendar.setTime(stime);
        								final Calendar currentCalendar = Calendar.getInstance();
        								currentCalendar.setTime(new Date());
        								currentCalendar.set(Calendar.HOUR_OF_DAY, aCalendar.get(Calendar.HOUR_OF_DAY));
        								currentCalendar.set(Calendar.MINUTE, aCalendar.get(Calendar.MINUTE));
        								currentCalendar.set(Calendar.SECOND, aCalendar.get(Calendar.SECOND));
        								currentCalendar.set(Calendar.MILLISECOND, aCalendar.get(Calendar.MILLISECOND));
        								String formattedTime = SDODataTypeHelper.formatXMLTime(currentCalendar.getTime());
        								// The formatted time is parsed back with "HH:mm:ss" and
        								// reformatted with "HH:mm", so the value stored is again
        								// hour and minute, e.g. "14:30".
        								final Date ltime = lsdf.parse(formattedTime);
        								formattedTime = ssdf.format(ltime);
        								variableType.setValue(formattedTime);
        							} catch (ParseException e) {
        								// A value that does not fit "HH:mm" aborts the whole build
        								// with a marketing application exception; no later element
        								// is converted.
        								throw new MarketingApplicationException(
        										"_APP_ELEMENT_TIME_PARSE_ERROR", new Object[] { "/Activity[" }, CLASSNAME, METHODNAME);
        						    }
        						} else {
                            		variableType.setValue(nameValuePairValue);
        						}
        						variableType.setProperties(nameValuePair.getProperties()); 
        						// The trigger match goes through its decimal string into a
        						// BigInteger, like the priority.
        						variableType.setTriggerMatch(new BigInteger(String.valueOf(nameValuePair.getTriggermatch())));
            		       		if(nameValuePair.getSeq() != null) {
            		       			variableType.setSequenceOrder(nameValuePair.getSeq().toString());
            		       		}
            		       		// Each variable is appended as it is built. If an exception stops
            		       		// the loop part way, the variables already added stay on the
            		       		// element.
            		       		campaignElement.getCampaignElementVariable().add(variableType); 
							}
						}
            		} catch (DataMediatorException e) {
						// A data mediator failure while reading the pairs is logged at SEVERE and
						// swallowed, so the element is still added, with no or only some
						// variables.
						LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);   
					}
					
					// Statistics are looked up by the element's unique ID string, the same value
					// set on the identifier above.
					final Dmelestats elementStats = ElementPersistenceManager.getElementStatistics(campaignElementIdentifier.getUniqueID());
					if(elementStats != null) {
						// The count is set only when a statistics row exists; otherwise it stays
						// unset, not zero.
						campaignElement.setCount(BigInteger.valueOf(elementStats.getCounter()));
					}

					// The template is loaded again by its key so that its element type key can be
					// compared with the branch type constant. Both conditions must hold before
					// experiment statistics are built.
					if (foundScopeNvp && MarketingUtil.TYPE_BRANCH_INTEGER.intValue()== (ElementPersistenceManager.findElementTemplateById(new Integer(elementPhysicalDo.getDmeletemplate_id()))).getDmelementtype_id()) {
						ExperimentStatisticsType experimentStats = getMarketingFactory().createExperimentStatisticsType(); 
						if(elementStats != null) {
							// Customers participated reuses the element's own counter, as a
							// string. It is left unset when there is no statistics row.
							experimentStats.setCustomersParticipated(String.valueOf(elementStats.getCounter()));
						}
						final  List experimentStatisticsList = ElementPersistenceManager.getExperimentStatistics(campaignElementIdentifier.getUniqueID());
						// One TestElementStatisticsType is built per experiment statistics row
						// returned for this element.
						for(int i = 0; i < experimentStatisticsList.size(); i++) {
        				    final Dmexpstats experimentPathStatistics = (Dmexpstats)experimentStatisticsList.get(i);
        				    final TestElementStatisticsType testElementStats = getMarketingFactory().createTestElementStatisticsType();
        				    final CampaignElementIdentifierType testElementIdentifier = getMarketingFactory().createCampaignElementIdentifierType();
        				    testElementIdentifier.setUniqueID(String.valueOf(experimentPathStatistics.getTestelement_id()));
        				    final Integer testElementId = new Integer(experimentPathStatistics.getTestelement_id());
        				    // The test element is fetched in two steps: first the container that
        				    // holds it, then the element from that container.
        				    final PhysicalDataContainer pdc = ElementPersistenceManager.getElementContainer(testElementId);
        				    final Dmelement testElement = ElementPersistenceManager.getElement(pdc, testElementId);
        				    // When the test element cannot be found, the statistics entry still
        				    // carries its unique ID, only without a name.
        				    if(testElement != null) {
        				    	testElementIdentifier.setName(testElement.getName());
        				    }
        				    testElementStats.setTestElement(testElementIdentifier);
                         	// Each counter and revenue figure is copied as its toString text, and
                         	// the currency is copied unchanged.
                         	testElementStats.setViews(experimentPathStatistics.getViews().toString());
                         	testElementStats.setViewOrders(experimentPathStatistics.getVieworders().toString());
                         	testElementStats.setViewRevenue(experimentPathStatistics.getViewrevenue().toString());
                         	testElementStats.setClicks(experimentPathStatistics.getClicks().toString());
                         	testElementStats.setClickOrders(experimentPathStatistics.getClickorders().toString());
                         	testElementStats.setClickRevenue(experimentPathStatistics.getClickrevenue().toString());
                         	testElementStats.setCurrency(experimentPathStatistics.getCurrency());
                         	experimentStats.getTestElementStatistics().add(testElementStats);
                         	// User data is filled after the entry is added; the list holds the
                         	// same object, so the result is the same.
                         	buildUserData(testElementStats, experimentPathStatistics);
                        }            		       	
            		       	campaignElement.setExperimentStatistics(experimentStats);
            		}
					// User data is built after every other field, just before the element joins
					// the activity.
					buildUserData(campaignElement, elementPhysicalDo);
				    activity.getCampaignElement().add(campaignElement);
            	}
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
 
    /**
     * Populates the user data of the business object from the name value pairs of the physical entity.
     * @param aLogicalEntityType - business object to be populated
     * @param aPhysicalEntity - physical for fetching data from
     * @throws AbstractApplicationException exception if name value pairs need to be populated
     */
    public void buildUserData(TestElementStatisticsType aLogicalEntityType, Dmexpstats aPhysicalEntity)
    throws AbstractApplicationException {
        final String METHODNAME = "buildUserData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLogicalEntityType, aPhysicalEntity }); //$NON-NLS-1$
        }
        //
        // create a hashmap with the userdata field contents
        //
        final Map attributes = new HashMap(2);
        // The map is filled by the inherited populateNameValuePairType from the statistics row.
        // The initial capacity of 2 only sizes the map; it does not limit it.
        populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);
        final UserDataType userData = getCommerceFoundationFactory().createUserDataType();
        // A fresh UserDataType replaces any user data the object already had, so earlier fields
        // are discarded.
        aLogicalEntityType.setUserData(userData);
        final Iterator anIter = attributes.entrySet().iterator();
        while (anIter.hasNext()) {
            final Map.Entry anEntry = (Map.Entry) anIter.next();
            //
            // add attributes to userDataField hashmap
            //
            if (anEntry.getKey() != null && anEntry.getValue() != null) {
                aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(),
                        anEntry.getValue().toString());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Populates the user data of the business object from the name value pairs of the physical entity.
     * @param aLogicalEntityType - business object to be populated
     * @param aPhysicalEntity - physical for fetching data from
     * @throws AbstractApplicationException exception if name value pairs need to be populated
     */
    public void buildUserData(CampaignElementType aLogicalEntityType, Dmelement aPhysicalEntity) 
    throws AbstractApplicationException {
        final String METHODNAME = "buildUserData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLogicalEntityType, aPhysicalEntity }); //$NON-NLS-1$
        }
        //
        // create a hashmap with the userdata field contents
        //
        final Map attributes = new HashMap(2);
        // The map is filled by the inherited populateNameValuePairType from the element row, for
        // the CampaignElementType overload.
        populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);        
        final UserDataType userData = getCommerceFoundationFactory().createUserDataType();
        // As in the statistics overload, a new user data object replaces any existing one before
        // the fields are copied in.
        aLogicalEntityType.setUserData(userData);
        final Iterator anIter = attributes.entrySet().iterator();
        while (anIter.hasNext()) {
            final Map.Entry anEntry = (Map.Entry) anIter.next();
            //
            // add attributes to userDataField hashmap
            //
            if (anEntry.getKey() != null && anEntry.getValue() != null) {
                aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(),
                        anEntry.getValue().toString());
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    } 
    
    /**
     * Returns a CommerceFoundationFactory.
     * @return aCommerceFoundationFactory
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        // Returns the shared factory instance. Since the method is protected, a subclass can
        // supply another factory for every identifier and user data object created here.
        return CommerceFoundationFactory.eINSTANCE;
    }
      
    /**
     * Retrieves a MarketingFactory.
     * @return A MarketingFactory
     */
    protected MarketingFactory getMarketingFactory() {
        // Returns the shared marketing factory instance. All campaign element, variable and
        // statistics objects in this class come from it or from an override of this method.
        return MarketingFactory.eINSTANCE;
    }    
}
