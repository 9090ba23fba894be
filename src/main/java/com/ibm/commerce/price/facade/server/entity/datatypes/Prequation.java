package com.ibm.commerce.price.facade.server.entity.datatypes;

import java.util.Date;
import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Prequation</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prequation#getPrequation_id <em>id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prequation#getStoreent_id <em>storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prequation#getIdentifier <em>identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prequation#getDescription <em>description</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prequation#getValue <em>value</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prequation#getCreatetime <em>createtime</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prequation#getLastupdate <em>lastupdate</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prequation#getMarkfordelete <em>mark for delete</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prequation#getOptcounter <em>opt counter</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prequation#getPreqentryForPrequation <em>preqentry</em>}</li>
 * </ul>
 *
 */
public interface Prequation 
{
	/**
	 * Key that Preqentry.getPrequation_id refers to.
	 */
	long getPrequation_id();

	void setPrequation_id(long value);

	int getStoreent_id();

	void setStoreent_id(int value);

	String getIdentifier();

	void setIdentifier(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * The value is a String, not a number.
	 */
	String getValue();

	void setValue(String value);

	Date getCreatetime();

	void setCreatetime(Date value);

	/**
	 * Named getLastupdate here, while Prconstant and Pricerule use getLastupdatetime.
	 */
	Date getLastupdate();

	void setLastupdate(Date value);

	/**
	 * Mark for delete is an int, as in Prconstant and Pricerule.
	 */
	int getMarkfordelete();

	void setMarkfordelete(int value);

	short getOptcounter();

	void setOptcounter(short value);

	/**
	 * Entries of this equation. No setter is declared, so the list itself cannot be replaced.
	 */
	List getPreqentryForPrequation();
}
