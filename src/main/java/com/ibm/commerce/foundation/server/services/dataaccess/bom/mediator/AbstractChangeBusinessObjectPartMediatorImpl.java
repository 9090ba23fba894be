package com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.sdo.SDOInternalHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeMappingConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Abstract implementation of a mediator responsible for adding/updating/deleting a noun part into the persistence layer.
 * 
 * <p>
 * Subclasses must implement:
 * {@link #resolveByExternalIdentifier(Object, Object)} <br>
 * {@link #initializePhysicalDataContainer(Map)} 
 * </p>
 */

public abstract class AbstractChangeBusinessObjectPartMediatorImpl extends AbstractTransformBusinessObjectMediatorImpl implements ChangeBusinessObjectPartMediator {
	private static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name constant for trace logging
	 */
	private static final String CLASSNAME = AbstractChangeBusinessObjectPartMediatorImpl.class.getName();

	/**
	 * Logger for the class
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(
	    AbstractChangeBusinessObjectPartMediatorImpl.class);

	/**
	 * List of noun parts handled by this mediator
	 */
	private List iListNounPart;

	/**
	 * Mediator's data container
	 */
	private PhysicalDataContainer iPhysicalDataContainer;

	/**
	 *  Parent Mediator's data container
	 */
	private PhysicalDataContainer iParentPhysicalDataContainer;

	/**
	 * Flag to indicate whether the persistence mediator has been initialized
	 */
	private boolean initialized;

	/**
	 * Constructs a mediator responsible for managing the add/update/delete for a part entity of the noun objectType
	 */
	public AbstractChangeBusinessObjectPartMediatorImpl() {
		super();

		//Initialize attributes
		iListNounPart = null;
		iPhysicalDataContainer = null;
		iParentPhysicalDataContainer = null;
		initialized = false;
	}

	/**
	 * @see ChangeBusinessObjectPartMediator#initialize(Map, PhysicalDataContainer)
	 */
	@Override
	public void initialize(Map aMapNounPart, PhysicalDataContainer aParentPhysicalDataContainer)
	    throws Exception {
		final String METHODNAME = "initialize";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
			    CLASSNAME,
			    METHODNAME,
			    new Object[] {
			        aMapNounPart,
			        aParentPhysicalDataContainer,
			        aParentPhysicalDataContainer });
		}

		// Initialization runs at most once per instance; a second call throws CWXFD3126E and
		// leaves the lists and containers from the first call unchanged.
		if (!initialized) {
			//Collect the parts of every noun into a single list
			iListNounPart = new ArrayList(aMapNounPart.size());
			Iterator mapIter = aMapNounPart.entrySet().iterator();
			while (mapIter.hasNext()) {
				Map.Entry entry = (Map.Entry) mapIter.next();
				Object noun = entry.getKey();
				// Each map value must be a List; any other type fails this cast with a
				// ClassCastException.
				List nounPart = (List) entry.getValue();

				// Every part is added to the flat list before it is resolved, so a part whose
				// resolution throws is already in the list, and the mediator is left
				// uninitialized.
				iListNounPart.addAll(nounPart);

				//Resolve each part by its external identifier
				Iterator partIter = nounPart.iterator();
				while (partIter.hasNext()) {
					Object part = partIter.next();
					// Parts are resolved in map iteration order and, within a noun, in list order;
					// the boolean result is not checked, so unresolved parts still go into the
					// container.
					resolveByExternalIdentifier(noun, part);
				}
			}

			//Initialize the physical data container
			iPhysicalDataContainer = initializePhysicalDataContainer(aMapNounPart);

			//Remember the parent's physical data container
			iParentPhysicalDataContainer = aParentPhysicalDataContainer;

			//Indicate that this mediator has been initialized
			initialized = true;

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		} else {
			throw new FoundationApplicationException(
			    "CWXFD3126E",
			    new Object[] { iPhysicalDataContainer }, CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns the physical data container of the parent
	 * @return Returns the physical data container of the parent
	 */
	public PhysicalDataContainer getParentPhysicalDataContainer() {
		return iParentPhysicalDataContainer;
	}

	/**
	 * @see ChangeBusinessObjectPartMediator#getNounParts()
	 */
	@Override
	public List getNounParts() {
		return iListNounPart;
	}

	/**
	 * @see ChangeBusinessObjectPartMediator#getPhysicalDataContainer()
	 */
	@Override
	public PhysicalDataContainer getPhysicalDataContainer() {
		return iPhysicalDataContainer;
	}

	/**
	 * Template method for subclasses to return a instance of {@link PhysicalDataContainer} holding the noun-parts in aMapNounPart.
	 * @return a instance of {@link PhysicalDataContainer} that represents a graph composed of the noun-parts in aMapNounPart
	 * @param aMapNounPart a {@link Map} of nouns to the lists of their noun-parts
	 */
	protected abstract PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart)
	    throws Exception;

	/**
	 * Hook called once for each part during initialize, before initializePhysicalDataContainer, so
	 * the container is built from parts that have already been through resolution.
	 */
	protected abstract boolean resolveByExternalIdentifier(Object aNoun, Object aPart)
	    throws Exception;

	/**
	 * Updates the name-value pairs held by the physical entity specified by aPhysicalObject using the <code>java.util.Map</code> referenced by attributes.
	 * @param attributes <code>java.util.Map</code> referencing a collection of name-value pairs
	 * @param aLogicalObject Noun entity associated with aPhysicalObject which determines the {@link BusinessObjectAttributeMappingConfig} with which to use in resolving the name value pairs of
	 *            aPhysicalObject.
	 * @param aPhysicalObject Physical entity whose name value pairs held by a NameValuePairType will be updated.
	 */
	protected void updateNameValuePairType(Map attributes, Object aLogicalObject, Object aPhysicalObject)
	    throws AbstractApplicationException {
		final String METHODNAME = "updateNameValuePairType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
			    CLASSNAME,
			    METHODNAME,
			    new Object[] {
			        SDOInternalHelper.className(aLogicalObject),
			        aPhysicalObject });
		}

		//Build the Name Value Pair type
		if (attributes != null && attributes.size() > 0) {
			//No point continuing if a logical entity or a persistent entity was not provided as input
			if ((aLogicalObject != null) && (aPhysicalObject != null)) {
				//Fetch the name mapping configuration
				BusinessObjectAttributeMappingConfig attribCofig = getBusinessObjectMediatorConfig().getNounPartAttributeMapping(
				    aLogicalObject,
				    aPhysicalObject);

				// When no mapping is configured for this noun and physical pair, the attributes
				// are ignored without any error.
				if (attribCofig != null) {
					//Populate the name value pair type
					PhysicalDataContainer pdc = getPhysicalDataContainer();
					// A part mediator whose own container is null writes the name-value pairs into
					// its parent's container instead.
					if (pdc == null) {
						pdc = getParentPhysicalDataContainer();
					}

					// Application and runtime exceptions pass through unchanged; only other
					// checked exceptions are wrapped as CWXFD3120E, with the message and both
					// class names.
					try {
						updateNameValuePairType(pdc, attributes, aPhysicalObject, attribCofig);
					} catch (AbstractApplicationException e) {
						throw e;
					} catch (RuntimeException e) {
						throw e;
					} catch (Exception e) {
						String message = e.getMessage();
						throw new BusinessObjectMediatorException(
						    "CWXFD3120E",
						    new Object[] {
						        message,
						        aLogicalObject.getClass().getName(),
						        aPhysicalObject.getClass().getName(),
						        attributes },
						    CLASSNAME, METHODNAME, e);
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
			    CLASSNAME,
			    METHODNAME);
		}
	}

	/**
	 * @see ChangeBusinessObjectPartMediator#applyChanges()
	 */
	@Override
	public void applyChanges()
	    throws AbstractApplicationException {
		final String METHODNAME = "applyChanges";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
			    CLASSNAME,
			    METHODNAME);
		}

		try {
			//Save the changes
			if (getPhysicalDataContainer() != null) {
				if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
					LOGGER.logp(
					    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					    CLASSNAME,
					    METHODNAME,
					    new StringBuilder("[SAVING ").append(getClass().getName()).append(" PART MEDIATOR GRAPH]").toString());
				}

				// The container graph is saved before the queued SQL statements run, so those
				// statements can depend on rows the save has just written.
				getPhysicalDataContainer().save();
			}

			// Statements run in the order they were queued; the list is never cleared, so calling
			// applyChanges again runs them all a second time.
			if (iListUpdateStatements != null && iListUpdateStatements.size() > 0) {
				if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
					LOGGER.logp(
					    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					    CLASSNAME,
					    METHODNAME,
					    "[EXECUTE PART MEDIATOR SQL STATEMENTS]");
				}

				//Execute the update statements
				JDBCQueryService dsl = new JDBCQueryService(getBusinessObjectMediatorConfig().getComponentId());
				Iterator entries = iListUpdateStatements.iterator();
				while (entries.hasNext()) {
					Object[] tuple = (Object[]) entries.next();
					String strQueryName = (String) tuple[0];
					Map mapQueryParameters = (Map) tuple[1];
					if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
						LOGGER.logp(
						    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						    CLASSNAME,
						    METHODNAME,
						    new StringBuilder("[EXECUTE- ").append(strQueryName).append("]").toString());
					}

					//Execute a named sql statement
					int resultCount = dsl.executeUpdate(
					    strQueryName,
					    mapQueryParameters);

					// Only statements that change at least one row are traced; a count of zero is
					// not treated as an error.
					if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL) && resultCount > 0) {
						LOGGER.logp(
						    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						    CLASSNAME,
						    METHODNAME,
						    new StringBuilder("[EXECUTE- ").append(strQueryName).append(" resulted in ").append(resultCount).append(" updates]").toString());
					}
				}
			}

			//Allow access to the back end for further customization
			postInvoke();
		} catch (SQLException e) {
			// Only SQLException is wrapped as CWXFD3112E; other exceptions from save, the
			// statements or postInvoke propagate unchanged.
			throw new FoundationSystemException(
			    "CWXFD3112E",
			    new Object[] {
			        getPhysicalDataContainer(),
			        this,
			        getBusinessObjectMediatorConfig().getComponentId() },
			    CLASSNAME, METHODNAME, e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
			    CLASSNAME,
			    METHODNAME);
		}
	}

	/**
	 * Allocated list of arrays of &lt;SQL Statement Name, Parameter Map&gt; to be executed by {@link #applyChanges()}.
	 */
	private List iListUpdateStatements = null;

	/**
	 * Adds another set of named SQL Statements and their corresponding query parameters to the list of SQL Statements executed by {@link #applyChanges()}
	 * @param astrQueryName Name of the named SQL Statement
	 * @param aQueryParameters Parameters of the named SQL Statement
	 */
	protected void addUpdateSQLStatement(String astrQueryName, Map aQueryParameters) {
		// The list is created lazily, so applyChanges must handle a null list when nothing was
		// queued.
		if (iListUpdateStatements == null) {
			iListUpdateStatements = new ArrayList(5);
		}

		//Add a tuple instance consisting of QueryName and it's parameters
		Object[] tuple = new Object[2];
		// Each entry is a two-element array: the statement name at index 0 and the parameter map
		// at index 1. applyChanges reads them with those indexes and casts.
		tuple[0] = astrQueryName;
		tuple[1] = aQueryParameters;
		iListUpdateStatements.add(tuple);
	}

	/**
	 * Distinct point for programmer to perform customizations. {@link #applyChanges()} calls this method prior to it returning.
	 */
	protected void postInvoke()
	    throws AbstractApplicationException {
		return;
	}

	/**
	 * Converts the <code>java.lang.String</code> referenced by value to an <code>int</code>.
	 * @param name name of the name-value pair whose value is referenced by value
	 * @param value <code>java.lang.String</code> representing a name-value pair
	 * @return the converted value
	 */
	public int convertToInteger(String name, String value) {
		// Surrounding whitespace is trimmed first, so " 42 " gives 42. A null value throws
		// NullPointerException, and empty or out-of-range text throws NumberFormatException.
		return Integer.parseInt(value.trim());
	}

	/**
	 * Converts the <code>java.lang.String</code> referenced by value to a <code>java.math.BigDecimal</code>.
	 * @param name name of the name-value pair whose value is referenced by value
	 * @param value <code>java.lang.String</code> representing a name-value pair
	 * @return the converted value
	 */
	public BigDecimal convertToBigDecimal(String name, String value) {
		// Unlike the other converters, this one does not trim, so " 1.5" throws
		// NumberFormatException.
		return new BigDecimal(value);
	}

	/**
	 * Converts the <code>java.lang.String</code> referenced by value to a <code>java.util.Date</code>.
	 * @param name name of the name-value pair whose value is referenced by value
	 * @param value <code>java.lang.String</code> representing a name-value pair
	 * @return the converted value
	 */
	public Date convertToDate(String name, String value) {
		final String METHODNAME = "convertToDate(String,String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
			    CLASSNAME,
			    METHODNAME,
			    new Object[] {
			        name,
			        value });
		}

		//XSDDateTime must parse according to the XML Datatypes recommendation
		Date convertedType = null;
		try {
			// Any parse failure, including a null value, is reported as CWXFD3135E naming the
			// attribute and its text.
			convertedType = SDODataTypeHelper.getXMLDateTime(value);
		} catch (Exception e) {
			//Note the converted string value provided should match the property type defined in the attribute config
			throw new FoundationSystemException(
			    "CWXFD3135E",
			    new Object[] {
			        name,
			        value },
			    CLASSNAME, METHODNAME, e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
			    CLASSNAME,
			    METHODNAME,
			    convertedType);
		}

		return convertedType;
	}

	/**
	 * Converts the <code>java.lang.String</code> referenced by value to a <code>double</code>.
	 * @param name name of the name-value pair whose value is referenced by value
	 * @param value <code>java.lang.String</code> representing a name-value pair
	 * @return the converted value
	 */
	public double convertToDouble(String name, String value) {
		// Surrounding whitespace is trimmed; "2.5 " gives 2.5.
		return Double.parseDouble(value.trim());
	}

	/**
	 * Converts the <code>java.lang.String</code> referenced by value to a <code>long</code>.
	 * @param name name of the name-value pair whose value is referenced by value
	 * @param value <code>java.lang.String</code> representing a name-value pair
	 * @return the converted value
	 */
	public long convertToLong(String name, String value) {
		// Surrounding whitespace is trimmed; values outside the long range throw
		// NumberFormatException.
		return Long.parseLong(value.trim());
	}
}
