/*
 * Mapped superclass giving the JPA columns for a calculation code's description in one language: a
 * short text and a long text. Its two @Id properties, the calculation code and the language, form
 * a composite key. JPA requires CalculationCodeDescriptionKey to expose properties with the same
 * names and types.
 */
package com.ibm.commerce.fulfillment.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.fulfillment.objects.CalculationCodeDescriptionKey;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.MappedSuperclass;

/**
 * The base persistent implementation class for
 * the persistent implementation class for CalculationCodeDescription (table CALCODEDSC).
 */
@MappedSuperclass
@IdClass(CalculationCodeDescriptionKey.class)
public class CalculationCodeDescriptionEntityBase extends EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private Integer calculationCode;
	private Integer languageId;
	private String description;
	private String longDescription;

	/**
	 * Neither key column has a generated value, so the caller must set both parts before the
	 * entity is persisted.
	 */
	@Id
	@Column(name = "CALCODE_ID", nullable = false)
	public Integer getCalculationCode() {
		return calculationCode;
	}

	public void setCalculationCode(Integer pCalculationCode) {
		calculationCode = pCalculationCode;
	}

	@Id
	@Column(name = "LANGUAGE_ID", nullable = false)
	public Integer getLanguageId() {
		return languageId;
	}

	public void setLanguageId(Integer pLanguageId) {
		languageId = pLanguageId;
	}

	@Column(name = "DESCRIPTION", length = 508)
	public String getDescription() {
		return description;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}

	/**
	 * The long text has its own 4000-character column. The short description stays in DESCRIPTION;
	 * both may be null.
	 */
	@Column(name = "LONGDESCRIPTION", length = 4000)
	public String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(String pLongDescription) {
		longDescription = pLongDescription;
	}
}
