/*
 * Resolves which member owns an online store noun so that access-control checks can use it.
 * getOwner casts the object from getObject to OnlineStoreType and reads its unique ID. It then
 * looks up the persisted store through the data service facade and returns that store's member ID.
 * If the identifier is missing or the lookup does not give exactly one store, it uses the
 * inherited owner instead. fulfills only adds entry and exit tracing and then hands the check to
 * the superclass.
 */
package com.ibm.commerce.infrastructure.facade.server.authorization;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Protectable proxy for online stores: the owner is the member ID of the store the noun
 * identifies.
 */
public class OnlineStoreTypeProtectableProxy extends AbstractProtectableProxy implements Protectable
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	private static final String CLASSNAME = OnlineStoreTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(OnlineStoreTypeProtectableProxy.class);

	@Override
	public boolean fulfills(Long member, String relationship) throws Exception
	{
		final String METHODNAME = "fulfills(Long, String)";

		// Entry and exit are both logged before the superclass call, so the trace does not cover
		// the time spent in the inherited check.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "fulfills(Long, String)");
			LOGGER.exiting(CLASSNAME, "fulfills(Long, String)");
		}

		return super.fulfills(member, relationship);
	}

	@Override
	public Long getOwner() throws Exception {
		final String METHODNAME = "getOwner()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getOwner()");
		}

		Long oOwner = null;

		// A null noun, identifier or unique ID falls back to the inherited owner.
		OnlineStoreType aOnlineStoreType = (OnlineStoreType)getObject();
		if(aOnlineStoreType != null && aOnlineStoreType.getOnlineStoreIdentifier() != null &&
				aOnlineStoreType.getOnlineStoreIdentifier().getUniqueID() != null){
			// Blank or whitespace-only IDs are not filtered out here, so they go to the query
			// unchanged.
			String storeId = aOnlineStoreType.getOnlineStoreIdentifier().getUniqueID();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder().append("storeId=").append(storeId).toString());
			}

			SelectionCriteria anExpression = new SelectionCriteria();
			// The empty UniqueID= slot in this key is filled by the relational expression
			// parameter set below.
			anExpression.setXPathKey("/OnlineStore[OnlineStoreIdentifier[(UniqueID=)]]");
			// The summary profile is enough here because only the store's member ID is read.
			anExpression.setAccessProfile("IBM_Admin_Summary");
			anExpression.setXPathParameter(new RelationalExpression(
					 		"UniqueID",storeId));

			PhysicalDataContainer pdc = DataServiceFacade
					.getInstance("com.ibm.commerce.infrastructure")
					.getPhysicalDataContainer(anExpression);

			List<Storeent> stores = pdc.getPhysicalObjects();
			// Requires exactly one matching store; zero or several matches both fall back to the
			// inherited owner.
			if (stores.size() == 1){
				Storeent store = stores.get(0);
				// A store whose member ID is null gives a null owner; this path does not fall back
				// to the superclass.
				oOwner = store.getMember_id();
			}else{
				oOwner = super.getOwner();
			}

		}else{
			oOwner = super.getOwner();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The exit trace does not record the owner value that is returned.
			LOGGER.exiting(CLASSNAME, "getOwner()");
		}
		return oOwner;
	}
}
