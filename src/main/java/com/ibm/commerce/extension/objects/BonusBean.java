/*
 * Holds a member's bonus as three public container-managed fields and copies them to and from
 * hashtables for access beans. Both creates set the member id, and the one-argument create starts
 * points and counter at 0. _copyFromEJB exports every field plus the key under "__Key", while
 * _copyToEJB imports only bonusPoint and optcounter, so memberId cannot change through an access
 * bean.
 */
package com.ibm.commerce.extension.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Bonus. The bonus points of a member (BONUS), owned
 * by the member; its generated persister (EJSJDBCPersisterCMPBonusBean_13725080) keeps its fields.
 */
public class BonusBean extends ECEntityBean {

	public java.lang.Long memberId;
	public java.lang.Integer bonusPoint;
	public java.lang.Short optcounter;

	/**
	 * A new bonus of the member, with its points and counter.
	 */
	public BonusKey ejbCreate(java.lang.Long memberId, java.lang.Integer bonusPoint, java.lang.Short optcounter) throws javax.ejb.CreateException {
		initializeFields();
		this.memberId = memberId;
		this.bonusPoint = bonusPoint;
		this.optcounter = optcounter;
		return null;
	}

	public void ejbPostCreate(java.lang.Long memberId, java.lang.Integer bonusPoint, java.lang.Short optcounter) {
	}

	/**
	 * A new bonus of the member with no points yet.
	 */
	public BonusKey ejbCreate(java.lang.Long memberId) throws javax.ejb.CreateException {
		// Example: ejbCreate(42L) stores member 42 with bonusPoint 0 and optcounter 0.
		return ejbCreate(memberId, Integer.valueOf(0), Short.valueOf((short) 0));
	}

	public void ejbPostCreate(java.lang.Long memberId) {
	}

	public java.lang.Long getMemberId() {
		return memberId;
	}

	/**
	 * The owner of a bonus is its member.
	 */
	public Long getOwner() throws Exception {
		return memberId;
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("memberId", memberId);
		h.put("bonusPoint", bonusPoint);
		h.put("optcounter", optcounter);

		// Taken from the entity context, so this is the key the container holds for this instance.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// An absent entry leaves the field unchanged; a value of another type throws
		// ClassCastException.
		if (h.containsKey("bonusPoint")) bonusPoint = (java.lang.Integer) h.get("bonusPoint");
		if (h.containsKey("optcounter")) optcounter = (java.lang.Short) h.get("optcounter");
	}
}
