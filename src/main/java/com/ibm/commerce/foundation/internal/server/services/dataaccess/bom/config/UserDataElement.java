/*
 * Holds one user data mapping: a logical attribute name paired with the table and column that
 * store it. Equality and hashing cover all three fields, and toString renders them as
 * logical:table.column, the form written to trace output.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.bom.config;

/**
 * Class to hold user data element mapping.
 */
public class UserDataElement
{
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * All three fields feed equals and hashCode, and the setters change them in place.
     */
    private String istrLogicalName = null;
    private String istrTableName = null;
    private String istrColumnName = null;

    /**
     * Creates a new instance of UserDataElement
     */
    public UserDataElement(String astrLogicalName, String astrTableName, String astrColumnName)
    {
        this.istrLogicalName = astrLogicalName;
        this.istrTableName = astrTableName;
        this.istrColumnName = astrColumnName;
    }
    
    /**
     * @return the istrColumnName
     */
    public final String getColumnName()
    {
        return istrColumnName;
    }

    /**
     * @param astrColumnName the istrColumnName to set
     */
    public final void setColumnName(String astrColumnName)
    {
        this.istrColumnName = astrColumnName;
    }

    /**
     * @return the istrLogicalName
     */
    public final String getLogicalName()
    {
        return istrLogicalName;
    }

    /**
     * @param astrLogicalName the istrLogicalName to set
     */
    public final void setLogicalName(String astrLogicalName)
    {
        this.istrLogicalName = astrLogicalName;
    }

    /**
     * @return the istrTableName
     */
    public final String getTableName()
    {
        return istrTableName;
    }

    /**
     * @param astrTableName the istrTableName to set
     */
    public final void setTableName(String astrTableName)
    {
        this.istrTableName = astrTableName;
    }

    /**
     * Calls equals on the argument's fields, so a null field in the argument throws
     * NullPointerException, while a null field on this object only makes the result false.
     */
    public boolean equals( Object aUserDataElement ){
        boolean bEquals = false;
        
        if(this == aUserDataElement){
            bEquals = true;
        } else if (aUserDataElement instanceof UserDataElement) { 
            UserDataElement inputUserDataElement = (UserDataElement)aUserDataElement;
            String strLogicalName = inputUserDataElement.getLogicalName();
            String strTableName = inputUserDataElement.getTableName();
            String strColumnName = inputUserDataElement.getColumnName();
            
            if(      strLogicalName.equals(istrLogicalName)
                  && strTableName.equals(istrTableName)
                  && strColumnName.equals(istrColumnName))
            {
                bEquals = true;
            }
        }
        
        return bEquals;
    } // equals
    
    /**
     * The sum of the three field hashes agrees with equals, since equal elements have equal
     * fields; any null field throws NullPointerException.
     */
    public int hashCode()
    {
        return getTableName().hashCode() + getColumnName().hashCode() +getLogicalName().hashCode();
    } // hashCode
    
    /**
     * For example, logical name price, table OFFER and column PRICE give price:OFFER.PRICE; null
     * fields print as null.
     */
    public final String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(this.istrLogicalName).append(":").append(this.istrTableName).append(".").append(this.istrColumnName);
        return sb.toString();
    } // toString
    
}
