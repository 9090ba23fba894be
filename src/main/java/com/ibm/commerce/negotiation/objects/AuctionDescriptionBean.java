/*
 * Copies the description's four fields and its primary key out to an access-bean table. Only the
 * two description texts are taken back in, so the auction and language ids that make up the key
 * never change through the copy.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;
import javax.ejb.CreateException;

/**
 * Bean implementation class for Enterprise Bean: AuctionDescription. The short and long description of an auction in a language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (AUCTDESC).
 */
public class AuctionDescriptionBean extends com.ibm.commerce.negotiation.objimpl.AuctionDescriptionBeanBase {


	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("auctionId", auctionId);
		h.put("description", description);
		h.put("longDescription", longDescription);
		h.put("languageId", languageId);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// An absent entry leaves the text as it was; an entry present with null clears it.
		if (h.containsKey("description")) description = (String) h.get("description");
		if (h.containsKey("longDescription")) longDescription = (String) h.get("longDescription");
	}
}
