package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class is a holder of the attributes of entity table.
 * Search service use this class to create queries used to search entities based on attributes attached to the entities.
 */
public class SearchAttributesInfo implements Cloneable {
    
    /**
     * The entity table name associated with this attribute info.
     **/
    private String istrMappingKey = null;
    
    /**
     * The sub table code, this attribute info will help query for data if needed.
	 */
    private String istrSubTableCode = null;
    
    /**
     * The list of search predicates for attribute serach.
   	 */
    private List<AttributeExpression> ilAttributes = null;
    
    /**
     * 
     * Should be true when we want to generate the SQL query such that 
     * the condition/filters for describing attributes are joined by a logical OR instead of a logical AND.
     */
    private boolean ibLogicalOROperation=false;

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Each expression is deep-copied through its own clone; a null list stays null, and a null
     * element would throw.
     */
    private List<AttributeExpression> myCloneList(List<AttributeExpression> aList) {
        List<AttributeExpression> listResult = null;
        if (aList != null) {
            listResult = new ArrayList<AttributeExpression>(aList.size());
            Iterator<AttributeExpression>iter = aList.iterator();
            while (iter.hasNext()) {
            	AttributeExpression attrExpr = iter.next();
                listResult.add((AttributeExpression) attrExpr.clone());
            }
            return listResult;
        }
        return listResult;
    }
    
	/**
     * {@inheritDoc}
     */
    public Object clone() {
        SearchAttributesInfo clone  = null;
        
        try {
            clone = (SearchAttributesInfo) super.clone();
            // The list is copied so that changes to the clone's attributes do not affect this
            // object. The other fields are immutable strings and can be shared.
            if (ilAttributes != null) {
                clone.ilAttributes = myCloneList(ilAttributes);
            }
        } catch (CloneNotSupportedException ex) {
            clone = null;
        }
        
        return clone;
    }
    

    /**
     * Constructor to initialize the Attribute information of the Entity.
     * @param astrMappingKey - the Mapping Key for which this holder of attribute is used.
     * @param astrSubTableCode - the subType code of this entity, used when querying for records. 
     * @param alAttributes - the list of {@link AttributeExpression} representing various predicates on attributes which
     * are requested to be used to fetch entities
     */
    public SearchAttributesInfo(String astrMappingKey, String astrSubTableCode, List alAttributes) {
        istrMappingKey = astrMappingKey;
    	istrSubTableCode = astrSubTableCode;
        ilAttributes = alAttributes;
    }

    /**
     * Constructor to initialize the Attribute information of the Entity.
     * @param astrMappingKey - the Mapping Key for which this holder of attribute is used.
     */
    public SearchAttributesInfo(String astrMappingKey) {
        // This constructor starts with an empty subtable code and a mutable empty list, unlike the
        // three-argument constructor, which keeps the caller's list as given.
        istrMappingKey = astrMappingKey;
    	istrSubTableCode = "";
    	ilAttributes = new ArrayList<AttributeExpression>();
    }
    
    /**
     * @return Returns the istrMappingKey.
     */
    public final String getMappingKey() {
        return istrMappingKey;
    }

    /**
     * @param entityTableName
     */
    public final void setMappingKey(String entityTableName) {
        istrMappingKey = entityTableName;
    }

    /**
     * @return Returns the istrSubTableCode.
     */
    public final String getSubTableCode() {
        return istrSubTableCode;
    }

    /**
     * @param subTableCode The istrSubTableCode to set.
     */
    public final void setSubTableCode(String subTableCode) {
        istrSubTableCode = subTableCode;
    }

    /**
     * @return Returns the Attributes.
     */
    public final List getAttributes() {
        return ilAttributes;
    }

    /**
     * @param attributes The AttributeList to set.
     */
    public final void setAttributes(List attributes) {
        ilAttributes = attributes;
    }

    /**
     * This is used to check for equality in the search attributes info caching for attributes with comparison. 
     *  
     * @param aSAInfo SearchAttributesInfo object to be compared with for equality.
     * @return true if input object is equal to the current object, 
     * 	       false if they do not belong to same class and does not contains the same instances.
     */
    public boolean equals(Object aSAInfo) {
        // Equality needs non-null, equal mapping keys on both sides. Two null keys never compare
        // equal.
        boolean bEquals = false;
        
        if (aSAInfo instanceof SearchAttributesInfo) {
        	SearchAttributesInfo compareToSAInfo = (SearchAttributesInfo)aSAInfo;
            String strCompareToMappingKey = compareToSAInfo.getMappingKey(); 
            if (strCompareToMappingKey != null && istrMappingKey != null 
                && strCompareToMappingKey.equals(istrMappingKey)) {
                // only then do the rest of the comparison
                String strCompareToSubTableCode = compareToSAInfo.getSubTableCode();
                // A null subtable code on the other object matches any code on this one, so the
                // check is one-sided and may not be symmetric.
                if (strCompareToSubTableCode == istrSubTableCode || strCompareToSubTableCode == null
                    || strCompareToSubTableCode.equals(istrSubTableCode)) {        
                    List attributes = compareToSAInfo.getAttributes();
                    // The lists must be the same size, and each of the other's expressions must
                    // match some expression here by name, value, class and, for comparisons,
                    // operator. Because duplicates are not counted, [a,a] equals [a,b] is
                    // possible. Null names or values throw. The logical-OR flag is ignored, and
                    // hashCode is not overridden.
                    if (attributes != null && ilAttributes != null && attributes.size() == ilAttributes.size()) {
                        boolean bMatchFound = false;
                        Iterator aItr = attributes.iterator();
                        while (aItr.hasNext()) {
                        	AttributeExpression compareToAExp = (AttributeExpression) aItr.next();
                            Iterator thisAItr = ilAttributes.iterator();
                            bMatchFound = false;
                            while (thisAItr.hasNext() && (bMatchFound == false)) {
                            	AttributeExpression thisAExp = (AttributeExpression) thisAItr.next();
                                if (thisAExp.getName().equals(compareToAExp.getName()) 
                                    && thisAExp.getValue().equals(compareToAExp.getValue())
                                    && thisAExp.getClass().equals(compareToAExp.getClass())) {
                                    bMatchFound = true;
                                    if (thisAExp instanceof ComparisonExpression) {
                                        String strThisOperator = ((ComparisonExpression)thisAExp).getOperator();
                                        String strCompareToOperator = ((ComparisonExpression)compareToAExp).getOperator();
                                        if (! strThisOperator.equals(strCompareToOperator)) {
                                            // operator did not match, thus this AExp did not match with compareToAExp object
                                            bMatchFound = false;
                                        }
                                    }
                                }
                            }
                            if (! bMatchFound)
                                break;
                        }
                        // With two empty lists the loop never runs, so bMatchFound stays false and
                        // the objects are unequal.
                        bEquals = bMatchFound;  
                    }
                }
            }                
        }
        return bEquals;
    }   

    private static final int SB_SZ = 80;
    /**
     * String representation of the object.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(SB_SZ);
        sb.append("Mapping key: '").append(istrMappingKey)
          .append("', subtable code: '").append(istrSubTableCode)
          .append("' attributes: ");
        // This throws if the attribute list is null, which the three-argument constructor allows.
        Iterator itr = ilAttributes.iterator();
        while (itr.hasNext()) {
        	AttributeExpression ae = (AttributeExpression)itr.next();
            sb.append("(").append(ae.toString()).append(") ");
        }
        return sb.toString();       
    }

	/**
	 * Checks whether the attributes in the FROM CLAUSE of the SELECT statement, need to be logically ORed. 
	 * @return true if all the attributes in the FROM clause of the SELECT statement are to be logically ORed to form a query string. 
	 * E.g. If there are 2 attributes, "color" and "position", search query string should be like ( attr_value1=1001 OR attr_value=999). 
	 * @see #setLogicalOROperation
	 */
	public boolean isLogicalOROperation() {
		return ibLogicalOROperation;
	}

	/** 
	 * Set the flag whether the attributes specified in the FROM clause of the SELECT statement need to be logically 
	 * ORed or not.
	 * @param abisLogicalOROperation true if all the attributes of FROM clause need to be logically ORed.
	 * @see #isLogicalOROperation
	 */
	public void setLogicalOROperation(boolean abisLogicalOROperation) {
		ibLogicalOROperation = abisLogicalOROperation;
	}

}
