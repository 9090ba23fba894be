/*
 * Describes the PTAXRULE columns as static AttributeInfo descriptors and provides the home that
 * finds and removes TaxRule records. The constructor passes the key pool and the refno descriptor
 * to ReferencedHome, then registers the table. createRecord supplies TaxRule instances bound to
 * this home's DB session. Each finder or remover fills one of three reusable Attribute arrays,
 * installs it with setIndex, and only then calls findByIndex, findUnique or removeByIndex, so that
 * order must be kept. Country and state are uppercased before matching, and a blank state is
 * matched as null.
 */
package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.util.Vector;

/**
 * A home for a tax rule.
 */
public class TaxRuleHome extends ReferencedHome {

	/**
	 *  Copy right string
	 */
	static final String copyRight = "(C) Copyright IBM Corporation 1999";					

	/*
	 * This is required in the entity Java code in order
	 * for the code to have access to the attribute name
	 * without having to remember the full string.
	 */
        public static AttributeInfo refno 
                            = new AttributeInfo("refno", 
	                                        4, 
	                                        "TXRLNBR", 
		                            (TaxRuleHome.integerClass != null) ? TaxRuleHome.integerClass : 
		                            (TaxRuleHome.integerClass = classForName("java.lang.Integer")));

        /* ----------------  merchantRefno  ---------------- */
        
        /**
         * Describes the merchantRefno property.
         */
        public static AttributeInfo merchantRefno 
                            = new AttributeInfo("merchantRefno", 4, "TXMENBR", 
		                            (TaxRuleHome.integerClass != null) ? TaxRuleHome.integerClass : 
		                            (TaxRuleHome.integerClass = classForName("java.lang.Integer")));
        
        /* --- End --- merchantRefno --------------------- */
        
        /* ----------------  type  ---------------- */
        
        /**
         * Describes the type property.
         */
        public static AttributeInfo type 
                            = new AttributeInfo("type", 4, "TXRTYPE", 
		                            (TaxRuleHome.integerClass != null) ? TaxRuleHome.integerClass : 
		                            (TaxRuleHome.integerClass = classForName("java.lang.Integer")));
        
        /* --- End --- type --------------------- */
        
        /* ----------------  regulation  ---------------- */
        
        /**
         * Describes the regulation property.
         */
        public static AttributeInfo regulation 
                            = new AttributeInfo("regulation", 4, "TXRULRG", 
		                            (TaxRuleHome.integerClass != null) ? TaxRuleHome.integerClass : 
		                            (TaxRuleHome.integerClass = classForName("java.lang.Integer")));
        
        /* --- End --- regulation --------------------- */

        /* ----------------  country  ---------------- */

        public static AttributeInfo country 
                            = new AttributeInfo("country", 1, "TXCNTRY", 
                                                "UCASE(TXCNTRY)");

        /* --- End --- country --------------------- */
    
        /* ----------------  state  ---------------- */

        public static AttributeInfo state 
                            = new AttributeInfo("state", 1, "TXSTATE", 
                                                "UCASE(TXSTATE)");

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
		                            (TaxRuleHome.integerClass != null) ? TaxRuleHome.integerClass : 
		                            (TaxRuleHome.integerClass = classForName("java.lang.Integer")));
        
        /* --- End --- jurisdictionRefno --------------------- */

        /* ----------------  rate  ---------------- */
        
        /** 
         * Describes the rate property.
         */
        public static AttributeInfo rate 
                            = new AttributeInfo("rate", 2, "TXTRATE1", 
		                            (TaxRuleHome.bigDecimalClass != null) ? TaxRuleHome.bigDecimalClass :
			                    (TaxRuleHome.bigDecimalClass = classForName("java.math.BigDecimal")), 4);
    
        /* --- End --- rate --------------------- */

        /* ----------------  specialCharge  ---------------- */

        /**
         * Describes the specialCharge property.
         */
        public static AttributeInfo specialCharge 
                            = new AttributeInfo("specialCharge", 2, "TXSPCHG", 
		                            (TaxRuleHome.bigDecimalClass != null) ? TaxRuleHome.bigDecimalClass :
			                    (TaxRuleHome.bigDecimalClass = classForName("java.math.BigDecimal")), 4);
    
        /* --- End --- specialCharge --------------------- */

	static ReferencedKeyPool keyPool = 
		        new ReferencedKeyPool("ptaxrule", "txrlnbr");

	/**
	 * The one backing table, handed to setTables by every instance of this home.
	 */
	static String[] tables = {"PTAXRULE"};

	/** 
	 * Calls setTables with the tables that back
	 * this home.
	 */
	public TaxRuleHome() { 

		// The key pool and refno descriptor must reach ReferencedHome first, because a superclass
		// constructor call has to come before setTables.
		super(keyPool, refno);

		setTables(tables);
	}

	/*
	 * Methods defined for TaxRule
	 */
	private Attribute[] merchantIndex = {new Attribute(merchantRefno)};

	/**
	 * Returns what findByIndex yields for an index holding only the merchant number. The array is
	 * kept on the home, so each later call overwrites it.
	 */
	public final Vector findByMerchant(int merchantRefno)
	    throws DBException {

	    merchantIndex[0].setInt(merchantRefno);

	    setIndex(merchantIndex);
		
	    return findByIndex();
	}           

	/**
	 * Reusable index arrays. Each call rewrites every slot before setIndex, so the slot positions
	 * must match the setters: country, state, merchant here, and code, country, state, merchant in
	 * taxCodeJurstIndex.
	 */
	private Attribute[] jurstIndex = {new Attribute(country),
					  new Attribute(state),
                                          new Attribute(merchantRefno)};
	private Attribute[] taxCodeJurstIndex 
	    = {new Attribute(code),
               new Attribute(country),
               new Attribute(state),
               new Attribute(merchantRefno)};

	/**
	 * Looks up the single rule for a tax code in one jurisdiction of one merchant. For example,
	 * findTaxRule("us", "  ", "A1", 7) sets the index to "A1", "US", null, 7. Country and state
	 * must be non-null, since trim and toUpperCase are called on them, while code is passed
	 * unchanged.
	 */
	public final TaxRule findTaxRule(String country,
                                         String state,
                                         String code,
                                         int merchantRefno)
	    throws DBException {
		
	    String dbState = null;

	    // Blank states are matched as null
	    if (state.trim().length() != 0) {
	        dbState = state.toUpperCase();
	    }

	    // Slots are filled out of line order. The numbers follow the array layout (code, country,
	    // state, merchant), not the sequence of these statements.
	    taxCodeJurstIndex[2].setValue(dbState);
            taxCodeJurstIndex[0].setValue(code);
	    taxCodeJurstIndex[1].setValue(country.toUpperCase());
            taxCodeJurstIndex[3].setInt(merchantRefno);

	    setIndex(taxCodeJurstIndex);

	    // The cast holds because createRecord builds TaxRule instances for this home.
	    return (TaxRule) findUnique();
	}

	/**
	 * Builds the same key as findTaxRule, but deletes the matching rows and returns the int that
	 * removeByIndex gives.
	 */
	public final int removeByCategory(String country,
                                          String state,
                                          String code,
                                          int merchantRefno)
	    throws DBException {

	    String dbState = null;

	    // Blank states are matched as null
	    if (state.trim().length() != 0) {
	        dbState = state.toUpperCase();
	    }

	    taxCodeJurstIndex[2].setValue(dbState);
            taxCodeJurstIndex[0].setValue(code);
	    taxCodeJurstIndex[1].setValue(country.toUpperCase());
            taxCodeJurstIndex[3].setInt(merchantRefno);

	    setIndex(taxCodeJurstIndex);

	    return removeByIndex();
	}

	/**
	 * Removes a merchant's rules for a country and state whatever their tax code. A state made
	 * only of spaces removes the rows whose state is null.
	 */
	public int removeByJurisdiction(String country,
                                        String state,
                                        int merchantRefno)
	    throws DBException {

		String dbState = null;

		// Blank states are matched as null
		if (state.trim().length() != 0) {
		    dbState = state.toUpperCase();
		}

		// The uppercased state pairs with the UCASE(TXSTATE) expression on the state descriptor.
		jurstIndex[1].setValue(dbState);
		// Country is uppercased to match UCASE(TXCNTRY), as in findTaxRule.
		jurstIndex[0].setValue(country.toUpperCase());
                jurstIndex[2].setInt(merchantRefno);

		setIndex(jurstIndex);

		return removeByIndex();
	}

	/**
	 * Deletes the merchant's rules through the same merchant index array that findByMerchant uses.
	 */
	public int removeByMerchant(int merchantRefno)
	    throws DBException {

	    merchantIndex[0].setInt(merchantRefno);

	    setIndex(merchantIndex);

	    return removeByIndex();
	}

	/**
	 * If we have an entity sub-class we must define this 
	 * method.  It must return an object of the appropriate
	 * entity sub-class type.
	 */
	public PersistentRecord createRecord() {

		// The package-private TaxRule constructor is reachable here because this home is in the
		// same package.
		TaxRule rule = new TaxRule();

		PersistentRecord rec = (PersistentRecord) rule;

		// Gives the new record this home's DB session, so the record reads and writes through that
		// same session.
		rec.setDBSession(getDBSession());

		return rec;
	}

    /**
     * Has no initializer, so it keeps the Integer class cached by the earlier static field
     * initializers, which run in text order before this point. Adding an initializer here would
     * reset that cached value.
     */
    static Class integerClass;

    static Class bigDecimalClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the static
     * field initializers above can call this without a try block.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
