package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.context.RemoteContextServiceFactory;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.rest.util.StoreConfigurationHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class controls the management of control parameters, including getter and setter.
 */
public class ControlParameterManager {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The logger for this class */
	private static final String CLASSNAME = ControlParameterManager.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ControlParameterManager.class);

	/** The selection criteria for this search */
	private SelectionCriteria iSelectionCriteria = null;

	private static final String PROPERTY_NAME_DEFAULT_CURRENCY = "defaultCurrency"; //$NON-NLS-1$

	/**
	 * Constructor.
	 * @param aSelectionCriteria the selection criteria of a particular search.
	 */
	public ControlParameterManager(SelectionCriteria aSelectionCriteria) {
		// The criteria object is held by reference, so every set, add, remove and reset below
		// changes the control parameters of that same search.
		iSelectionCriteria = aSelectionCriteria;
	}

	/**
	 * Retrieves the first value for a specified control parameter.  
	 * This method is often used when it is only expected to have a single value associated with the control parameter.
	 * 
	 * @param controlParameterName the name of the parameter to retrieve
	 * @return the value of the parameter
	 * 
	 * @see ControlParameterManager#getControlParameterValues(String)
	 */
	public String getControlParameterValue(String controlParameterName) {
		final String METHODNAME = "getControlParameterValue(String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName });
		}

		String controlParameterValue = null;

		// get the List of control parameter values
		List lControlParameterValues = getControlParameterValues(controlParameterName);
		
		// A missing parameter yields an empty list, never null, so only emptiness decides whether
		// the result is null; any values after the first are ignored.
		if (!lControlParameterValues.isEmpty()) {
			// if it's not empty retrieve the first value
			controlParameterValue = (String) lControlParameterValues.get(0);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, controlParameterValue);
		}

		return controlParameterValue;
	}

	/**
	 * Retrieves a List containing all of the values for a specified control parameter. 
	 * This method is often used when a control parameter can contain multiple values.
	 * 
	 * @param controlParameterName the name of the control parameter to retrieve
	 * @return a List of values for the named control parameter
	 * 
	 * @see ControlParameterManager#getControlParameterValue(String)
	 */
	public List getControlParameterValues(String controlParameterName) {
		final String METHODNAME = "getControlParameterValues(String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName });
		}

		// create a List to contain the control parameter values
		List lControlParameterValues = new ArrayList();
		
		// get the parameter list from the selection criteria
		Map controlParameters = iSelectionCriteria.getControlParameters();

		// return the expressions associated with the named control parameter
		List lControlParameters = (List) controlParameters.get(controlParameterName);
		// The buffer is built only when trace is on and feeds the exit trace alone, so with trace
		// off the exit log shows "[]" even when values were found.
		StringBuilder buffer = null;

		// if there are control parameters check for associated values	
		if (lControlParameters != null) {
			// Values of every expression under the name are flattened in list order; for example,
			// expressions holding [a] and [b, c] give [a, b, c].
			Iterator iterator = lControlParameters.iterator();

			// iterate over the values for the named parameter
			while (iterator.hasNext()) {
				// get the next relational expression
				RelationalExpression expression = (RelationalExpression) iterator.next();
				
				// get the List of values
				List lValues = expression.getValues();

				// if there are values for the named parameter
				if (lValues != null && !lValues.isEmpty()) {
					// add all values to the List
					lControlParameterValues.addAll(lValues);

					// if tracing is enabled, iterate over the List of values
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						for (Object value : lValues) {
							if (buffer == null) {
								buffer = new StringBuilder();
							} else {
								buffer.append(" "); //$NON-NLS-1$
							}
							// append the value
							buffer.append(value.toString());
						}
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, (buffer == null ? "[]" //$NON-NLS-1$ 
				: "[ " + buffer + " ]")); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// return the List of values associated with the named expression, 
		// or an empty List
		return lControlParameterValues;
	}

	/**
	 * Sets a single value for a specified control parameter.
	 * If this parameter already exists, its value is replaced.
	 * 
	 * @param controlParameterName the name of the control parameter to set
	 * @param controlParameterValue the value to set for the control parameter
	 * 
	 * @see #addControlParameterValue(String, String)
	 */
	public void setControlParameterValue(String controlParameterName, String controlParameterValue) {
		final String METHODNAME = "setControlParameterValue(String, String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName, controlParameterValue });
		}

		// get the current search parameters
		Map controlParameters = iSelectionCriteria.getControlParameters();

		// create a new relational expression for the named parameter
		RelationalExpression relationalExpression = new RelationalExpression(controlParameterName,
		controlParameterValue);

		// create a new List to hold the control parameters
		List<RelationalExpression> controlParameter = new ArrayList<RelationalExpression>();
		// Storing a fresh one-element list drops every earlier expression for this name, which is
		// how an existing value is replaced rather than appended to.
		controlParameter.add(relationalExpression);

		// Update the criteria parameters collection with the new criteria
		controlParameters.put(controlParameterName, controlParameter);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Control Parameters: " + controlParameters); //$NON-NLS-1$
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 *  Adds a value to the Collection of values for a specified control parameter.
	 *  
	 *  This method is often used when a control parameter can contain multiple values.
	 *  
     * @param controlParameterName
     * @param controlParameterValue
	 * @see #setControlParameterValue(String, String)
     */
    public void addControlParameterValue(String controlParameterName,
    		String controlParameterValue) {
        final String METHODNAME = "addControlParameterValue(String, String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName, controlParameterValue });
		}
    	// get the current search parameters
    	Map controlParameters = iSelectionCriteria.getControlParameters();
    	
        // check if previous value has provided
        List<RelationalExpression> controlParameter = (List<RelationalExpression>) controlParameters.get(controlParameterName);
        // The new list is put into the map before it is filled, so the add below updates the
        // stored list directly without a second put.
        if (controlParameter == null) {
        	// its the first value being set for the parameter, create a new List
        	controlParameter = new ArrayList<RelationalExpression>();
        	
        	// add it to the search parameters collection
            controlParameters.put(controlParameterName, controlParameter);
        }
        
    	// create a new relational expression for the specified name
    	RelationalExpression relationalExpression = new RelationalExpression(controlParameterName,
    			controlParameterValue);

    	// add the new relational expression to the list
    	controlParameter.add(relationalExpression);
    	if (LoggingHelper.isTraceEnabled(LOGGER)) {
    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Control Parameters: " + controlParameters); //$NON-NLS-1$
    	}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }
    
	/**
	 * Removes a value from the Collection of values for a specified control parameter.
	 * This method is often used when a control parameter can contain multiple values.
	 * 
	 * @param controlParameterName the name of the control parameter from which a value is to be removed
	 * @param controlParameterValue the value to be removed
	 * 
	 * @see #setControlParameterValue(String, String)
	 */
    public void removeControlParameterValue(String controlParameterName,
    		String controlParameterValue) {
        final String METHODNAME = "removeControlParameterValue(String, String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName, controlParameterValue });
		}

    	// get the current search parameters
    	Map controlParameters = iSelectionCriteria.getControlParameters();
    	
        // check if previous value exist
        List<RelationalExpression> controlParameter = (List<RelationalExpression>) controlParameters.get(controlParameterName);
        // Only the first value of each expression is compared, and case is ignored, so "USD"
        // removes an expression holding "usd".
        if (controlParameter != null) {
        	// find the first expression that has this value
        	Iterator<RelationalExpression> iExpression = controlParameter.iterator();
        	while (iExpression.hasNext()) {
        		RelationalExpression expression = iExpression.next();
        		List values = expression.getValues();
        		// The get(0) call assumes a non-null values list is never empty; an empty one
        		// throws IndexOutOfBoundsException here.
        		if (values != null && values.get(0) != null && ((String)values.get(0)).equalsIgnoreCase(controlParameterValue)) {
        			// found it, remove it
        			controlParameter.remove(expression);
        			// Only the first match is removed, and the break is also needed because
        			// removing from the list during iteration would otherwise make the next call
        			// to the iterator throw ConcurrentModificationException.
        			break;
        		}
        	}
        }
        
    	if (LoggingHelper.isTraceEnabled(LOGGER)) {
    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Control Parameters: " + controlParameters); //$NON-NLS-1$
    	}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }

	/**
	 * Removes all values associated with the specified control parameter.
	 * 
	 * @param controlParameterName the name of the control parameter to reset
	 * 
	 * @see #removeControlParameterValue(String, String)
	 */
	public void resetControlParameter(String controlParameterName) {		
		final String METHODNAME = "resetControlParameter(String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName });
		}

		// get the current search parameters for the search
		Map controlParameters = iSelectionCriteria.getControlParameters();
		
		// reset the parameters if there are any that are currently set.
		if (controlParameters != null) {
			controlParameters.remove(controlParameterName);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Retrieves the processed control parameter value.
	 * The control parameter value may exist in the selection criteria, or
	 * it may be taken from the store registry or from the context.
	 * This is the method users should use to get value for a particular 
	 * control parameter. If the parameter is not set, a default value
	 * for that parameter is looked up and stored.
	 * 
	 * @param controlParameterName the name of the control parameter to retrieve
	 * @return the value of the control parameter
	 * 
	 */
	public String getFinalControlParameterValue(String controlParameterName) {
	    
	    final String METHODNAME = "getFinalControlParameterValue(String controlParameterName)";
	    
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, controlParameterName);
		}
	    
	    String controlParameterValue = null;
	    
	    // Each known name takes its value from the criteria first and falls back to a default; a
	    // name not listed here returns null without reading the criteria.
	    if (controlParameterName.equals("_wcf.search.store.online")) {
	      controlParameterValue = getControlParameterValue("_wcf.search.store.online");
	      if (controlParameterValue == null || controlParameterValue.isEmpty()) {
	        controlParameterValue = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.base.store");
	        if (controlParameterValue != null) {
	         // Set is used here, as for catalog, language, currency and runAsId, while caller,
	         // host contract and schema use add; set replaces any earlier empty value, so later
	         // reads find the store id from the context as the first value.
	         setControlParameterValue("_wcf.search.store.online", controlParameterValue);  
	        }
	      }
	    } else if (controlParameterName.equals("_wcf.search.internal.store.path")) {
	      
	      // no default value is taken from the context for the internal store path
	      controlParameterValue = getControlParameterValue("_wcf.search.internal.store.path");
	      
	    } else if (controlParameterName.equals("_wcf.search.catalog")) {
			controlParameterValue = getControlParameterValue("_wcf.search.catalog");
			// A value of only whitespace counts as unset for the catalog but not for the store,
			// caller or runAsId, whose checks test isEmpty only.
			if (controlParameterValue == null || controlParameterValue.trim().isEmpty()) {
				// The store's default catalog is tried first only on the search server and only
				// when a store id is already present, so the store parameter should be resolved
				// before the catalog.
				if (isRunningOnSearchServer()) {
					String storeId = getControlParameterValue("_wcf.search.store.online");
					if (storeId != null) {
						try {
							controlParameterValue = StoreConfigurationHelper.getDefaultCatalogId(storeId);
						} catch (Exception e) {
							// A lookup failure is logged at trace level and swallowed, so the
							// context catalog below becomes the fallback.
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
									METHODNAME, "Failed to get default catalog Id");
						}
					}
				}
				// This check also catches a blank catalog id returned by the store lookup, not
				// only the case where the lookup was skipped.
				if (controlParameterValue == null || controlParameterValue.trim().isEmpty()) {
					controlParameterValue = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.catalog.catalog");
				}
				if (controlParameterValue != null) {
				setControlParameterValue("_wcf.search.catalog", controlParameterValue);	
				}
			}
	    } else if (controlParameterName.equals("_wcf.search.caller")) {
	      controlParameterValue = getControlParameterValue("_wcf.search.caller");
	      if (controlParameterValue == null || controlParameterValue.isEmpty()) {
	        controlParameterValue = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.base.caller");
	        if (controlParameterValue != null) {
	          addControlParameterValue("_wcf.search.caller", controlParameterValue);
	        }
	      }
	    } else if (controlParameterName.equals("_wcf.search.language")) {
	      controlParameterValue = getControlParameterValue("_wcf.search.language");
	      if (controlParameterValue == null || controlParameterValue.trim().equals("")) {
	    	  // get default language Id from storeRegistry
	    	if (isRunningOnSearchServer()) {
	            String storeId = getControlParameterValue("_wcf.search.store.online");
	            if (storeId != null) {
	                StoreObject storeObj =
	                        StoreRegistry.getInstance().get(Integer.valueOf(storeId));
	                if (storeObj != null) {
                        BaseStoreProperty baseStoreProperty =
                                (BaseStoreProperty) storeObj.getStoreProperty("defaultLanguageId");
                        if (baseStoreProperty != null) {
                            controlParameterValue =
                                    baseStoreProperty.getDefaultLanguageId().toString();
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                                 METHODNAME, "default langugaeId got from storeRegistry: " + controlParameterValue);
                            }
                        }
                    }
                }
	      }
	      // Only null falls back to the context; a blank value from the criteria is kept and
	      // written back by the set below.
	      if (controlParameterValue == null) {      
	          controlParameterValue = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.globalization.language");
	      }
	      if (controlParameterValue != null) {
	        setControlParameterValue("_wcf.search.language", controlParameterValue);
          }
        }
	    } else if (controlParameterName.equals("_wcf.search.currency")) {
	      controlParameterValue = getControlParameterValue("_wcf.search.currency");
	      if (controlParameterValue == null || controlParameterValue.length()<1) {
	        // The store registry is consulted only on the search server; elsewhere the currency
	        // comes straight from the context.
	        if (isRunningOnSearchServer()) {
	    	  // only try to obtain default currency from the store registry on the search server
	    	  try {
	    		 // get default currency from storeRegistry
	    		 String storeId = getControlParameterValue("_wcf.search.store.online");
	    		 if (storeId != null) {
	    			 StoreObject storeObj =
	    					 StoreRegistry.getInstance().get(Integer.valueOf(storeId));
	    			 if (storeObj != null) {
	    				 BaseStoreProperty baseStoreProperty =
	    						 (BaseStoreProperty) storeObj.getStoreProperty(PROPERTY_NAME_DEFAULT_CURRENCY);
	    				 if (baseStoreProperty != null) {
	    					 controlParameterValue = baseStoreProperty.getDefaultCurrency();
	    				 }
	    			 }
	    		 }
	    	  } catch (Exception e) {
	    		  
	    		  // fall back to the currency from the context
	    		  controlParameterValue = null;
	      			}
	           }
	          // This null check covers three cases: not on the search server, no store default
	          // found, or an exception during the lookup.
	          if (controlParameterValue == null) {
	        	  controlParameterValue = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.globalization.currency");
	        		  
	          }
	      if (controlParameterValue != null) {
	        setControlParameterValue("_wcf.search.currency", controlParameterValue);
          }
        }
	    } else if (controlParameterName.equals("_wcf.search.runAsId")) {
	      controlParameterValue = getControlParameterValue("_wcf.search.runAsId");
	      if (controlParameterValue == null || controlParameterValue.isEmpty()) {
	        // run as user id has not been set, retrieve it from the context
	        controlParameterValue = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.base.runAsId");
	        if (controlParameterValue != null) {
	          setControlParameterValue("_wcf.search.runAsId", controlParameterValue);
	        }
	      }
	    } else if (controlParameterName.equals("_wcf.search.current.contract")) {
	      List lControlParameterValues = null;
          lControlParameterValues = getControlParameterValues(controlParameterName);
	      // The contract value is derived from every value in the list, not only the first, so all
	      // contract entries take part.
	      controlParameterValue = EntitlementHelper.getContractIdAsStringFromStringList(lControlParameterValues);
	      if (controlParameterValue == null||controlParameterValue.isEmpty()) {
	        // Get the current contract
	        controlParameterValue = EntitlementHelper.getFinalUsableContract((SearchCriteria) iSelectionCriteria);
	        if (controlParameterValue != null) {
	          addControlParameterValue("_wcf.search.current.contract", controlParameterValue);
	        }
	      }
	    } else if (controlParameterName.equals("_wcf.search.contract")) {
	      List lControlParameterValues = null;
	      lControlParameterValues = getControlParameterValues(controlParameterName);
	      // No default is looked up for this name, and nothing is written back.
	      controlParameterValue = EntitlementHelper.getContractIdAsStringFromStringList(lControlParameterValues);
	    } else if (controlParameterName.equals("_wcf.search.hostcontract")) {
	      controlParameterValue = getControlParameterValue("_wcf.search.hostcontract");
	      if (controlParameterValue == null || controlParameterValue.length()<1) {
	        controlParameterValue = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.entitlement.hostingContractId");
	        if (controlParameterValue != null) {
	          addControlParameterValue("_wcf.search.hostcontract", controlParameterValue);
	        }
	      }
	    }  else if (controlParameterName.equals("_wcf.search.internal.workspace.schema")) {
	      // fall back to the workspace schema from the context
	      controlParameterValue = getControlParameterValue("_wcf.search.internal.workspace.schema");
	      if (controlParameterValue == null || controlParameterValue.length()<1) {
	    	  controlParameterValue = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.content.schema");
	        if (controlParameterValue != null) {
	          addControlParameterValue("_wcf.search.internal.workspace.schema", controlParameterValue);
	        }
	      }
	    }


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, controlParameterValue);
		}
	    return controlParameterValue;
	}
	
	/**
	 * Determine whether session is running in a server associated with Search.
	 * @return true if session is running in a Search component, false otherwise
	 */
	public boolean isRunningOnSearchServer() {
		final String METHODNAME = "isRunningOnSearchServer()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String strComponentId = iSelectionCriteria.getComponentId();

		// The answer depends on the component id of the criteria, so the search-server default
		// lookups above apply only to components set up for that.
		boolean bIsRunningOnSearchServer = SolrSearchConfigurationRegistry.getInstance(strComponentId)
					.isRunningOnSearchServer();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bIsRunningOnSearchServer));
		}
		return bIsRunningOnSearchServer;
	}
}
