package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * Master list of ship modes available to merchants.
 * @see com.ibm.commerce.tools.persistence.ReferencedRecord
 */
public class ShipMode extends ReferencedRecord
{
    /**
     * ShipModeHome.refno is the record's key. MShipMode.getShipMode reaches this record through
     * that key.
     */
    ShipMode()
    {
        super( ShipModeHome.refno );
        // Every tracking attribute must be listed here to be stored with the record. An attribute
        // left out stays a field only.
        addAttributes( new Attribute[] {
            carrier,
            mode,
            description,
            customField1,
            customField2,
            trackingName,
            trackingURL,
            trackingSocksHost,
            trackingSocksPort,
            trackingIcon,
            trackingType
        } );
    }
    //
    // Attribute descriptions.
    //

    /**
     * Gets the value of the <code>carrier</code> attribute.
     * @return the value of the <code>carrier</code> attribute.
     */
    public final String getCarrier()
    {
        return (String)carrier.getValue();
    }
    /**
     * Sets the value of the <code>carrier</code> attribute.
     * @param carrier_ new value of the attribute.
     */
    public final void setCarrier( String carrier_ )
    {
        carrier.setValue( carrier_ );
    }
    private Attribute carrier = new Attribute( ShipModeHome.carrier );

    /**
     * Gets the value of the <code>mode</code> attribute.
     * @return the value of the <code>mode</code> attribute.
     */
    public final String getMode()
    {
        return (String)mode.getValue();
    }
    /**
     * Sets the value of the <code>mode</code> attribute.
     * @param mode_ new value of the attribute.
     */
    public final void setMode( String mode_ )
    {
        mode.setValue( mode_ );
    }
    private Attribute mode = new Attribute( ShipModeHome.mode );

    /**
     * Gets the value of the <code>description</code> attribute.
     * @return the value of the <code>description</code> attribute.
     */
    public final String getDescription()
    {
        return (String)description.getValue();
    }
    /**
     * Sets the value of the <code>description</code> attribute.
     * @param description_ new value of the attribute.
     */
    public final void setDescription( String description_ )
    {
        description.setValue( description_ );
    }
    private Attribute description = new Attribute( ShipModeHome.description );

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
    private Attribute customField1 = new Attribute( ShipModeHome.customField1 );

    /**
     * Gets the value of the <code>customField2</code> attribute.
     * @return the value of the <code>customField2</code> attribute.
     */
    public final Integer getCustomField2()
    {
        // Returns an Integer, so an unset value comes back as null rather than 0.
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
    private Attribute customField2 = new Attribute( ShipModeHome.customField2 );

    /**
     * Gets the value of the <code>trackingName</code> attribute.
     * @return value of the <code>trackingName</code> attribute.
     */
    public final String getTrackingName()
    {
        return ((String) trackingName.getValue());
    }

    /**
     * Sets the value of the <code>trackingName</code> attribute.
     * @param trackingName_ new value of the attribute.
     */
    public final void setTrackingName( String trackingName_ )
    {
        trackingName.setValue( trackingName_ );
    }
    private Attribute trackingName =
        new Attribute( ShipModeHome.trackingName );

    /**
     * Gets the value of the <code>trackingURL</code> attribute.
     * @return the value of the <code>trackingURL</code> attribute.
     */
    public final String getTrackingURL()
    {
        return (String)trackingURL.getValue();
    }
    /**
     * Sets the value of the <code>trackingURL</code> attribute.
     * @param trackingURL_ new value of the attribute.
     */
    public final void setTrackingURL( String trackingURL_ )
    {
        trackingURL.setValue( trackingURL_ );
    }
    private Attribute trackingURL = new Attribute( ShipModeHome.trackingURL );

    /**
     * Gets the value of the <code>trackingSocksHost</code> attribute.
     * @return the value of the <code>trackingSocksHost</code> attribute.
     */
    public final String getTrackingSocksHost()
    {
        return (String)trackingSocksHost.getValue();
    }
    /**
     * Sets the value of the <code>trackingSocksHost</code> attribute.
     * @param trackingSocksHost_ new value of the attribute.
     */
    public final void setTrackingSocksHost( String trackingSocksHost_ )
    {
        trackingSocksHost.setValue( trackingSocksHost_ );
    }
    private Attribute trackingSocksHost = 
        new Attribute( ShipModeHome.trackingSocksHost );

    /**
     * Gets the value of the <code>trackingSocksPort</code> attribute.
     * @return the value of the <code>trackingSocksPort</code> attribute.
     */
    public final String getTrackingSocksPort()
    {
        // The port is kept and returned as a String, so callers must parse it before using it as a
        // number.
        return (String)trackingSocksPort.getValue();
    }
    /**
     * Sets the value of the <code>trackingSocksPort</code> attribute.
     * @param trackingSocksPort_ new value of the attribute.
     */
    public final void setTrackingSocksPort( String trackingSocksPort_ )
    {
        trackingSocksPort.setValue( trackingSocksPort_ );
    }
    private Attribute trackingSocksPort = 
        new Attribute( ShipModeHome.trackingSocksPort );

    /**
     * Gets the value of the <code>trackingIcon</code> attribute.
     * @return the value of the <code>trackingIcon</code> attribute.
     */
    public final String getTrackingIcon()
    {
        return (String)trackingIcon.getValue();
    }
    /**
     * Sets the value of the <code>trackingIcon</code> attribute.
     * @param trackingIcon_ new value of the attribute.
     */
    public final void setTrackingIcon( String trackingIcon_ )
    {
        trackingIcon.setValue( trackingIcon_ );
    }
    private Attribute trackingIcon = new Attribute( ShipModeHome.trackingIcon );

    /**
     * Gets the value of the <code>trackingType</code> attribute.
     * @return the value of the <code>trackingType</code> attribute.
     */
    public final String getTrackingType()
    {
        // Like the other getters here, this passes a null stored value straight through to the
        // caller.
        return (String)trackingType.getValue();
    }
    /**
     * Sets the value of the <code>trackingType</code> attribute.
     * @param trackingType_ new value of the attribute.
     */
    public final void setTrackingType( String trackingType_ )
    {
        trackingType.setValue( trackingType_ );
    }
    private Attribute trackingType =
        new Attribute( ShipModeHome.trackingType );
}
