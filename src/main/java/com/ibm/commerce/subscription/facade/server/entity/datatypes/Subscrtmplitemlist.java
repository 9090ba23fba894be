/*
 * Describes one item of a template: the template and catalog entry ids, a quantity and price,
 * general fields, a counter and a reference back to the owning template.
 */
package com.ibm.commerce.subscription.facade.server.entity.datatypes;

import java.math.BigDecimal;

/**
 * An item of a subscription template (SUBSCRTMPLITEMLIST table): a catalog entry with its quantity
 * and price.
 */
public interface Subscrtmplitemlist {

	long getSubscrtemplate_id();

	void setSubscrtemplate_id(long newSubscrtemplate_id);

	long getCatentry_id();

	void setCatentry_id(long newCatentry_id);

	int getCatentquantity();

	void setCatentquantity(int newCatentquantity);

	/**
	 * Quantity is a whole int, while the price is a BigDecimal that may be null.
	 */
	BigDecimal getCatentprice();

	void setCatentprice(BigDecimal newCatentprice);

	Integer getField1();

	void setField1(Integer newField1);

	BigDecimal getField2();

	void setField2(BigDecimal newField2);

	String getField3();

	void setField3(String newField3);

	short getOptcounter();

	void setOptcounter(short newOptcounter);

	Subscrtemplate getSubscrtemplateForSubscrtmplitemlist();

	void setSubscrtemplateForSubscrtmplitemlist(Subscrtemplate newSubscrtemplateForSubscrtmplitemlist);

}

