/*
 * Holds one merchant-defined tax category code: the owning merchant number, the code, and a
 * TPTCNBR number and TPTNAME name, each in an Attribute described by TaxCodeHome. The record's own
 * key, TaxCodeHome.refno, is handed to the ReferencedRecord base rather than kept in a field here.
 * getName forwards to getTptname, so the record satisfies Code.
 */
package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * This table contains the merchant defined tax categories codes
 */
public
class
TaxCode
extends
    ReferencedRecord
    implements Code
{
    static final String copyRight =
	"(C) Copyright Sample Vendor 1999";
    // Foreign Keys
    public final int getMerchantRefno() {
        return merchantRefno.intValue();
    }
    public final void setMerchantRefno(int merchantRefno) {
          this.merchantRefno.setInt(merchantRefno);
    }
    private Attribute merchantRefno;

    public final String getCode() {
        return (String)code.getValue();
    }
    public final void setCode(String code) {
          this.code.setValue(code);
    }
    private Attribute code;

    public final int getTptcnbr() {
        return tptcnbr.intValue();
    }
    public final void setTptcnbr(int tptcnbr) {
          this.tptcnbr.setInt(tptcnbr);
    }
    private Attribute tptcnbr;

    public final String getTptname() {
        return (String)tptname.getValue();
    }
    public final void setTptname(String tptname) {
          this.tptname.setValue(tptname);
    }
    private Attribute tptname;

    TaxCode() {
	// Passes the key description for column TXCRNBR to the base class; TaxCodeHome pairs the same
	// refno with its key pool. The key is therefore not listed among the attributes added below.
	super(TaxCodeHome.refno);
	merchantRefno = new Attribute(TaxCodeHome.merchantRefno);
	code = new Attribute(TaxCodeHome.code);
	tptcnbr = new Attribute(TaxCodeHome.tptcnbr);
	tptname = new Attribute(TaxCodeHome.tptname);
	addAttributes(new Attribute[] {
	  merchantRefno,
	  code,
	  tptcnbr,
	  tptname });
    }
    
    /**
     * This method fulfils Code.getName, so code that works through the Code interface sees the
     * TPTNAME value as the name.
     */
    public String getName() {
        return getTptname();
    }
}
