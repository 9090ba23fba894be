/*
 * Maps one row of SHPMODEDSC, the text of a shipping mode in one language. The key is composite:
 * the ship mode relationship and the language id are both marked @Id and together correspond to
 * the ShippingModeDescriptionKey id class. A mode can therefore have at most one description per
 * language, and both parts must be set before a description can be stored or looked up.
 * getShipModeId exposes the mode part of that key as a plain id derived from the relationship.
 */
package com.ibm.commerce.fulfillment.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.fulfillment.objects.ShippingMode;
import com.ibm.commerce.fulfillment.objects.ShippingModeDescriptionKey;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

/**
 * The base persistent implementation class for
 * the persistent implementation class for ShippingModeDescription (table SHPMODEDSC).
 * The shipping mode part of the key is the relationship to the described mode.
 */
@MappedSuperclass
@IdClass(ShippingModeDescriptionKey.class)
public class ShippingModeDescriptionEntityBase extends EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private ShippingMode shipMode;
	private Integer languageId;
	private String description;
	private String field1;
	private String field2;

	/**
	 * This property is both part of the key and a join to the described mode. Pointing a
	 * description at another mode therefore gives it a different key rather than editing a column
	 * of the same row.
	 */
	@Id
	@ManyToOne
	@JoinColumn(name = "SHIPMODE_ID", nullable = false)
	public ShippingMode getShipMode() {
		return shipMode;
	}

	public void setShipMode(ShippingMode pShipMode) {
		shipMode = pShipMode;
	}

	/**
	 * The id of the described shipping mode, read from the relationship.
	 */
	@Transient
	public Integer getShipModeId() {
		return shipMode == null ? null : shipMode.getShippingModeId();
	}

	@Id
	@Column(name = "LANGUAGE_ID", nullable = false)
	public Integer getLanguageId() {
		return languageId;
	}

	public void setLanguageId(Integer pLanguageId) {
		languageId = pLanguageId;
	}

	@Column(name = "DESCRIPTION", length = 4000)
	public String getDescription() {
		return description;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}

	@Column(name = "FIELD1", length = 254)
	public String getField1() {
		return field1;
	}

	public void setField1(String pField1) {
		field1 = pField1;
	}

	@Column(name = "FIELD2", length = 254)
	public String getField2() {
		return field2;
	}

	public void setField2(String pField2) {
		field2 = pField2;
	}
}
