/*
 * Entity bean for one membership of an auction in a member's collection, keyed by auction, member
 * and relation type together. ejbCreate stores the three values, and the access bean reads them
 * back as a hashtable through _copyFromEJB.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;
import javax.ejb.CreateException;

/**
 * Bean implementation class for Enterprise Bean: MemberAuctionRelation. An auction in a collection of a member, by relation type ("GA" the member's gallery, "VR" the member has viewed the auction's rules).
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (MEMBRAUCT).
 */
public class MemberAuctionRelationBean extends ECEntityBean {

	public Long auctionId;
	public Long memberId;
	public String relationType;

	/** A new MemberAuctionRelation of the key given. */
	public MemberAuctionRelationKey ejbCreate(Long auctionId, Long memberId, String relationType) throws CreateException {
		this.auctionId = auctionId;
		this.memberId = memberId;
		this.relationType = relationType;
		// Container-managed persistence requires null here; the container builds the
		// MemberAuctionRelationKey from the three fields just set.
		return null;
	}

	public void ejbPostCreate(Long auctionId, Long memberId, String relationType) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("auctionId", auctionId);
		h.put("memberId", memberId);
		h.put("relationType", relationType);

		// The primary key comes from the entity context, so this works only once the container has
		// bound the bean to an entity.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {

	}
}
