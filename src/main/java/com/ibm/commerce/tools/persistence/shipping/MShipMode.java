package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.sql.Timestamp;

/**
 * Merchant defined supported ship modes.
 * @see com.ibm.commerce.tools.persistence.ReferencedRecord
 */
public class MShipMode extends ReferencedRecord
{
    /**
     * The refno description becomes the key of the record. The array passed to addAttributes lists
     * every other column this record carries.
     */
    MShipMode()
    {
        // Identity comes from MShipModeHome.refno, which is MMRFNBR and unique per row.
        super( MShipModeHome.refno );
        // Attributes left out of this array are not part of the record's column set, even if they
        // are declared as fields.
        addAttributes( new Attribute[] {
            shipModeRefno,
            merchantRefno,
            availabilityDate,
            unavailableDate,
            customField1,
            customField2,
            shipperNumber
        } );
    }
    //
    // Attribute descriptions.
    //
    /**
     * Gets the value of the <code>shipModeRefno</code> attribute.
     * @return the value of the <code>shipModeRefno</code> attribute.
     */
    public final int getShipModeRefno()
    {
        // Returns a primitive int. Unlike getCustomField2, it cannot report a missing value as
        // null.
        return shipModeRefno.intValue();
    }
    /**
     * Sets the value of the <code>shipModeRefno</code> attribute.
     * @param shipModeRefno_ new value of the attribute.
     */
    public final void setShipModeRefno( int shipModeRefno_ )
    {
        shipModeRefno.setInt( shipModeRefno_ );
    }
    /**
     * Each record gets its own Attribute built from the shared static description. Values are kept
     * per record, and only the column metadata is shared.
     */
    private Attribute shipModeRefno = new Attribute( MShipModeHome.shipModeRefno );

    /**
     * Gets the value of the <code>merchantRefno</code> attribute.
     * @return the value of the <code>merchantRefno</code> attribute.
     */
    public final int getMerchantRefno()
    {
        return merchantRefno.intValue();
    }
    /**
     * Sets the value of the <code>merchantRefno</code> attribute.
     * @param merchantRefno_ new value of the attribute.
     */
    public final void setMerchantRefno( int merchantRefno_ )
    {
        merchantRefno.setInt( merchantRefno_ );
    }
    private Attribute merchantRefno = new Attribute( MShipModeHome.merchantRefno );

    /**
     * Gets the value of the <code>availabilityDate</code> attribute.
     * @return the value of the <code>availabilityDate</code> attribute.
     */
    public final Timestamp getAvailabilityDate()
    {
        // The cast matches the Timestamp class that MShipModeHome gives this column.
        return (Timestamp)availabilityDate.getValue();
    }
    /**
     * Sets the value of the <code>availabilityDate</code> attribute.
     * @param availabilityDate_ new value of the attribute.
     */
    public final void setAvailabilityDate( Timestamp availabilityDate_ )
    {
        availabilityDate.setValue( availabilityDate_ );
    }
    private Attribute availabilityDate = new Attribute( MShipModeHome.availabilityDate );

    /**
     * Gets the value of the <code>unavailableDate</code> attribute.
     * @return the value of the <code>unavailableDate</code> attribute.
     */
    public final Timestamp getUnavailableDate()
    {
        return (Timestamp)unavailableDate.getValue();
    }
    /**
     * Sets the value of the <code>unavailableDate</code> attribute.
     * @param unavailableDate_ new value of the attribute.
     */
    public final void setUnavailableDate( Timestamp unavailableDate_ )
    {
        unavailableDate.setValue( unavailableDate_ );
    }
    private Attribute unavailableDate = new Attribute( MShipModeHome.unavailableDate );

    /**
     * Gets the value of the <code>customField1</code> attribute.
     * @return the value of the <code>customField1</code> attribute.
     */
    public final String getCustomField1()
    {
        return (String)customField1.getValue();
    }
    /**
     * Sets the value of the <code>customField1</code> attribute.
     * @param customField1_ new value of the attribute.
     */
    public final void setCustomField1( String customField1_ )
    {
        customField1.setValue( customField1_ );
    }
    private Attribute customField1 = new Attribute( MShipModeHome.customField1 );

    /**
     * Gets the value of the <code>customField2</code> attribute.
     * @return the value of the <code>customField2</code> attribute.
     */
    public final Integer getCustomField2()
    {
        // Returns an Integer, so a missing value comes back as null rather than 0.
        return (Integer)customField2.getValue();
    }
    /**
     * Sets the value of the <code>customField2</code> attribute.
     * @param customField2_ new value of the attribute.
     */
    public final void setCustomField2( Integer customField2_ )
    {
        customField2.setValue( customField2_ );
    }
    private Attribute customField2 = new Attribute( MShipModeHome.customField2 );

    /**
     * Gets the value of the <code>shipperNumber</code> attribute.
     * @return the value of the <code>shipperNumber</code> attribute.
     */
    public final String getShipperNumber()
    {
        return (String)shipperNumber.getValue();
    }
    /**
     * Sets the value of the <code>shipperNumber</code> attribute.
     * @param shipperNumber_ new value of the attribute.
     */
    public final void setShipperNumber( String shipperNumber_ )
    {
        shipperNumber.setValue( shipperNumber_ );
    }
    private Attribute shipperNumber = new Attribute( MShipModeHome.shipperNumber );

    /**
     * Gets the <code>ShipMode</code> this record refers to.
     * @return the referenced <code>ShipMode</code>.
     */
    public final ShipMode getShipMode()
        throws DBException
    {
        // Looks up the ship-mode home through the home directory under the name "ShipModeHome",
        // then finds the row whose key equals this record's shipModeRefno. It throws DBException
        // if that lookup fails.
        return (ShipMode)((ShipModeHome)getHomeDirectory().lookup( "ShipModeHome" )).find( getShipModeRefno() );
    }
}
