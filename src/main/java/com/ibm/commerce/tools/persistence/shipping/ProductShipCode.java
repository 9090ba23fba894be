/*
 * Holds one product ship code row as a set of attributes whose column descriptions live in
 * ProductShipCodeHome, keyed by that home's refno. ProductShipCodeHome.createRecord builds each
 * instance and gives it the home's database session; each getter and setter reads or writes its
 * own Attribute wrapper.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

public class ProductShipCode extends ReferencedRecord
{
    ProductShipCode()
    {
        super( ProductShipCodeHome.refno );
        // The Attribute fields declared below are already built at this point, because instance
        // field initializers run right after the super call and before this line.
        addAttributes( new Attribute[] {
            merchantRefno,
            code,
            calculationMethod,
            description,
            customField1
        } );
    }

    public final int getMerchantRefno()
    {
        return merchantRefno.intValue();
    }
    public final void setMerchantRefno( int merchantRefno_ )
    {
        merchantRefno.setInt( merchantRefno_ );
    }
    /**
     * Each Attribute field wraps the matching shared column description in ProductShipCodeHome, so
     * a change to a description there applies to every record.
     */
    private Attribute merchantRefno = new Attribute( ProductShipCodeHome.merchantRefno );

    public final String getCode()
    {
        return (String)code.getValue();
    }
    public final void setCode( String code_ )
    {
        code.setValue( code_ );
    }
    private Attribute code = new Attribute( ProductShipCodeHome.code );

    public final String getCalculationMethod()
    {
        return (String)calculationMethod.getValue();
    }
    public final void setCalculationMethod( String calculationMethod_ )
    {
        calculationMethod.setValue( calculationMethod_ );
    }
    private Attribute calculationMethod = new Attribute( ProductShipCodeHome.calculationMethod );

    public final String getDescription()
    {
        return (String)description.getValue();
    }
    public final void setDescription( String description_ )
    {
        description.setValue( description_ );
    }
    private Attribute description = new Attribute( ProductShipCodeHome.description );

    public final String getCustomField1()
    {
        return (String)customField1.getValue();
    }
    public final void setCustomField1( String customField1_ )
    {
        customField1.setValue( customField1_ );
    }
    private Attribute customField1 = new Attribute( ProductShipCodeHome.customField1 );
}
