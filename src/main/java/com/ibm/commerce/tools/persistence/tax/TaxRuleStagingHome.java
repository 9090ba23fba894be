package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.util.Vector;

/**
 * A home for a staged tax rule.
 */
public class TaxRuleStagingHome extends ReferencedHome {

	/**
	 *  Copy right string
	 */
	static final String copyRight = "(C) Copyright IBM Corporation 1998";					

	/*
	 * This is required in the entity Java code in order
	 * for the code to have access to the attribute name
	 * without having to remember the full string.
	 */
        public static AttributeInfo refno
                            = new AttributeInfo("refno", 
	                                        4, 
	                                        "TXRLNBR", 
		                            (TaxRuleStagingHome.integerClass != null) ? TaxRuleStagingHome.integerClass : 
		                            (TaxRuleStagingHome.integerClass = classForName("java.lang.Integer")));

        /* ----------------  merchantRefno  ---------------- */
        
        /**
         * Describes the merchantRefno property.
         */
        public static AttributeInfo merchantRefno 
                            = new AttributeInfo("merchantRefno", 4, "TXMENBR", 
		                            (TaxRuleStagingHome.integerClass != null) ? TaxRuleStagingHome.integerClass : 
		                            (TaxRuleStagingHome.integerClass = classForName("java.lang.Integer")));
        
        /* --- End --- merchantRefno --------------------- */
        
        /* ----------------  type  ---------------- */

        /**
         * Describes the type property.
         */
        public static AttributeInfo type 
                            = new AttributeInfo("type", 4, "TXRTYPE", 
		                            (TaxRuleStagingHome.integerClass != null) ? TaxRuleStagingHome.integerClass : 
		                            (TaxRuleStagingHome.integerClass = classForName("java.lang.Integer")));
        
        /* --- End --- type --------------------- */

        /* ----------------  regulation  ---------------- */

        /**
         * Describes the regulation property.
         */
        public static AttributeInfo regulation 
                            = new AttributeInfo("regulation", 4, "TXRULRG", 
		                            (TaxRuleStagingHome.integerClass != null) ? TaxRuleStagingHome.integerClass : 
		                            (TaxRuleStagingHome.integerClass = classForName("java.lang.Integer")));
        
        /* --- End --- regulation --------------------- */

        /* ----------------  country  ---------------- */

        public static AttributeInfo country 
                            = new AttributeInfo("country", 1, "TXCNTRY");

        /* --- End --- country --------------------- */
    
        /* ----------------  state  ---------------- */

        public static AttributeInfo state 
                            = new AttributeInfo("state", 1, "TXSTATE");

        /* --- End --- state --------------------- */
        
        /* ----------------  city  ---------------- */
        
        /**
         * Describes the city property.
         */
        public static AttributeInfo city 
                            = new AttributeInfo("city", 1, "TXCITY");
        
        /* --- End --- city --------------------- */

        /* ----------------  zipCode  ---------------- */

        /**
         * Describes the zipCode property.
         */
        public static AttributeInfo zipCode 
                            = new AttributeInfo("zipCode", 1, "TXTZIPC");
        
        /* --- End --- zipCode --------------------- */

        /* ----------------  code  ---------------- */

        /**
         * Describes the code property.
         */
        public static AttributeInfo code 
                            = new AttributeInfo("code", 1, "TXPCODE");
        
        /* --- End --- code --------------------- */

        /* ----------------  description  ---------------- */

        /**
         * Describes the description property.
         */
        public static AttributeInfo description 
                            = new AttributeInfo("description", 1, "TXCODDESC");
        
        /* --- End --- description --------------------- */

        /* ----------------  jurisdictionRefno  ---------------- */

        /**
         * Describes the jurisdictionRefno property.
         */
        public static AttributeInfo jurisdictionRefno 
                            = new AttributeInfo("jurisdictionRefno", 4, "TXJURREF", 
		                            (TaxRuleStagingHome.integerClass != null) ? TaxRuleStagingHome.integerClass : 
		                            (TaxRuleStagingHome.integerClass = classForName("java.lang.Integer")));
        
        /* --- End --- jurisdictionRefno --------------------- */

        /* ----------------  rate  ---------------- */
        
        /** 
         * Describes the rate property.
         */
        public static AttributeInfo rate 
                            = new AttributeInfo("rate", 2, "TXTRATE1", 
		                            (TaxRuleStagingHome.bigDecimalClass != null) ? TaxRuleStagingHome.bigDecimalClass :
			                    (TaxRuleStagingHome.bigDecimalClass = classForName("java.math.BigDecimal")), 4);
    
        /* --- End --- rate --------------------- */

        /* ----------------  specialCharge  ---------------- */

        /**
         * Describes the specialCharge property.
         */
        public static AttributeInfo specialCharge 
                            = new AttributeInfo("specialCharge", 2, "TXSPCHG", 
		                            (TaxRuleStagingHome.bigDecimalClass != null) ? TaxRuleStagingHome.bigDecimalClass :
			                    (TaxRuleStagingHome.bigDecimalClass = classForName("java.math.BigDecimal")), 4);
    
        /* --- End --- specialCharge --------------------- */

	static ReferencedKeyPool keyPool = 
		        new ReferencedKeyPool("taxrule", "txrlnbr");

	/**
	 * The staging home works on TAXRULE, while TaxRuleHome works on PTAXRULE; the two have the
	 * same columns.
	 */
	static String[] tables = {"TAXRULE"};

	/** 
	 * Calls setTables with the tables that back
	 * this home.
	 */
	public TaxRuleStagingHome() { 

		// New keys come from the taxrule table's txrlnbr column.
		super(keyPool, refno);

		// Lookups and removals use only the TAXRULE table.
		setTables(tables);
	}

	/*
	 * Methods defined for TaxRuleStaging
	 */
	private Attribute merchant = new Attribute(merchantRefno);

	/**
	 * The array holds the same Attribute object as merchant, so setting merchant fills the index.
	 */
	private Attribute[] merchantIndex = {merchant};

	/**
	 * Removes every staged rule for a merchant and returns the count reported by removeByIndex.
	 */
	public int removeByMerchant(int merchantRefno)
	    throws DBException {

	    // This shared attribute is overwritten on each call; findByMerchant uses the same one.
	    merchant.setInt(merchantRefno);

	    setIndex(merchantIndex);

	    return removeByIndex();
	}

	/**
	 * Every staged rule for a merchant; no match gives an empty result.
	 */
	public Vector findByMerchant(int merchantRefno)
	    throws DBException {

	    merchant.setInt(merchantRefno);

	    setIndex(merchantIndex);

	    return findByIndex();
	}

	/**
	 * If we have an entity sub-class we must define this 
	 * method.  It must return an object of the appropriate
	 * entity sub-class type.
	 */
	public PersistentRecord createRecord() {

		// The TaxRuleStaging constructor is package-private, so records are made here.
		TaxRuleStaging rule = new TaxRuleStaging();

		PersistentRecord rec = (PersistentRecord) rule;

		// The new record uses this home's session.
		rec.setDBSession(getDBSession());

		return rec;
	}

    /**
     * Filled in lazily by the attribute initializers, once per class.
     */
    static Class integerClass;

    static Class bigDecimalClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
	    // Rethrown as an Error because a checked exception cannot leave a static initializer.
	    throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
