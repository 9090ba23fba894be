/*
 * Maps merchant records to the MERCHANT table and provides finders that set up the inherited query
 * state and then run it. Each finder sets the index on this home object before calling findByIndex
 * or findUnique, and the join finders also set the extended tables, WHERE text and bound
 * attribute. Those set calls must come before the find, and the state stays on the instance
 * between calls. New keys come from a static key pool shared by all instances, and createRecord
 * supplies empty Merchant objects bound to this home's database session. isDirectoryNameUsed runs
 * its own prepared query outside the inherited finder state.
 */
package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

/**
 *  Merchant Home
 */

public class MerchantHome extends ReferencedHome
{
    static final String copyRight = "(C) Copyright IBM Corporation 1998";

    /**
     * Static, so every MerchantHome draws keys from one pool built on the merchant table and
     * merfnbr column.
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool( "merchant", "merfnbr" );

    static String[] tables = new String[] { "MERCHANT" };
    /**
     * Reusable single-attribute index; findByStoreName overwrites its value on each call.
     */
    private Attribute[] storeNameIndex = new Attribute[] { new Attribute( MerchantHome.storeName ) };
    private String[] findByAdminTables = new String[] { "ACC_USRGRP" };
    private String[] accessGrpTables = new String[] { "ACC_GROUP" };

    /**
     * Carries shopper key metadata so the admin refno binds to the USR_REFNUM placeholder in both
     * admin finders.
     */
    private Attribute adminRefnoAttr = new Attribute( ShopperHome.refno );

    private Attribute directoryNameAttr = new Attribute( MerchantHome.directoryName );

    /**
     *  Attributes.
     */

    public static AttributeInfo refno             = new AttributeInfo( "refno",             Types.INTEGER, "MERFNBR", Integer.class );

    /**
     * Each entry gives the logical attribute name, the JDBC type and the MERCHANT column; Merchant
     * builds its Attribute fields from these, and the INTEGER entries also name Integer as the
     * value class.
     */
    public static AttributeInfo companyName       = new AttributeInfo( "companyName",       Types.CHAR, "MENAME" );
    public static AttributeInfo companyCity       = new AttributeInfo( "companyCity",       Types.CHAR, "MECITY" );
    public static AttributeInfo companyState      = new AttributeInfo( "companyState",      Types.CHAR, "MESTATE" );
    public static AttributeInfo companyCountry    = new AttributeInfo( "companyCountry",    Types.CHAR, "MECNTRY" );
    public static AttributeInfo companyZipCode    = new AttributeInfo( "companyZipCode",    Types.CHAR, "MEZIPC" );
    public static AttributeInfo companyAddress1   = new AttributeInfo( "companyAddress1",   Types.CHAR, "MEADDR1" );
    public static AttributeInfo companyAddress2   = new AttributeInfo( "companyAddress2",   Types.CHAR, "MEADDR2" );
    public static AttributeInfo companyAddress3   = new AttributeInfo( "companyAddress3",   Types.CHAR, "MEADDR3" );
    public static AttributeInfo companyPhone      = new AttributeInfo( "companyPhone",      Types.CHAR, "MEPHONE" );

    public static AttributeInfo contactFirstName  = new AttributeInfo( "contactFirstName",  Types.CHAR, "MECFNAM" );
    public static AttributeInfo contactLastName   = new AttributeInfo( "contactLastName",   Types.CHAR, "MECLNAM" );
    public static AttributeInfo contactMiddleName = new AttributeInfo( "contactMiddleName", Types.CHAR, "MECMNAM" );
    public static AttributeInfo contactTitle      = new AttributeInfo( "contactTitle",      Types.CHAR, "MECTITLE" );
    public static AttributeInfo contactPhone1     = new AttributeInfo( "contactPhone1",     Types.CHAR, "MECPH1" );
    public static AttributeInfo contactPhone2     = new AttributeInfo( "contactPhone2",     Types.CHAR, "MECPH2" );
    public static AttributeInfo contactFax        = new AttributeInfo( "contactFax",        Types.CHAR, "MECFAX" );
    public static AttributeInfo contactEmail1     = new AttributeInfo( "contactEmail1",     Types.CHAR, "MECMAIL1" );
    public static AttributeInfo contactEmail2     = new AttributeInfo( "contactEmail2",     Types.CHAR, "MECMAIL2" );

    public static AttributeInfo storeName          = new AttributeInfo( "storeName",          Types.CHAR, "MESTNAME" );
    public static AttributeInfo storeDescription   = new AttributeInfo( "storeDescription",   Types.CHAR, "MESTDESC" );
    public static AttributeInfo storeCategoryRefno = new AttributeInfo( "storeCategoryRefno", Types.INTEGER, "MESCNBR", Integer.class );
    public static AttributeInfo currency           = new AttributeInfo( "currency",           Types.CHAR, "MECUR" );
    public static AttributeInfo directoryName      = new AttributeInfo( "directoryName",      Types.CHAR, "METBASE" );

    public static AttributeInfo imageDirectoryName  = new AttributeInfo( "imageDirectoryName",   Types.CHAR, "METHMB" );
    public static AttributeInfo headerDirectoryName = new AttributeInfo( "headerDirectoryName",  Types.CHAR, "METHEAD" );
    public static AttributeInfo footerDirectoryName = new AttributeInfo( "footerDirectoryName",  Types.CHAR, "METFOOT" );

    /**
     * VARCHAR rather than CHAR, so these values are not blank-padded to a fixed width.
     */
    public static AttributeInfo customField1        = new AttributeInfo( "customField1",         Types.VARCHAR, "MEFIELD1");
    public static AttributeInfo customField2        = new AttributeInfo( "customField2",         Types.VARCHAR, "MEFIELD2");

    public static AttributeInfo IBMCustomField = new AttributeInfo( "IBMCustomField",  Types.CHAR, "MEROID");
    /**
     *  Index attributes.
     */
    private Attribute[] merIndex = new Attribute[] { new Attribute( MerchantHome.refno ) };

    /**
     *  Constructor.
     */

    public MerchantHome()
    {
        // Registers the shared key pool and the refno key attribute with the base home, then names
        // MERCHANT as the table to query.
        super( keyPool, refno );


        setTables( tables );
    }

    /**
     *  Create new record.
     */

    public PersistentRecord createRecord()
    {
        PersistentRecord record;

        record = new Merchant();
        // The new record gets this home's database session before it is returned.
        record.setDBSession( getDBSession() );

        return record;
    }

    /**
     *  Finds all merchants that have an access group.
     */

    public final Vector findAllByAccessGrp() throws DBException
    {

       // Clearing the index leaves only the join condition, so every merchant whose MERFNBR
       // matches a MER_REFNUM in ACC_GROUP is returned.
       setIndex(null);
       setExtendedTables(accessGrpTables);
       setExtendedWhere(" MERFNBR = MER_REFNUM ");

       return findByIndex();

    }

    /**
     *  Finds all merchants that are administrated by the specified shopper.
     */

    public final Vector findAllByAdmin( int adminRefno ) throws DBException
    {
        // The shopper refno is bound to the single ? in the WHERE text; matching rows must also
        // link MERFNBR to MER_RFNBR and have a GRPU_REFNUM of 1, -2 or -3.
        adminRefnoAttr.setInt( adminRefno );
        setIndex( null );
        setExtendedTables( findByAdminTables );
        setExtendedAttribute( adminRefnoAttr );
        setExtendedWhere( " USR_REFNUM = ? AND MERFNBR = MER_RFNBR AND GRPU_REFNUM IN (1, -2, -3) " );

        return findByIndex();
    }

    /**
     *  Finds the merchant administrated by the specified shopper.
     */

    public final Merchant findByAdmin( int adminRefno ) throws DBException
    {
        adminRefnoAttr.setInt( adminRefno );
        setIndex( null );
        setExtendedTables( findByAdminTables );
        setExtendedAttribute( adminRefnoAttr );
        setExtendedWhere( " USR_REFNUM = ? AND MERFNBR = MER_RFNBR AND GRPU_REFNUM IN (1, -2, -3) " );

        // Same query as findAllByAdmin, but run through findUnique for a single merchant result.
        return (Merchant)findUnique();
    }

    /**
     *  Finds merchants by store name.
     */

    public final Merchant findByStoreName( String name ) throws DBException
    {
        // Matches on the MESTNAME column through the reusable index attribute.
        storeNameIndex[ 0 ].setValue( name );
        setIndex( storeNameIndex );
        return (Merchant)findUnique();
    }

    /**
     *  Checks to see if the directory name is already
     *  used by a merchant.
     */

    public final boolean isDirectoryNameUsed( String name ) throws DBException
    {
        // Compares upper-cased stored names so the check ignores case.
        final String stmt =
            "SELECT METBASE FROM MERCHANT WHERE UCASE(METBASE) = ?";

        PreparedStatement ps;
        ResultSet rs;

        // The statement comes from the session's cacheStatement and is not closed here; only the
        // result set is released in finally.
        ps = getDBSession().cacheStatement( stmt );
        rs = null;

        // Wraps the upper-cased name in slashes to match the stored form; for example, shop is
        // bound as /SHOP/ and matches a stored /Shop/.
        directoryNameAttr.setValue( new StringBuffer( "/" ).append( name.toUpperCase() ).append( "/" ).toString() );

        directoryNameAttr.bindParameter( ps, 1 );

        try {
            rs = ps.executeQuery();

            // Any matching row means the name is taken; the row's contents are not read.
            if( rs.next() ) {
                return true;
            }

            return false;
        } catch( SQLException e ) {
            // SQL failures are rethrown as DBException naming this home's tables, with the cause
            // attached.
            throw new DBException( "ERROR_RETRIEVING_DB", getAllTables(), e );
        } finally {
            DatabaseSession.closeResultSet( rs );
        }
    }

    /**
     * Remove merchant by key.
     */
    public int removeByIndex(int refno) throws DBException
    {
 	// Keys the delete on MERFNBR through the reusable refno index and returns whatever the
 	// inherited removeByIndex returns.
 	merIndex[ 0 ].setInt( refno );
        setIndex( merIndex );

	return removeByIndex();
    }
}
