package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * Shipping jurisdiction (country and region) of a merchant.
 * @see com.ibm.commerce.tools.persistence.ReferencedRecord
 */
public class ShipJurisdiction extends ReferencedRecord
{
    /**
     * The key comes from ShipJurisdictionHome.refno. Country, region and merchant are stored
     * beside it.
     */
    ShipJurisdiction()
    {
        super( ShipJurisdictionHome.refno );
        addAttributes( new Attribute[] {
            country,
            region,
            merchantRefno
        } );
    }

    //
    // Attribute descriptions
    //

    /**
     * Gets the value of the <code>country</code> attribute.
     * @return the value of the <code>country</code> attribute.
     */
    public final String getCountry()
    {
        // A stored null comes back as "", so callers always get a String.
        String result = ((String)country.getValue());
        // This is the reverse of setCountry, which stores "" as null. A round trip keeps "" as "".
        if( result == null ) result = "";
        return result;
    }
    private Attribute country = new Attribute( ShipJurisdictionHome.country );

    /**
     * Gets the value of the <code>merchantRefno</code> attribute.
     * @return the value of the <code>merchantRefno</code> attribute.
     */
    public final int getMerchantRefno()
    {
        return merchantRefno.intValue();
    }
    private Attribute merchantRefno = new Attribute( ShipJurisdictionHome.merchantRefno );

    /**
     * Gets the value of the <code>region</code> attribute.
     * @return the value of the <code>region</code> attribute.
     */
    public final String getRegion()
    {
        String result = ((String)region.getValue());
        if( result == null ) result = "";
        return result;
    }
    private Attribute region = new Attribute( ShipJurisdictionHome.region );
    /**
     * Sets the value of the <code>country</code> attribute.
     * @param country_ new value of the attribute.
     */
    public final void setCountry( String country_ )
    {
	// An empty string is stored as null, so the column never holds "". Lookups in
	// findByJurisdiction search for null as well.
	if ( country_ != null && country_.length() == 0 ) country_ = null;
        country.setValue( country_ );
    }

    /**
     * Sets the value of the <code>merchantRefno</code> attribute.
     * @param merchantRefno_ new value of the attribute.
     */
    public final void setMerchantRefno( int merchantRefno_ )
    {
        merchantRefno.setInt( merchantRefno_ );
    }

    /**
     * Sets the value of the <code>region</code> attribute.
     * @param region_ new value of the attribute.
     */
    public final void setRegion( String region_ )
    {
	// Same rule as setCountry: "" is stored as null so that an empty region matches what the
	// finders look for.
	if ( region_ != null && region_.length() == 0 ) region_ = null;
        region.setValue( region_ );
    }
}
