/*
 * Holds one tax jurisdiction row: a country, a region and the owning merchant number, with its key
 * column TXJUNBR passed to the ReferencedRecord base. The region accessors translate between an
 * empty string in Java and null in storage.
 */
package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * This class represents the TAXJURST table. It contains information
 * about each TaxJurisdiction, as well as which merchant is associated
 * with the TaxJurisdiction.
 */
public
class
TaxJurisdiction
extends
    ReferencedRecord
{
    static final String copyRight =
	"(C) Copyright Sample Vendor 1998";

    public final String getCountry() {
        return (String)country.getValue();
    }
    public final void setCountry(String country) {
          this.country.setValue(country);
    }
    private Attribute country;

    public final int getMerchantRefno() {
        return merchantRefno.intValue();
    }
    public final void setMerchantRefno(int merchantRefno) {
          this.merchantRefno.setInt(merchantRefno);
    }
    private Attribute merchantRefno;

    public final String getRegion() {
        // For example, after setRegion("") the attribute holds null, and this getter returns ""
        // again, so callers never receive null for the region.
        String regionValue = (String)region.getValue();
        if (regionValue == null) return "";
        return regionValue;
    }
    public final void setRegion(String region) {
        // Only a zero-length string is turned into null. A null argument passes through unchanged,
        // and any non-empty string is stored as given.
        if ((region != null) && (region.length()  == 0)) {
            region = null;
        }
        this.region.setValue(region);
    }
    private Attribute region;

    TaxJurisdiction() {
	super(TaxJurisdictionHome.refno);
	country = new Attribute(TaxJurisdictionHome.country);
	region = new Attribute(TaxJurisdictionHome.region);
	merchantRefno = new Attribute(TaxJurisdictionHome.merchantRefno);
	addAttributes(new Attribute[] {
	  country,
	  region,
	  merchantRefno });
    }
}
