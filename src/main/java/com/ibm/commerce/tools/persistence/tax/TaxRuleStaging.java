package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * Encapsulates a staged tax rule.
 */
public class TaxRuleStaging extends ReferencedRecord {

	/**
	 *  Copy right string
	 */
	static final String copyRight = "(C) Copyright IBM Corporation 1998";			
	

	/* 
	 * Default constructor is package private so no one
	 * outside the package can call it; records are
	 * created by the Home object.
	 */
	TaxRuleStaging() {

		// The staged record takes its key description from TaxRuleStagingHome, so it maps to the
		// TAXRULE table's TXRLNBR.
		super(TaxRuleStagingHome.refno);

		/* 
		 * Need to add all public attributes here so
		 * they can be read in and written out.
		 */
		addAttributes(new Attribute[]{merchantRefno, 
                                              type,
                                              regulation,
                                              country,
                                              state,
                                              city,
                                              zipCode,
                                              code,
                                              description,
                                              jurisdictionRefno,
                                              rate,
                                              specialCharge});
	}

    /* ----------------  merchantRefno  ---------------- */

    /**
     * Gets the value of the merchantRefno property.
     */
    public final int getMerchantRefno() {
        // Same column as TaxRule, described by the staging home.
        return merchantRefno.intValue();
    }
    
    /**
     * Sets the value of the merchantRefno property.
     */
    public final void setMerchantRefno(int merchantRefno) {
        // Only the in-memory value changes until the record is written.
        this.merchantRefno.setInt(merchantRefno);
    }
    
    /**
     * Field initializers run before the constructor body, so addAttributes sees this attribute.
     */
    private Attribute merchantRefno 
                            = new Attribute(TaxRuleStagingHome.merchantRefno);
    
    /* --- End --- merchantRefno --------------------- */

    /* ----------------  type  ---------------- */

    /**
     * Gets the value of the type property.
     */
    public final int getType() {
        // Stored as a plain int with no checks.
        return type.intValue();
    }
    
    /**
     * Sets the value of the type property.
     */
    public final void setType(int type) {
        this.type.setInt(type);
    }
    
    /**
     * It must be in the constructor's addAttributes list to be read and written.
     */
    private Attribute type 
                            = new Attribute(TaxRuleStagingHome.type);
    
    /* --- End --- type --------------------- */

    /* ----------------  regulation  ---------------- */

    /**
     * Gets the value of the regulation property.
     */
    public final int getRegulation() {
        // Same mapping as TaxRule: the TXRULRG column.
        return regulation.intValue();
    }
    
    /**
     * Sets the value of the regulation property.
     */
    public final void setRegulation(int regulation) {
        this.regulation.setInt(regulation);
    }
    
    /**
     * Described by TaxRuleStagingHome.regulation.
     */
    private Attribute regulation 
                            = new Attribute(TaxRuleStagingHome.regulation);
    
    /* --- End --- regulation --------------------- */

    /* ----------------  country  ---------------- */

    /**
     * Gets the value of the country property.
     */
    public final String getCountry() {
        // The staging country has no UCASE expression, so it is compared and stored exactly as
        // given.
        return (String) country.getValue();
    }
    
    /**
     * Sets the value of the country property.
     */
    public final void setCountry(String country) {
        // No case change here.
        this.country.setValue(country);
    }
    
    private Attribute country 
                            = new Attribute(TaxRuleStagingHome.country);
    
    /* --- End --- country --------------------- */

    /* ----------------  state  ---------------- */

    /**
     * Gets the value of the state property.
     */
    public final String getState() {
        // Unlike TaxRule.getState, a null state is returned as null, not as "".
        return (String) state.getValue();
    }
    
    /**
     * Sets the value of the state property.
     */
    public final void setState(String state) {
        // Unlike TaxRule.setState, an empty string is stored as it is, not as null.
        this.state.setValue(state);
    }
    
    /**
     * The staging state has no UCASE expression in its description.
     */
    private Attribute state 
                            = new Attribute(TaxRuleStagingHome.state);
    
    /* --- End --- state --------------------- */

    /* ----------------  city  ---------------- */
    
    /**
     * Gets the value of the city property.
     */
    public final String getCity() {
        // Returned as stored; null is possible.
        return (String) city.getValue();
    }
    
    /**
     * Sets the value of the city property.
     */
    public final void setCity(String city) {
        // Passed through without change.
        this.city.setValue(city);
    }
    
    private Attribute city 
                            = new Attribute(TaxRuleStagingHome.city);
    
    /* --- End --- city --------------------- */

    /* ----------------  zipCode  ---------------- */

    /**
     * Gets the value of the zipCode property.
     */
    public final String getZipCode() {
        // Returned as stored.
        return (String) zipCode.getValue();
    }
    
    /**
     * Sets the value of the zipCode property.
     */
    public final void setZipCode(String zipCode) {
        // Passed through without change.
        this.zipCode.setValue(zipCode);
    }
    
    private Attribute zipCode 
                            = new Attribute(TaxRuleStagingHome.zipCode);
    
    /* --- End --- zipCode --------------------- */

    /* ----------------  code  ---------------- */

    /**
     * Gets the value of the code property.
     */
    public final String getCode() {
        // Returned as stored.
        return (String) code.getValue();
    }
    
    /**
     * Sets the value of the code property.
     */
    public final void setCode(String code) {
        // Passed through without change.
        this.code.setValue(code);
    }
    
    private Attribute code 
                            = new Attribute(TaxRuleStagingHome.code);
    
    /* --- End --- code --------------------- */

    /* ----------------  description  ---------------- */

    /**
     * Gets the value of the description property.
     */
    public final String getDescription() {
        // Returned as stored.
        return (String) description.getValue();
    }
    
    /**
     * Sets the value of the description property.
     */
    public final void setDescription(String description) {
        // Passed through without change.
        this.description.setValue(description);
    }
    
    private Attribute description 
                            = new Attribute(TaxRuleStagingHome.description);
    
    /* --- End --- description --------------------- */

    /* ----------------  jurisdictionRefno  ---------------- */

    /**
     * Gets the value of the jurisdictionRefno property.
     */
    public final int getJurisdictionRefno() {
        // Unboxed to int.
        return jurisdictionRefno.intValue();
    }
    
    /**
     * Sets the value of the jurisdictionRefno property.
     */
    public final void setJurisdictionRefno(int jurisdictionRefno) {
        // Stored as an Integer attribute.
        this.jurisdictionRefno.setInt(jurisdictionRefno);
    }
    
    private Attribute jurisdictionRefno 
                            = new Attribute(TaxRuleStagingHome.jurisdictionRefno);
    
    /* --- End --- jurisdictionRefno --------------------- */

    /* ----------------  rate  ---------------- */
    
    /**
     * Gets the value of the rate property.
     */
    public final java.math.BigDecimal getRate() {
        // BigDecimal column described with an extra value of 4, as in the TaxRule home.
        return (java.math.BigDecimal) rate.getValue();
    }
    
    /**
     * Sets the value of the rate property.
     */
    public final void setRate(java.math.BigDecimal rate) {
        // The caller's BigDecimal is passed to the attribute as it is.
        this.rate.setValue(rate);
    }
    
    private Attribute rate 
                            = new Attribute(TaxRuleStagingHome.rate);
    
    /* --- End --- rate --------------------- */

    /* ----------------  specialCharge  ---------------- */

    /**
     * Gets the value of the specialCharge property.
     */
    public final java.math.BigDecimal getSpecialCharge() {
        // Same column description as rate.
        return (java.math.BigDecimal) specialCharge.getValue();
    }
    
    /**
     * Sets the value of the specialCharge property.
     */
    public final void setSpecialCharge(java.math.BigDecimal specialCharge) {
        // Null is not rejected here.
        this.specialCharge.setValue(specialCharge);
    }
    
    private Attribute specialCharge 
                            = new Attribute(TaxRuleStagingHome.specialCharge);
    
    /* --- End --- specialCharge --------------------- */

}
