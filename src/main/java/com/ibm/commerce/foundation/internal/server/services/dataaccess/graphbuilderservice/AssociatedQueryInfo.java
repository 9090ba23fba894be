/*
 * Value holder pairing the name of an associated SQL statement with two base-table property names
 * and the entity and sub-entity primary key lists it uses. Both lists are stored and returned by
 * reference, with no copying, so changes made through a getter show up in this object.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Holds information about an associated query.
 *</p>
 */
public class AssociatedQueryInfo
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    String associatedSQLName;
    String baseTablePropertyName; 
    String baseTableIdentityPropertyName;
    /**
     * Starts as an empty list, so the four-argument constructor leaves it non-null. The
     * five-argument constructor replaces it with whatever list it is given, null included.
     */
    List <String> ilEntityPrimaryKeys = new ArrayList<String> (0);
    /**
     * Has no default; it is exactly the list passed to either constructor.
     */
    List <String> ilSubEntityPrimaryKeys = null;
    
    /**
     * Used when only sub-entity keys are supplied; the entity key list keeps its empty default.
     */
    public AssociatedQueryInfo(String astrAssociatedSQLName, String astrBaseTablePropertyName, String astrBaseTableIdentityPropertyName, List <String> alSubEntityPrimaryKeys)
    {
        associatedSQLName = astrAssociatedSQLName;
        baseTablePropertyName = astrBaseTablePropertyName;
        baseTableIdentityPropertyName = astrBaseTableIdentityPropertyName;
        ilSubEntityPrimaryKeys = alSubEntityPrimaryKeys;
    }
    
    public AssociatedQueryInfo(String astrAssociatedSQLName, String astrBaseTablePropertyName, String astrBaseTableIdentityPropertyName, List <String> alEntityPrimaryKeys, List <String> alSubEntityPrimaryKeys)
    {
        associatedSQLName = astrAssociatedSQLName;
        baseTablePropertyName = astrBaseTablePropertyName;
        baseTableIdentityPropertyName = astrBaseTableIdentityPropertyName;
        ilEntityPrimaryKeys = alEntityPrimaryKeys;
        ilSubEntityPrimaryKeys = alSubEntityPrimaryKeys;
    }
    
    /**get associatedSQLName */
    public String getAssociatedSQLName()
    {
        return associatedSQLName;
    }
    
    /**get baseTablePropertyName */
    public String getBaseTablePropertyName()
    {
        return baseTablePropertyName;
    }
 
    /**get baseTableIdentityPropertyName */
    public String getBaseTableIdentityPropertyName()
    {
        return baseTableIdentityPropertyName;
    }

    @Override
    public String toString()
   {
       // Only the three names are printed; both primary key lists are left out of the text.
       StringBuffer sb = new StringBuffer();
       sb.append("Associated SQL statement name: '").append(getAssociatedSQLName())
           .append("', base table property name: '").append(getBaseTablePropertyName())
           .append("', base table identity property name: '").append(getBaseTableIdentityPropertyName())
           .append("'");
       return sb.toString();
   }
  
   public List <String> getSubEntityPrimaryKeys()
   {
	   return ilSubEntityPrimaryKeys;
   }
   
   public List <String> getEntityPrimaryKeys()
   {
	   return ilEntityPrimaryKeys;
   }
}
