package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Timestamp;
import java.util.Vector;

/**
 * Defines access methods to MShipMode Persistent Records.
 * @see ReferencedHome
 */
public class MShipModeHome extends ReferencedHome
{
    // Must be set before the attribute descriptions below use them.
    static private Class integerClass = Integer.class;
    /**
     * Must stay above availabilityDate and unavailableDate, since static fields initialise in text
     * order.
     */
    static private Class timestampClass = Timestamp.class;

    //
    // Attribute descriptions
    //
    /**
     * <code>refno</code> attribute description.
     * <ol>
     * <li> Attribute MMRFNBR defined in table MSHIPMODE.
     * <li> Attribute type: Integer.
     * <li> Primary key: Attribute value must be unique.
     * </ol>
     */
    public static AttributeInfo refno = new AttributeInfo( "refno", 4, "MMRFNBR", integerClass );

    /**
     * <code>shipModeRefno</code> attribute description.
     * <ol>
     * <li> Attribute MMSMNBR defined in table MSHIPMODE.
     * <li> Attribute type: Integer.
     * <li> References ShipMode.
     * </ol>
     */
    public static AttributeInfo shipModeRefno = new AttributeInfo( "shipModeRefno", 4, "MMSMNBR", integerClass );

    /**
     * <code>merchantRefno</code> attribute description.
     * <ol>
     * <li> Attribute MMMENBR defined in table MSHIPMODE.
     * <li> Attribute type: Integer.
     * <li> References Merchant.
     * </ol>
     */
    public static AttributeInfo merchantRefno = new AttributeInfo( "merchantRefno", 4, "MMMENBR", integerClass );

    /**
     * <code>availabilityDate</code> attribute description.
     * <ol>
     * <li> Attribute MMDEFFS defined in table MSHIPMODE.
     * <li> Attribute type: Timestamp.
     * </ol>
     */
    public static AttributeInfo availabilityDate = new AttributeInfo( "availabilityDate", 93, "MMDEFFS", timestampClass );

    /**
     * <code>unavailableDate</code> attribute description.
     * <ol>
     * <li> Attribute MMDEFFF defined in table MSHIPMODE.
     * <li> Attribute type: Timestamp.
     * </ol>
     */
    public static AttributeInfo unavailableDate = new AttributeInfo( "unavailableDate", 93, "MMDEFFF", timestampClass );

    /**
     * <code>customField1</code> attribute description.
     * <ol>
     * <li> Attribute MMFIELD1 defined in table MSHIPMODE.
     * <li> Attribute type: String.
     * </ol>
     */
    public static AttributeInfo customField1 = new AttributeInfo( "customField1", 12, "MMFIELD1" );

    /**
     * <code>customField2</code> attribute description.
     * <ol>
     * <li> Attribute MMFIELD2 defined in table MSHIPMODE.
     * <li> Attribute type: Integer.
     * </ol>
     */
    public static AttributeInfo customField2 = new AttributeInfo( "customField2", 4, "MMFIELD2", integerClass );

    /**
     * <code>shipperNumber</code> attribute description.
     * <ol>
     * <li> Attribute MMTRKSPNBR defined in table MSHIPMODE.
     * <li> Attribute type: String.
     * </ol>
     */
    public static AttributeInfo shipperNumber = new AttributeInfo( "shipperNumber", 12, "MMTRKSPNBR" );

    /**
     * Hands out keys for the mshipmode table's mmrfnbr column. It is static, so all MShipModeHome
     * instances share one pool.
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool( "mshipmode", "mmrfnbr" );

    /**
     * Creates a MShipModeHome from the keypool for the MShipMode table with 'mmrfnbr' as the key column name.
     * A MShipMode persistent record's reference number determines its identity.
     * @see com.ibm.commerce.tools.persistence.ReferencedKeyPool
     */
    public MShipModeHome()
    {
        // Passes the key pool and refno so that new records get their key from the pool.
        super( keyPool, refno );
        // tables is a static field, so it is already set here, even though it is declared at the
        // end of the class.
        setTables( tables );
    }

    /**
     * The session is set here so the record can be saved or deleted through this home's
     * connection.
     */
    public PersistentRecord createRecord()
    {
        MShipMode record = new MShipMode();
        record.setDBSession( getDBSession() );
        return record;
    }

    /**
     * Returns vector of all MShipMode objects for a specified
     * merchant.
     * @param merchantRefno_ merchant reference number
     * @return MShipMode vector
     */
    public Vector findByMerchant( int merchantRefno_ )
        throws DBException 
    {
        // merchantIndex is shared per home and overwritten on every call.
        merchantIndex[0].setInt( merchantRefno_ );
        setIndex( merchantIndex );
        // Returns a Vector with every row for the merchant. The Vector is empty if the merchant
        // has none.
        return findByIndex();
    }
    /**
     * Return the one MShipMode object for the specified 
     * ShipMode and Merchant combination.
     * @param shipModeRefno_ ship mode reference number
     * @param merchantRefno_ merchant reference number
     * @return unique MShipMode object
     */
    public MShipMode findByShipMode( int shipModeRefno_, int merchantRefno_ )
        throws DBException 
    {
        // The pair of shipModeRefno and merchantRefno is expected to match at most one row, so
        // findUnique is used.
        shipModeIndex[0].setInt( shipModeRefno_ );
        shipModeIndex[1].setInt( merchantRefno_ );
        setIndex( shipModeIndex );
        return (MShipMode)findUnique();
    }

    /**
     * Deletes every row that matches the ship mode and merchant pair. It shares shipModeIndex with
     * findByShipMode.
     */
    public void removeByShipMode ( int shipModeRefno_, int merchantRefno_ )
        throws DBException
    {
        shipModeIndex[0].setInt( shipModeRefno_ );
        shipModeIndex[1].setInt( merchantRefno_ );
        setIndex( shipModeIndex );
        removeByIndex();
    }

    /**
     * Instance index arrays wrap the static descriptions. Their slot order must match the order in
     * which the finders fill them.
     */
    private Attribute[] merchantIndex = { new Attribute( merchantRefno ) };
    private Attribute[] shipModeIndex = { new Attribute( shipModeRefno ),
                                          new Attribute( merchantRefno ) };
    static String tables[] = { "MSHIPMODE" };
}
