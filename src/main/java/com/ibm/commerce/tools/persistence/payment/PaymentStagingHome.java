package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * Defines access methods to Payment Method Persistent Records.
 * @see com.ibm.commerce.tools.persistence.Home
 */
public class PaymentStagingHome extends ForeignKeyHome {
	/**
	 * The only table behind this home. setTables hands it over in the constructor.
	 */
	static String[] tables = {"PAYINFO"};

	/**
	 * Holds one slot for the key. find overwrites it on every call, so two finds on the same home
	 * must not overlap.
	 */
	private Attribute[] refnoIndex = { new Attribute(refno) };

	// Must be set before the attribute descriptions below use it.
	static private Class integerClass = Integer.class;

	/**
	 * setTables must run after super() so that every lookup on this home is bound to PAYINFO.
	 */
	public PaymentStagingHome(){
		super();
		setTables( tables );
	}

	//
	// Access methods
	//

	/**
	 * Finds a paymentMerchant object of the current object type having
	 * the specified key.
	 * @param _refno key value.
	 * @return Payment Staging record
	 */
	public PaymentStaging find(int _refno) throws DBException{
		// Loads the key into the shared index before setIndex reads it. Both steps must happen
		// just before findUnique.
		refnoIndex[0].setInt( _refno );
		setIndex( refnoIndex );
		// The cast holds because createRecord builds every record as a PaymentStaging.
		return (PaymentStaging)findUnique();
	}

	//
	// Attribute descriptions
	//

	/* Attribute 1 - Merchant reference number, the key of the record.
	 */
	static AttributeInfo refno = new AttributeInfo( "refno", 4, "PAYMERID", integerClass );

	/* Attribute 2 - Correct phone number for the merchant who represents
	 *	the store.
	 */
	static AttributeInfo phone = new AttributeInfo( "phone", 12, "PPHONE" );

	/* Attribute 3 - Merchant's email address for the payment system which
	 *	will be used in e-mailed payment receipts.
	 */
	static AttributeInfo email = new AttributeInfo( "email", 12, "PEMAIL" );

	/* Attribute 4 - A value that represents the payment method used for
	 *	off-line payment processing.
	 */
	static AttributeInfo offlineEnabled = new AttributeInfo( "offlineEnabled", 4, "POFFLINE", integerClass );

	/* Attribute 5 - A value that represents the payment system used for
	 *	online payment processing.
	 */
	static AttributeInfo authorizationEnabled = new AttributeInfo( "authorizationEnabled", 4, "PCYBERCASH", integerClass );

	/* Attribute 6 - Cybercash Merchant ID.
	 */
	static AttributeInfo cyberCashID = new AttributeInfo( "cyberCashID", 12, "PCYCASHID" );

	/* Attribute 7 - Key to use in conjunction with the secret key when
 	 *	encoding the password for transmission to CyberCash.
	 */
	static AttributeInfo merchantKey = new AttributeInfo( "merchantKey", 12, "PMERKEY" );

	/* Attribute 8 - Secret key to use in conjunction with the Merchant Key
	 *	when decoding the password received from CyberCash.
	 */
	static AttributeInfo hashSecret = new AttributeInfo( "hashSecret", 12, "PSECRET" );

	/* Attribute 9 - Offline instructions
	 */
	static AttributeInfo offlineInstructions = new AttributeInfo( "offlineInstructions",12,"PINST1");

	/* Attribute 10 - Offline confirmation
	 */
	static AttributeInfo offlineConfirmation = new AttributeInfo( "offlineConfirmation",12,"PINST2");

	/* Attribute 11 - online instructions
	 */
	static AttributeInfo onlineInstructions = new AttributeInfo( "onlineInstructions",12,"PINST3");

	/* Attribute 12 - online confirmation
	 */
	static AttributeInfo onlineConfirmation = new AttributeInfo( "onlineConfirmation",12,"PINST4");

	/**
	 * Each new record shares this home's database session, so it reads and writes through the same
	 * connection as the home.
	 */
	public PersistentRecord createRecord(){
		PaymentStaging record = new PaymentStaging();
		record.setDBSession( getDBSession() );
		return record;
	}
}
