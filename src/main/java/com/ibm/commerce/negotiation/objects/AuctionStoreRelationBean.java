/*
 * Entity for an auction–store pair with one extra field, itemPage. ejbCreate sets the two key
 * fields. The copy helpers send all three fields and the key out, but take back only itemPage.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;
import javax.ejb.CreateException;

/**
 * Bean implementation class for Enterprise Bean: AuctionStoreRelation. An auction offered in a store, with the page that shows its item there.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (AUCTSTRREL).
 */
public class AuctionStoreRelationBean extends ECEntityBean {

	public Long auctionId;
	public Integer storeId;
	public String itemPage;

	/** A new AuctionStoreRelation of the key given. */
	public AuctionStoreRelationKey ejbCreate(Long auctionId, Integer storeId) throws CreateException {
		this.auctionId = auctionId;
		this.storeId = storeId;
		// With container-managed persistence ejbCreate returns null, and the container forms the
		// key from auctionId and storeId.
		return null;
	}

	/**
	 * Nothing is needed after create: itemPage stays null until it is copied in through
	 * _copyToEJB.
	 */
	public void ejbPostCreate(Long auctionId, Integer storeId) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("auctionId", auctionId);
		h.put("storeId", storeId);
		h.put("itemPage", itemPage);

		// Carries the container's primary key for the access bean; it is never read back.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only itemPage is taken from the table. auctionId and storeId make up the key and stay as
		// ejbCreate set them.
		if (h.containsKey("itemPage")) itemPage = (String) h.get("itemPage");
	}
}
