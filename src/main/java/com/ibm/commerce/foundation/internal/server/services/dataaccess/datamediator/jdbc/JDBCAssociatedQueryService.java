/*
 * Builds an entity container from an associated query. A JDBC graph builder service, made once per
 * instance for the component, fetches the root of a data graph. The container keeps that root as
 * its data graph, and its entity objects are the many-valued root property whose name matches the
 * query's base table property name. A QueryServiceApplicationException is passed to
 * JDBCDataMediator.processQueryServiceException rather than being caught silently.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.jdbc;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.AbstractAssociatedQueryService;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.SDOEntityContainerImpl;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.AssociatedQueryInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.jdbc.JDBCGraphBuilderService;
import com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class JDBCAssociatedQueryService extends AbstractAssociatedQueryService {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private static final String CLASSNAME = JDBCAssociatedQueryService.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(JDBCAssociatedQueryService.class);

	String istrComponentId = null;
	private JDBCGraphBuilderService graphBuilderService;

	public JDBCAssociatedQueryService(String astrComponentId) {
		istrComponentId = astrComponentId;
		// Every call to getEntityContainer on this instance reuses this one graph builder.
		graphBuilderService = new JDBCGraphBuilderService(istrComponentId);
	}

	/*
	 * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.AbstractAssociatedQueryService#getEntityContainer(com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.AssociatedQueryInfo, java.util.List, com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria)
	 */
	@Override
	public EntityContainer getEntityContainer(AssociatedQueryInfo assocQueryInfo,List keyValues,  SelectionCriteria aoQueryInfo) {
		final String METHODNAME = "getEntityContainer";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The container is created before the try block, so it is still the return value if
		// processQueryServiceException returns normally, holding whatever was set before the
		// failure.
		SDOEntityContainerImpl entityContainer = new SDOEntityContainerImpl();
		try {
			DataObject root = graphBuilderService.getAssociatedGraph(assocQueryInfo, keyValues, aoQueryInfo);
			entityContainer.setDataGraph(root);
			entityContainer.setEntityObjects(getDataObjectList(assocQueryInfo, root));
		} catch (QueryServiceApplicationException e) {
			JDBCDataMediator.processQueryServiceException(e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return entityContainer;
	}
	/**
	 * Returns the list of the first root property whose name equals the base table property name,
	 * ignoring case, if that property is set and many-valued. For example, a base name "catentry"
	 * matches a property "CATENTRY". Otherwise it returns an empty list, as it also does for a
	 * null assocQueryInfo.
	 */
	private List getDataObjectList(AssociatedQueryInfo assocQueryInfo, DataObject root ){
		List returnList = new ArrayList();
		if (assocQueryInfo!= null) {
			String rootPropertyName = assocQueryInfo.getBaseTablePropertyName();
			List srcProperties = root.getType().getProperties();
			int numOfProperties = srcProperties.size();
			for (int i = 0; i < numOfProperties; i++) {
				Property srcProp = (Property) srcProperties.get(i);
				// find the property that represents the result set
				if (srcProp.getName().equalsIgnoreCase(rootPropertyName)) {
					// only read the property value when it is set
					if (root.isSet(srcProp)) {
						// A matching property that is unset or single-valued is skipped, and the
						// loop goes on checking later properties.
						if (srcProp.isMany()) {
							// The list from root.getList is used as is; no copy is made here.
							returnList = root.getList(srcProp);
							break;
						}
					}

				}
			}
		}
		return returnList;
		
	}
}
