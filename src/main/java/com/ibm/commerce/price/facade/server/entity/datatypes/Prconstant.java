package com.ibm.commerce.price.facade.server.entity.datatypes;

import java.util.Date;
import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Prconstant</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant#getPrconstant_id <em>id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant#getStoreent_id <em>storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant#getIdentifier <em>identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant#getDescription <em>description</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant#getType_ <em>type</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant#getCreatetime <em>createtime</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant#getLastupdatetime <em>lastupdatetime</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant#getMarkfordelete <em>mark for delete</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant#getOptcounter <em>opt counter</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant#getPrconvalueForPrconstant <em>prconvalue</em>}</li>
 * </ul>
 *
 */
public abstract interface Prconstant 
{
	/**
	 * Key that Prconvalue.getPrconstant_id refers back to.
	 */
	long getPrconstant_id();

	void setPrconstant_id(long value);

	int getStoreent_id();

	void setStoreent_id(int value);

	String getIdentifier();

	void setIdentifier(String value);

	String getDescription();

	void setDescription(String value);

	int getType_();

	/**
	 * The setter is named setType while the getter is getType_, so the pair does not follow the
	 * usual bean naming.
	 */
	void setType(int value);

	Date getCreatetime();

	void setCreatetime(Date value);

	Date getLastupdatetime();

	void setLastupdatetime(Date value);

	/**
	 * Mark for delete is an int here, not a boolean.
	 */
	int getMarkfordelete();

	void setMarkfordelete(int value);

	short getOptcounter();

	void setOptcounter(short value);

	/**
	 * Holds the Prconvalue rows of this constant. No setter is declared, so the list itself cannot
	 * be replaced through this interface.
	 */
	List getPrconvalueForPrconstant();
}
