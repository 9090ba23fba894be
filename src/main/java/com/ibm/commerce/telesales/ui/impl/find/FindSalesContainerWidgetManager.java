/*
 * Builds the find request for orders and quotes. It extends the superclass's find parameters with
 * the active operator, the active store, the paging window and the entered criteria. Keys set here
 * replace any the superclass put under the same names.
 */
package com.ibm.commerce.telesales.ui.impl.find;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

/**
 * Base widget manager for finding sales containers (orders and quotes). The find request runs for
 * the active operator in the active store, from the current start index and threshold, with the
 * entered find criteria.
 */
public abstract class FindSalesContainerWidgetManager extends FindWidgetManager {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public FindSalesContainerWidgetManager() {
		super();
	}

	/**
	 * @return the parameters of the find sales container request.
	 */
	protected TelesalesProperties getFindParameters() {
		// The superclass parameters are extended in place, so anything it set is kept unless
		// overwritten below.
		TelesalesProperties parms = super.getFindParameters();
		// The operator is sent under the key "username" as its UID.
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		// With no active store, "0" is sent as the store ID.
		String storeId = TelesalesModelManager.getInstance().getActiveStore() == null ? "0" //$NON-NLS-1$
				: TelesalesModelManager.getInstance().getActiveStore().getStoreId();
		parms.put("store.id", storeId); //$NON-NLS-1$
		// The paging values are boxed as Integer because the properties hold objects.
		parms.put("startIndex", new Integer(getSearchStartIndex())); //$NON-NLS-1$
		parms.put("maxThreshold", new Integer(getMaxSearchThreshold())); //$NON-NLS-1$
		// The criteria are passed as the single object getFindCriteria returns.
		parms.put("find.criteria", getFindCriteria()); //$NON-NLS-1$
		return parms;
	}
}
