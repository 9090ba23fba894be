/*
 * Container-managed entity holding one offer's price in one currency. ejbCreate fills the public
 * fields through the creation data's reflective copyFields. The two hashtable methods move values
 * between the bean and its access bean: _copyFromEJB sends every field plus the key, while
 * _copyToEJB writes back only price, so offerId and currency stay as they were created.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: OfferPrice. The price of an offer in one currency.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (OFFERPRICE).
 */
public class OfferPriceBean extends ECEntityBean {

	public java.lang.Long offerId;
	public java.lang.String currency;
	public java.math.BigDecimal price;

	/**
	 * A new price of the fields that the creation data copies into the bean.
	 */
	public OfferPriceKey ejbCreate(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData)
			throws javax.ejb.CreateException {
		// Runs before the copy, so the values taken from the creation data are the last ones
		// written and are not overwritten by initialization.
		initializeFields();
		try {
			entityCreationData.copyFields(this);
		} catch (ReflectiveOperationException e) {
			// Any reflective failure from copyFields, such as NoSuchFieldException or
			// IllegalAccessException, becomes a CreateException that keeps only the original
			// exception's toString text.
			throw new javax.ejb.CreateException(e.toString());
		}
		// Null is returned, as container-managed entities do.
		return null;
	}

	public void ejbPostCreate(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) {
	}

	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();
		h.put("offerId", offerId);
		h.put("currency", currency);
		h.put("price", price);
		// "__Key" carries the container's primary key next to the field values, so the access bean
		// receives the key along with the data.
		h.put("__Key", getEntityContext().getPrimaryKey());
		return h;
	}

	public void _copyToEJB(java.util.Hashtable h) {
		// Price is the only field taken from the hashtable; an absent key leaves the current price
		// unchanged.
		if (h.containsKey("price")) price = (java.math.BigDecimal) h.get("price");
	}
}
