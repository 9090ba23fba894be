package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.util.Vector;

/**
 * Defines access methods to ShipJurisdiction Persistent Records.
 * @see ReferencedHome
 */
public class ShipJurisdictionHome extends ReferencedHome
{
    //
    // Table description
    //
    static String tables[] = { "SHIPJURST" };

    // Must be set before the attribute descriptions below use it.
    static private Class integerClass = Integer.class;

    //
    // Attribute descriptions
    //

    /**
     * <code>refno</code> attribute description.
     * <ol>
     * <li> Attribute SPJUNBR defined in table SHIPJURST.
     * <li> Attribute type: Integer.
     * <li> Primary key: Attribute value must be unique.
     * </ol>
     */
    static AttributeInfo refno = new AttributeInfo( "refno", 4, "SPJUNBR", integerClass );

    /**
     * <code>country</code> attribute description.
     * <ol>
     * <li> Attribute SPJCNTRY defined in table SHIPJURST.
     * <li> Attribute type: String.
     * <li> The attribute value is a country code identifying the country of the jurisdiction,
     * <li> for example, "US", "CA".
     * <li> ISO country code
     * </ol>
     */
    static AttributeInfo country = new AttributeInfo( "country", 1, "SPJCNTRY", "UCASE(SPJCNTRY)" );

    /**
     * <code>region</code> attribute description.
     * <ol>
     * <li> Attribute SPJSTATE defined in table SHIPJURST.
     * <li> Attribute type: String.
     * <li> The attribute value is an identifier representing a specific
     * <li> region, district, state or province.  For example, "NY", "TX" or "IN".
     * </ol>
     */
    static AttributeInfo region = new AttributeInfo( "region", 1, "SPJSTATE", "UCASE(SPJSTATE)" );

    /**
     * <code>merchantRefno</code> attribute description.
     * <ol>
     * <li> Attribute SPJMENBR defined in table SHIPJURST.
     * <li> Attribute type: Integer.
     * <li> References Merchant.
     * </ol>
     */
    static AttributeInfo merchantRefno = new AttributeInfo( "merchantRefno", 4, "SPJMENBR", integerClass );

    /**
     * Static, so one key pool for shipjurst's spjunbr column is shared by every instance.
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool( "shipjurst", "spjunbr" );

    /**
     * Creates a ShipJurisdictionHome from the keypool for the ShipJurisdiction table with 'spjunbr' as the key column name.
     * A ShipJurisdiction persistent record's reference number determines its identity.
     * @see com.ibm.commerce.tools.persistence.ReferencedKeyPool
     */
    public ShipJurisdictionHome()
    {
	// Passes the key pool and refno so that new records are keyed from the pool.
	super( keyPool, refno );
	setTables( tables );
    }

    /**
     * The new record takes this home's session so it can be stored through the same connection.
     */
    public PersistentRecord createRecord()
    {
        ShipJurisdiction record = new ShipJurisdiction();
        record.setDBSession( getDBSession() );
        return record;
    }

    /**
     * Return the one ShipJurisdiction object for the specified 
     * country, region and merchant combination.
     * @param country_ country code (can be empty)
     * @param region_ region code (can be empty)
     * @param merchantRefno_ merchant reference number 
     * @return unique jurisdiction object
     */
    public ShipJurisdiction findByJurisdiction( String country_, String region_, int merchantRefno_ )
        throws DBException
    {
	// country_ and region_ must not be null, because trim() is called on them. Blank input becomes
	// null to match how the setters store "". Any other value is upper-cased without trimming, so
	// " ny" is searched as " NY".
	String normalizedRegion  = (region_ .trim().length() == 0) ? null : region_.toUpperCase();
	String normalizedCountry = (country_.trim().length() == 0) ? null : country_.toUpperCase();
	// The country and region columns are described with UCASE(...), so the upper-cased input is
	// what gets compared.
	jurstIndex[1].setValue( normalizedRegion );
	jurstIndex[0].setValue( normalizedCountry );
        // Every slot of the shared jurstIndex is set before setIndex, so no value is left over
        // from an earlier call.
        jurstIndex[2].setInt( merchantRefno_ );
        setIndex( jurstIndex );
        return (ShipJurisdiction)findUnique();
    }
    /**
     * Returns vector of all ShipJurisdiction objects for a specified
     * merchant.
     * @param merchantRefno_ merchant reference number
     * @return jurisdiction vector
     */
    public final Vector findByMerchant( int merchantRefno_ )
        throws DBException 
    {
        // The merchantIndex slot is overwritten on each call. Returns every jurisdiction of the
        // merchant, or an empty Vector.
        merchantIndex[0].setInt( merchantRefno_ );
        setIndex( merchantIndex );
        return findByIndex();
    }

    /**
    * @param country_ country code (can be empty)
    * @param region_ region code (can be empty)
    * @param merchantRefno_ merchant for this jurisdiction
    * @return number removed
    */
    public int removeByJurisdiction( String country_, String region_, int merchantRefno_ )
        throws DBException
    {
	// Uses the same normalisation as findByJurisdiction, so a remove matches exactly the rows a
	// find would return. Null arguments throw here too.
	String normalizedRegion  = (region_ .trim().length() == 0) ? null : region_.toUpperCase();
	String normalizedCountry = (country_.trim().length() == 0) ? null : country_.toUpperCase();
	jurstIndex[1].setValue( normalizedRegion );
	jurstIndex[0].setValue( normalizedCountry );
        jurstIndex[2].setInt( merchantRefno_ );
        setIndex( jurstIndex );
	// Returns how many rows were removed, which is 0 when nothing matched.
	return removeByIndex();
    }

    private Attribute[] merchantIndex = { new Attribute( merchantRefno ) };
    /**
     * The slot order is country, region, merchant. The finders write slots 0, 1 and 2 by position,
     * so this order must not change.
     */
    private Attribute[] jurstIndex = { new Attribute( country ),
                                      new Attribute( region ),
                                      new Attribute( merchantRefno ) };
}
