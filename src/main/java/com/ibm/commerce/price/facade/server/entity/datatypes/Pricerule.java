package com.ibm.commerce.price.facade.server.entity.datatypes;

import java.util.Date;
import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Pricerule</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getPricerule_id <em>id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getStoreent_id <em>storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getIdentifier <em>identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getDescription <em>description</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getVersion <em>version</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getState <em>state</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getCreatetime <em>createtime</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getLastupdatetime <em>lastupdatetime</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getDependent <em>dependent</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getType_ <em>type</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getStarttime <em>starttime</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getEndtime <em>endtime</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getField1 <em>field1</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getField2 <em>field2</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getField3 <em>field3</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getMarkfordelete <em>mark for delete</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getOptcounter <em>opt counter</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule#getPrelementForPricerule <em>prelement</em>}</li>
 * </ul>
 *
 */
public interface Pricerule 
{
	/**
	 * Key that Prelement.getPricerule_id refers to.
	 */
	long getPricerule_id();

	void setPricerule_id(long value);

	int getStoreent_id();

	void setStoreent_id(int value);

	String getIdentifier();

	void setIdentifier(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * Boxed Double, so the version may be null.
	 */
	Double getVersion();

	void setVersion(Double value);

	/**
	 * State is a short code.
	 */
	short getState();

	void setState(short value);

	Date getCreatetime();

	void setCreatetime(Date value);

	Date getLastupdatetime();

	void setLastupdatetime(Date value);

	/**
	 * Dependent is a short, not a boolean.
	 */
	short getDependent();

	void setDependent(short value);

	/**
	 * The type is a short here but an int in Prconstant. The setter is named setType while the
	 * getter is getType_.
	 */
	short getType_();

	void setType(short value);

	/**
	 * The start and end times are separate Dates. No check that the start comes before the end is
	 * declared here.
	 */
	Date getStarttime();

	void setStarttime(Date value);

	Date getEndtime();

	void setEndtime(Date value);

	String getField1();

	void setField1(String value);

	String getField2();

	void setField2(String value);

	String getField3();

	void setField3(String value);

	/**
	 * Mark for delete is an int, not a boolean.
	 */
	int getMarkfordelete();

	void setMarkfordelete(int value);

	short getOptcounter();

	void setOptcounter(short value);

	/**
	 * Elements that belong to this rule. No setter is declared, so the list itself cannot be
	 * replaced.
	 */
	List getPrelementForPricerule();
}
