/*
 * Maps store category records to the STRCGRY table, with columns for a reference number, a name
 * and remarks, and builds StoreCategory records bound to this home's database session. The
 * constructor hands a shared key pool and the refno attribute to ReferencedHome. removeByIndex
 * loads a reference number into a one-column index before calling the inherited no-argument
 * remove.
 */
package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;

public class StoreCategoryHome extends ReferencedHome {
    static final String copyRight =
        "(C) Copyright Acme Software 1998";
    
    public StoreCategoryHome() {
        // The static keyPool and refno are already set when any instance is built, because class
        // initialization finishes before a constructor runs.
        super(keyPool, refno);
        setTables(tables);
    }
    
    public PersistentRecord createRecord() {
        StoreCategory storeCategory = new StoreCategory();
        storeCategory.setDBSession(this.getDBSession());
        return storeCategory;
    }
    
    public int removeByIndex(int storeCategoryRefno) throws DBException {
        // For removeByIndex(7), the refno index attribute takes 7, the index is installed, and the
        // inherited remove runs against it. The index array belongs to this home and is
        // overwritten by each call.
        categoryIndex[0].setInt(storeCategoryRefno);
        setIndex(categoryIndex);
        return removeByIndex();
    }
    
    /**
     * integerClass has no initializer, so the Integer class assigned inside this ternary is kept
     * even though the field is declared further down.
     */
    public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "SCRFNBR", StoreCategoryHome.integerClass != null ? StoreCategoryHome.integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo name = new AttributeInfo("name", Types.CHAR, "SCGRY");
    public static AttributeInfo remarks = new AttributeInfo("remarks", Types.VARCHAR, "SCREMARK");
    
    
    static ReferencedKeyPool keyPool = new ReferencedKeyPool("strcgry", "scrfnbr");
    static String[] tables = {"STRCGRY"};
    
    private Attribute[] categoryIndex =
    {
        new Attribute(refno)
    };
    
    // Lazily resolved java.lang.Integer class used for the attribute type
    static Class integerClass;
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException CNFE) {
            throw new NoClassDefFoundError(CNFE.getMessage());
        }
    }
}
