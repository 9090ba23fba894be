package com.ibm.commerce.price.facade.server.entity.datatypes;

import java.math.BigDecimal;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Prconvalue</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue#getPrconstant_id <em>id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue#getCurrency <em>currency</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue#getValue <em>value</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue#getOptcounter <em>opt counter</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue#getPrconstantForPrconvalue <em>prconstant</em>}</li>
 * </ul>
 *
 */
public interface Prconvalue 
{
	/**
	 * Holds the id of the owning Prconstant. No separate key is declared for the value row.
	 */
	long getPrconstant_id();

	void setPrconstant_id(long value);

	String getCurrency();

	void setCurrency(String value);

	/**
	 * BigDecimal keeps the decimal amount exact, which a double would not.
	 */
	BigDecimal getValue();

	void setValue(BigDecimal value);
	
	short getOptcounter();

	void setOptcounter(short value);

	/**
	 * Object reference to the owner. It mirrors getPrconstant_id and
	 * Prconstant.getPrconvalueForPrconstant.
	 */
	Prconstant getPrconstantForPrconvalue();

	void setPrconstantForPrconvalue(Prconstant value);
}
