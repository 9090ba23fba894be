package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents key information of a database tables
 */
public class KeyInfo {
    
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008"; //$NON-NLS-1$
    
    private String strTableName = ""; //$NON-NLS-1$
    private List lKeyColumns = new ArrayList();
    
    
    /** Constructs KeyInfo
     * 
     * @param astrTableName table name
     * @param alKeyColumns array of columns
     */
    public KeyInfo(String astrTableName, List alKeyColumns)
    {
        strTableName = astrTableName;
        // The caller's list is kept by reference, so later changes on either side are shared. A
        // null list makes getKeyColumn throw.
        lKeyColumns = alKeyColumns;
    }
    
    /** Constructs KeyInfo
     * 
     * @param astrTableName table name
     * @param astrKeyColumn a single key column of the table
     */
    public KeyInfo(String astrTableName, String astrKeyColumn)
    {
        strTableName = astrTableName;
        // This constructor always yields exactly one column, even when that column is null.
        lKeyColumns.add(astrKeyColumn);
    }
    
    /** gets a collection of key columns in the table
     * 
     * @return key columns in the table
     */
    public List getKeyColumns()
    {
        return lKeyColumns;
    }
    
    /**
     * gets a single key column in the table
     * 
     * @return a single key column
     */
    public String getKeyColumn()
    {
        String strKeyColumn = ""; //$NON-NLS-1$
        // An empty column list yields the empty string rather than null.
        if (lKeyColumns.size()>0)
            strKeyColumn = (String)lKeyColumns.get(0);
        return strKeyColumn;
    }
    
    /**
     * gets table name
     * 
     * @return table name
     */
    public String getTableName()
    {
        return strTableName;
    }

}
