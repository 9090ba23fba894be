/*
 * Builds the initiative list of the campaign tools from the request's "orderby" and "campaignId"
 * values and the current store's campaign store path. It finds the candidate initiatives either by
 * campaign or store by store along the path. addRelated keeps those whose store is on the path and
 * wraps each in a CampaignInitiativeDataBean filled from the found access bean. The result is
 * copied into an array and, for name order, sorted with a locale collator.
 */
package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.marketingcenter.objects.InitiativeAccessBean;
import com.ibm.commerce.tools.util.QuickSort;

import java.text.Collator;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Lists the initiatives that the current store sees: those of the stores on its campaign store
 * path, or only those of one campaign when "campaignId" is in the request. With "orderby" "name"
 * (the default) they are sorted by name in the caller's locale.
 */
public class CampaignInitiativeListDataBean extends SmartDataBeanImpl
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	/** The store relationship type of campaign data. */
	private static final String CAMPAIGNS_RELATIONSHIP_TYPE = "com.ibm.commerce.campaigns";

	/**
	 * Null until populate runs; afterwards an array, empty when nothing matched.
	 */
	protected CampaignInitiativeDataBean[] _initiativeList;

	public CampaignInitiativeListDataBean() {
		super();
	}

	public CampaignInitiativeDataBean[] getInitiativeList() {
		return _initiativeList;
	}

	public void populate() throws Exception {
		// These defaults hold when the data bean manager set no request properties.
		String orderBy = "name";
		Integer campaignId = null;
		TypedProperty requestProperties = getRequestProperties();
		if (requestProperties != null) {
			orderBy = requestProperties.getString("orderby", "name");
			campaignId = requestProperties.getInteger("campaignId", null);
		}

		// The path drives both the per-store search below and the store filter in addRelated.
		Integer[] relatedStores = getCommandContext().getStore().getStorePath(CAMPAIGNS_RELATIONSHIP_TYPE);
		Vector initiatives = new Vector();
		if (campaignId != null) {
			// Even a campaign's own initiatives go through the store filter, so those of a store
			// off the path are dropped.
			addRelated(new InitiativeAccessBean().findByCampaignId(campaignId), relatedStores, initiatives);
		} else {
			// Each entry on the path is searched separately, so the list follows the path's store
			// order before any sort.
			for (int i = 0; i < relatedStores.length; i++) {
				addRelated(new InitiativeAccessBean().findByStoreId(relatedStores[i]), relatedStores, initiatives);
			}
		}

		_initiativeList = new CampaignInitiativeDataBean[initiatives.size()];
		initiatives.copyInto(_initiativeList);

		// Any other "orderby" value leaves the order in which the initiatives were found.
		if ("name".equals(orderBy)) {
			final Collator collator = Collator.getInstance(getCommandContext().getLocale());
			QuickSort.sort(_initiativeList, new Comparator() {
				public int compare(Object o1, Object o2) {
					String n1 = ((CampaignInitiativeDataBean) o1).getInitiativeName();
					String n2 = ((CampaignInitiativeDataBean) o2).getInitiativeName();
					// Null names sort first: names null, "b", "a" end up as null, "a", "b".
					if (n1 == null) {
						return (n2 == null) ? 0 : -1;
					}
					return (n2 == null) ? 1 : collator.compare(n1, n2);
				}
			});
		}
	}

	/**
	 * Adds a data bean for each initiative whose store is on the store path.
	 */
	private void addRelated(Enumeration found, Integer[] relatedStores, Vector initiatives) throws Exception {
		// A null store id never matches, because Integer.equals(null) is false.
		while (found.hasMoreElements()) {
			InitiativeAccessBean initiative = (InitiativeAccessBean) found.nextElement();
			Integer storeId = initiative.getStoreIdInEJBType();
			for (int i = 0; i < relatedStores.length; i++) {
				if (relatedStores[i].equals(storeId)) {
					CampaignInitiativeDataBean initiativeDataBean = new CampaignInitiativeDataBean();
					initiativeDataBean.setCommandContext(getCommandContext());
					initiativeDataBean.populate(initiative);
					initiatives.addElement(initiativeDataBean);
					// Stops at the first matching store so an initiative is added once even if a
					// store id repeats on the path.
					break;
				}
			}
		}
	}
}
