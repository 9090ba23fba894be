/*
 * Builds the array of spots the campaign tools show: for each store on the current store's
 * campaigns store path it finds that store's e-Marketing Spots, wraps each in a
 * CampaignEmsDataBean filled from the found access bean, then sorts the array in place. The
 * command context must be set before populate, since it supplies the store, the locale and the
 * context handed to each entry.
 */
package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.marketingcenter.objects.EMarketingSpotAccessBean;
import com.ibm.commerce.tools.util.QuickSort;

import java.text.Collator;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Lists the e-Marketing Spots of the stores on the current store's campaign store path, sorted in
 * the caller's locale by name, or by description when "orderby" is "description".
 */
public class CampaignEmsListDataBean extends SmartDataBeanImpl
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	/** The store relationship type of campaign data. */
	private static final String CAMPAIGNS_RELATIONSHIP_TYPE = "com.ibm.commerce.campaigns";

	protected CampaignEmsDataBean[] _emsList;

	public CampaignEmsListDataBean() {
		super();
	}

	public CampaignEmsDataBean[] getEmsList() {
		return _emsList;
	}

	public void populate() throws Exception {
		String orderBy = "name";
		TypedProperty requestProperties = getRequestProperties();
		if (requestProperties != null) {
			// Any value other than description, a missing one included, sorts by name.
			orderBy = requestProperties.getString("orderby", "name");
		}

		Integer[] relatedStores = getCommandContext().getStore().getStorePath(CAMPAIGNS_RELATIONSHIP_TYPE);
		Vector spots = new Vector();
		// Spots are gathered in store path order and then reordered by the sort; a path with no
		// stores leaves an empty array.
		for (int i = 0; i < relatedStores.length; i++) {
			Enumeration found = new EMarketingSpotAccessBean().findByStoreId(relatedStores[i]);
			while (found.hasMoreElements()) {
				CampaignEmsDataBean ems = new CampaignEmsDataBean();
				ems.setCommandContext(getCommandContext());
				ems.populate((EMarketingSpotAccessBean) found.nextElement());
				spots.addElement(ems);
			}
		}
		_emsList = new CampaignEmsDataBean[spots.size()];
		spots.copyInto(_emsList);

		final boolean byDescription = "description".equals(orderBy);
		// The collator compares by the rules of the context's locale rather than by raw character
		// codes.
		final Collator collator = Collator.getInstance(getCommandContext().getLocale());
		QuickSort.sort(_emsList, new Comparator() {
			public int compare(Object o1, Object o2) {
				CampaignEmsDataBean e1 = (CampaignEmsDataBean) o1;
				CampaignEmsDataBean e2 = (CampaignEmsDataBean) o2;
				String s1 = byDescription ? e1.getDescription() : e1.getEmsName();
				String s2 = byDescription ? e2.getDescription() : e2.getEmsName();
				// Null keys sort first: names b, null, a end up as null, a, b.
				if (s1 == null) {
					return (s2 == null) ? 0 : -1;
				}
				return (s2 == null) ? 1 : collator.compare(s1, s2);
			}
		});
	}
}
