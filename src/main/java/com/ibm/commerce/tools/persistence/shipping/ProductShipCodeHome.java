/*
 * Describes the PRSPCODE table columns used by ProductShipCode records and runs lookups over them.
 * Each finder writes its parameters into a reusable index array held on the home and installs that
 * array with setIndex. It then runs findByIndex for many rows or findUnique for one, and the key
 * values stay in the arrays between calls.
 */
package com.ibm.commerce.tools.persistence.shipping;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.util.Vector;

public class ProductShipCodeHome extends ReferencedHome
{
    // Must be set before the attribute descriptions below use it.
    static private Class integerClass = Integer.class;

    public static AttributeInfo refno = new AttributeInfo( "refno", 4, "PSRFNBR", integerClass );
    public static AttributeInfo merchantRefno = new AttributeInfo( "merchantRefno", 4, "PSMENBR", integerClass );
    public static AttributeInfo code = new AttributeInfo( "code", 1, "PSCODE" );
    public static AttributeInfo calculationMethod = new AttributeInfo( "calculationMethod", 1, "PSSPMTHD" );
    public static AttributeInfo description = new AttributeInfo( "description", 12, "PSSPDESC" );
    public static AttributeInfo customField1 = new AttributeInfo( "customField1", 12, "PSFIELD1" );

    /**
     * Names the same table and key column as tables and refno, in lower case.
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool( "prspcode", "psrfnbr" );

    public ProductShipCodeHome()
    {
        super( keyPool, refno );
        // tables is a static field, so it is already set when this constructor runs even though it
        // is declared at the end of the class.
        setTables( tables );
    }

    public PersistentRecord createRecord()
    {
        ProductShipCode record = new ProductShipCode();
        record.setDBSession( getDBSession() );
        return record;
    }

    public final Vector findByMerchant( int merchantRefno_ )
        throws DBException 
    {
        merchantIndex[0].setInt( merchantRefno_ );
        setIndex( merchantIndex );
        // Returns, as a Vector, the records whose merchant column equals the given number.
        return findByIndex();
    }

    public final ProductShipCode findByDescription( String description_, int merchantRefno_ )
        throws DBException 
    {
        // The order matches descriptionIndex, with the description first and the merchant
        // reference number second.
        descriptionIndex[0].setValue( description_ );
        descriptionIndex[1].setInt( merchantRefno_ );
        setIndex( descriptionIndex );
        return (ProductShipCode)findUnique();
    }

    private Attribute[] merchantIndex = { new Attribute( merchantRefno ) };
    private Attribute[] descriptionIndex = { new Attribute( description ),
                                             new Attribute( merchantRefno ) };
    static String tables[] = { "PRSPCODE" };
}
