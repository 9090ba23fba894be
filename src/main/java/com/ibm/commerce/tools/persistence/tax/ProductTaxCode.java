/*
 * Holds one product tax code with its category number, name and description. Each value is stored
 * in an Attribute built from ProductTaxCodeHome's static AttributeInfo entries. The code doubles
 * as the record's unique key, and getCode with getName fulfil the Code interface, so callers can
 * treat it like a TaxCode.
 */
package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

/**
 * A record of the TAXPRCODE table: a product tax code with its
 * category, name and description.
 */
public
class
ProductTaxCode
extends
    UniqueRecord
    implements Code
{
    static final String copyRight =
	"(C) Copyright Sample Vendor 1999";
    // Unique key

    public final String getCode() {
        return (String)code.getValue();
    }
    public final void setCode(String code) {
          this.code.setValue(code);
    }
    private Attribute code;

    public final int getCategoryRefno() {
        // The category number is held in an Integer-valued attribute mapped to column TPTCNBR and
        // is unwrapped to int here.
        return categoryRefno.intValue();
    }
    public final void setCategoryRefno(int categoryRefno) {
          this.categoryRefno.setInt(categoryRefno);
    }
    private Attribute categoryRefno;

    public final String getName() {
        return (String)name.getValue();
    }
    public final void setName(String name) {
          this.name.setValue(name);
    }
    private Attribute name;

    public final String getDescription() {
        return (String)description.getValue();
    }
    public final void setDescription(String description) {
          this.description.setValue(description);
    }
    private Attribute description;

    ProductTaxCode() {
	super();
	code = new Attribute(ProductTaxCodeHome.code);
	categoryRefno = new Attribute(ProductTaxCodeHome.categoryRefno);
	name = new Attribute(ProductTaxCodeHome.name);
	description = new Attribute(ProductTaxCodeHome.description);
	addAttributes(new Attribute[] {
	  code,
	  categoryRefno,
	  name,
	  description });
	// code alone is the unique key, the same single attribute that ProductTaxCodeHome sets as its
	// unique key in its own constructor.
	setUniqueKey(new Attribute [] {
	  code });
    }
}
