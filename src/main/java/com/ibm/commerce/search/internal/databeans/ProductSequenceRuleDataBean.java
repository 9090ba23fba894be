package com.ibm.commerce.search.internal.databeans;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.internal.server.services.search.util.DynamicSequenceHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.MetricExpression;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.security.Protectable;

import java.util.List;

/**
 * Data bean that loads the saved product metric expressions for one store and category.
 */
public class ProductSequenceRuleDataBean extends SmartDataBeanImpl implements Protectable, Delegator {
	private static final String CLASSNAME = ProductSequenceRuleDataBean.class
			.getName();
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String STORE_ID = "storeId";
	private static final String CATEGOERY_ID = "categoryId";

	public ProductSequenceRuleDataBean() {
		super();
	}

	/**
	 * Set the request properties for this data bean. The properties contain the
	 * store id and category id for the data bean which will be used to
	 * retrieve the product sequence data.
	 * 
	 * @param requestProperties
	 *            request properties
	 * @exception Exception
	 *                error setting request properties.
	 */
	public void setRequestProperties(TypedProperty requestProperties)
			throws Exception {
		final String METHODNAME = "setRequestProperties()";
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.entry(5L, CLASSNAME, METHODNAME);
		}

		super.setRequestProperties(requestProperties);

		// Reads the properties back from the superclass after storing them, so this null check
		// covers whatever the superclass keeps, not only the argument.
		TypedProperty requestProps = getRequestProperties();
		// if the input properties are null, throw an exception
		if (requestProps == null) {
			String msgStr = "requestProperty = null";
			throw new ECApplicationException(
					ECMessage._ERR_MISSING_CMD_PARAMETERS, CLASSNAME,
					METHODNAME, msgStr);
		}

		istrStoreId = requestProps.getString(STORE_ID);
		istrCategoryId = requestProps.getString(CATEGOERY_ID);

		// Both ids are required. The message lists both values, so the trace shows which one was
		// missing.
		if (istrStoreId == null || istrCategoryId == null) {
			throw new ECApplicationException(
					ECMessage._ERR_MISSING_CMD_PARAMETERS, CLASSNAME,
					METHODNAME, STORE_ID + "=" + istrStoreId + ","
							+ CATEGOERY_ID + "=" + istrCategoryId);
		}

		if (ECTrace.traceEnabled(5L)) {
			ECTrace.exit(5L, CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Load product sequence rules from store and category defined in request
	 * properties.
	 * 
	 * @exception Exception
	 *                error in retrieving product sequence rules
	 */
	public void populate() throws Exception {
		final String METHODNAME = "populate()";
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.entry(5L, CLASSNAME, METHODNAME);
		}
		super.populate();

		// Uses the ids set by setRequestProperties, so that must run first. Otherwise both ids
		// passed here are null.
		ilistExpressionList = DynamicSequenceHelper.getSavedProductMetricByStoreAndCategory(istrStoreId, istrCategoryId);
		
		if (ECTrace.traceEnabled(5L)) {
			ECTrace.exit(5L, CLASSNAME, METHODNAME, ilistExpressionList);
		}
	}

	/**
	 * It returns the list of expressions
	 * 
	 * @return List
	 */
	public List<MetricExpression> getExpressionList() {
		// Null until populate has run.
		return ilistExpressionList;
	}

	public Protectable getDelegate() throws Exception {
		// Access control checks this bean itself, so ownership comes from getOwner below.
		return this;
	}

	// owner: catalog category owner
	public Long getOwner() throws Exception {
		CatalogGroupAccessBean abCatalogGroup = new CatalogGroupAccessBean();
		// The category id is used as the catalog group reference number. The owner is the member
		// that owns that catalog group.
		abCatalogGroup.setInitKey_catalogGroupReferenceNumber(istrCategoryId);
		abCatalogGroup.instantiateEntity();
		return abCatalogGroup.getMemberIdInEntityType();
	}

	private String istrStoreId;
	private String istrCategoryId;
	private List<MetricExpression> ilistExpressionList;

}
