package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * Encapsulates a tax rule.
 */
public class TaxRule extends ReferencedRecord {

	/**
	 *  Copy right string
	 */
	static final String copyRight = "(C) Copyright IBM Corporation 1999";			
	

	/* 
	 * Default constructor is package private so no one
	 * outside the package can call it; records are
	 * created by the Home object.
	 */
	TaxRule() {

		// The key attribute comes from the home, so the record and its home describe the same
		// TXRLNBR column.
		super(TaxRuleHome.refno);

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
        // The property is stored as an Attribute described by TaxRuleHome.merchantRefno and
        // unboxed here as an int.
        return merchantRefno.intValue();
    }
    
    /**
     * Sets the value of the merchantRefno property.
     */
    public final void setMerchantRefno(int merchantRefno) {
        // This only changes the in-memory attribute; writing it out is left to the record's
        // persistence methods.
        this.merchantRefno.setInt(merchantRefno);
    }
    
    /**
     * Field initializers run before the constructor body, so this attribute exists when
     * addAttributes registers it.
     */
    private Attribute merchantRefno 
                            = new Attribute(TaxRuleHome.merchantRefno);
    
    /* --- End --- merchantRefno --------------------- */

    /* ----------------  type  ---------------- */

    /**
     * Gets the value of the type property.
     */
    public final int getType() {
        // The type is kept as a plain int; its meaning is set by callers, not by this record.
        return type.intValue();
    }
    
    /**
     * Sets the value of the type property.
     */
    public final void setType(int type) {
        this.type.setInt(type);
    }
    
    /**
     * Like every attribute here, it must be in the constructor's addAttributes list, or it is
     * never read in or written out.
     */
    private Attribute type 
                            = new Attribute(TaxRuleHome.type);
    
    /* --- End --- type --------------------- */

    /* ----------------  regulation  ---------------- */

    /**
     * Gets the value of the regulation property.
     */
    public final int getRegulation() {
        return regulation.intValue();
    }
    
    /**
     * Sets the value of the regulation property.
     */
    public final void setRegulation(int regulation) {
        this.regulation.setInt(regulation);
    }
    
    /**
     * Described by TaxRuleHome.regulation, which maps it to the TXRULRG column.
     */
    private Attribute regulation 
                            = new Attribute(TaxRuleHome.regulation);
    
    /* --- End --- regulation --------------------- */

    /* ----------------  country  ---------------- */

    /** 
     * Returns the country attribute.
     *
     * @return String the value of country
     */
    public final String getCountry() {
        // No normalization is done on read, unlike getState; the value comes back as stored.
        return (String) country.getValue();
    }

    /** 
     * Sets the country attribute.
     *
     * @param country The value of country
     */
    public final void setCountry(String country) {
        // Case is not changed here; the home's country description compares through
        // UCASE(TXCNTRY), so lookups ignore case.
        this.country.setValue(country);
    }
    
    private Attribute country = new Attribute(TaxRuleHome.country);

    /* --- End --- country --------------------- */
    
    /* ----------------  state  ---------------- */

    /** 
     * Returns the state attribute.  If the state is
     * null, return "".
     *
     * @return String the value of state
     */
    public final String getState() {
        // A null state is the stored form of "no state", so it is reported to callers as an empty
        // string.
        String str = (String) state.getValue();
        if (str == null) {
             str = "";
        }
        return str;
    }
    
    /** 
     * Sets the state attribute.  If the state is
     * zero length then set it to null.
     *
     * @param state The value of state
     */
    public final void setState(String state) {
        // An empty state is turned into null so it matches the home's lookups, which search for
        // blank states as null.
        if ((state != null) && 
            (state.length() == 0)) {
            // Only a zero-length string is changed; a string of spaces is stored as it is.
            state = null;
        }
        this.state.setValue(state);
    }
    
    private Attribute state = new Attribute(TaxRuleHome.state);

    /* --- End --- state --------------------- */
    
    /* ----------------  city  ---------------- */
    
    /**
     * Gets the value of the city property.
     */
    public final String getCity() {
        // City has no null-to-empty mapping; a null column comes back as null.
        return (String) city.getValue();
    }
    
    /**
     * Sets the value of the city property.
     */
    public final void setCity(String city) {
        this.city.setValue(city);
    }
    
    private Attribute city 
                            = new Attribute(TaxRuleHome.city);
    
    /* --- End --- city --------------------- */

    /* ----------------  zipCode  ---------------- */

    /**
     * Gets the value of the zipCode property.
     */
    public final String getZipCode() {
        // Returned as stored; null is possible.
        return (String) zipCode.getValue();
    }
    
    /**
     * Sets the value of the zipCode property.
     */
    public final void setZipCode(String zipCode) {
        this.zipCode.setValue(zipCode);
    }
    
    private Attribute zipCode 
                            = new Attribute(TaxRuleHome.zipCode);
    
    /* --- End --- zipCode --------------------- */

    /* ----------------  code  ---------------- */

    /**
     * Gets the value of the code property.
     */
    public final String getCode() {
        // The code is one of the four values in the home's unique tax-code lookup, together with
        // country, state and merchant.
        return (String) code.getValue();
    }
    
    /**
     * Sets the value of the code property.
     */
    public final void setCode(String code) {
        this.code.setValue(code);
    }
    
    private Attribute code 
                            = new Attribute(TaxRuleHome.code);
    
    /* --- End --- code --------------------- */

    /* ----------------  description  ---------------- */

    /**
     * Gets the value of the description property.
     */
    public final String getDescription() {
        // Returned as stored; null is possible.
        return (String) description.getValue();
    }
    
    /**
     * Sets the value of the description property.
     */
    public final void setDescription(String description) {
        this.description.setValue(description);
    }
    
    private Attribute description 
                            = new Attribute(TaxRuleHome.description);
    
    /* --- End --- description --------------------- */

    /* ----------------  jurisdictionRefno  ---------------- */

    /**
     * Gets the value of the jurisdictionRefno property.
     */
    public final int getJurisdictionRefno() {
        // The value is unboxed to int, like the other reference numbers.
        return jurisdictionRefno.intValue();
    }
    
    /**
     * Sets the value of the jurisdictionRefno property.
     */
    public final void setJurisdictionRefno(int jurisdictionRefno) {
        this.jurisdictionRefno.setInt(jurisdictionRefno);
    }
    
    private Attribute jurisdictionRefno 
                            = new Attribute(TaxRuleHome.jurisdictionRefno);
    
    /* --- End --- jurisdictionRefno --------------------- */

    /* ----------------  rate  ---------------- */
    
    /**
     * Gets the value of the rate property.
     */
    public final java.math.BigDecimal getRate() {
        // The home describes this column with a BigDecimal class and an extra value of 4.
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
                            = new Attribute(TaxRuleHome.rate);
    
    /* --- End --- rate --------------------- */

    /* ----------------  specialCharge  ---------------- */

    /**
     * Gets the value of the specialCharge property.
     */
    public final java.math.BigDecimal getSpecialCharge() {
        // Described like rate: BigDecimal class, extra value 4.
        return (java.math.BigDecimal) specialCharge.getValue();
    }
    
    /**
     * Sets the value of the specialCharge property.
     */
    public final void setSpecialCharge(java.math.BigDecimal specialCharge) {
        // Passed through as it is; null is not rejected here.
        this.specialCharge.setValue(specialCharge);
    }
    
    private Attribute specialCharge 
                            = new Attribute(TaxRuleHome.specialCharge);
    
    /* --- End --- specialCharge --------------------- */

}
