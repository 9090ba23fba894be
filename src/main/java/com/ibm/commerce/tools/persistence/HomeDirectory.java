/*
 * Per-session registry that turns home names into PersistentHome instances bound to one
 * DatabaseSession. A static name-to-class map, shared by all instances, is loaded from XML
 * configuration files through setConfigFiles and initialize. That call must come before any
 * lookup. Each instance creates a home the first time its name is looked up and caches it. In
 * development mode a changed model reloads the shared map and drops the cached homes.
 */
package com.ibm.commerce.tools.persistence;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileListReader;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class HomeDirectory {

/**
 * Home names for lookup; a name resolves only if the configuration files register a home under it.
 */
public static final String SHOPPER_HOME = "ShopperHome";
public static final String SHOPPERADDR_HOME = "ShopperAddrHome";
public static final String SHOPPERGRP_HOME = "ShopperGrpHome";
public static final String SHOPPERDEM_HOME = "ShopperDemHome";
public static final String SHOPPERINFO_HOME = "ShopperInfoHome";
public static final String MERCHANT_HOME = "MerchantHome";
public static final String EXTMERCHANT_HOME = "ExtMerchantHome";
public static final String STORECATEGORY_HOME = "StoreCategoryHome";
public static final String PRODUCT_HOME = "ProductHome";
public static final String PRODPRICE_HOME = "ProductPriceHome";
public static final String PRODIMAGE_HOME = "ProductImageHome";
public static final String PRODSHOPGRP_HOME = "ProductShopGrpHome";
public static final String PRODATTR_HOME = "ProductAttrHome";
public static final String DISTINCTATTR_HOME = "DistinctAttrHome";
public static final String CATEGORY_HOME = "CategoryHome";
public static final String CGTOCG_HOME = "CGToCGHome";
public static final String CGTOPR_HOME = "CGToPRHome";
public static final String CGRYSHOPGRP_HOME = "CategoryShopGrpHome";
// Payment Manager
public static final String PAYMENT_HOME = "PaymentHome";
public static final String PAYMENTSTAGING_HOME = "PaymentStagingHome";
public static final String CYBERCASH_HOME = "CyberCashHome";
public static final String CREDITCARD_HOME = "CreditCardHome";
public static final String PAYOPTION_HOME = "PayOptionHome";
// Tax Manager
public static final String TAXJURST_HOME = "TaxJurisdictionHome";
public static final String TAXCODE_HOME = "TaxCodeHome";
public static final String TAXRULE_HOME = "TaxRuleHome";
public static final String TAXRULESTAGING_HOME = "TaxRuleStagingHome";
public static final String PRODUCTTAXCODE_HOME = "ProductTaxCodeHome"; 
public static final String MERCHANTTAX_HOME = "MerchantTaxHome"; 
// Shipping Manager
public static final String SHIPJURST_HOME = "ShipJurisdictionHome";
public static final String PRODUCTSHIPCODE_HOME = "ProductShipCodeHome";
public static final String SHIPRULE_HOME = "ShipRuleHome";
public static final String SHIPRULESTAGING_HOME = "ShipRuleStagingHome";
public static final String SHIPMODE_HOME = "ShipModeHome";
public static final String MSHIPMODE_HOME = "MShipModeHome";
public static final String SHIPPINGINFO_HOME = "ShippingInfoHome";
// Access Control Manager
public static final String CMDACCESSGRP_HOME = "CmdAccessGrpHome";
public static final String ACCESSCTRLINFO_HOME = "AccessCtrlInfoHome";
public static final String ACCESSGRP_HOME = "AccessGrpHome";
public static final String ACCESSMODE_HOME = "AccessModeHome";
public static final String USERACCESSGRP_HOME = "UserAccessGrpHome";
// Misc Homes
public static final String MACRO_HOME = "MacroHome";
public static final String COMMAND_HOME = "CommandHome";
public static final String MERCHANTOFS_HOME = "MerchantOFSHome";
public static final String NCTASK_HOME = "NCTaskHome";

public static final String OFS_HOME = "OFSHome";

// Auction Manager Homes
public static final String AUCTIONINFO_HOME = "AuctionInfoHome";
public static final String AUCTIONMESSAGE_HOME = "AuctionMessageHome";
public static final String AUCTIONORDER_HOME = "AuctionOrderHome";
public static final String AUCTIONPROFILE_HOME = "AuctionProfileHome";
public static final String AUCTIONPYMT_HOME = "AuctionPymtHome";
public static final String BID_HOME = "BidHome";
public static final String BIDRULE_HOME = "BidRuleHome";
public static final String SHOPPERINTR_HOME = "ShopperIntrHome";

// Currency Manager and Converter Homes
public static final String CURRFCACHE_HOME = "CurrFCacheHome";
public static final String CURRCONV_HOME = "CurrConvHome";
public static final String CURRCVLIST_HOME = "CurrCVListHome";

// Mall Manager Homes
public static final String MALL_HOME = "MallHome";

// Order Manager Homes
public static final String ORDER_HOME = "OrderHome";
public static final String COMMENTS_HOME = "OrderCommentsHome";
public static final String SHIPTO_HOME = "ShipToHome";
public static final String PAYMENTMETHOD_HOME = "PaymentMethodHome";
public static final String CPAYMENTMETHOD_HOME = "CPaymentMethodHome";
public static final String SETORDERSTATUS_HOME = "SetOrderStatusHome";
public static final String ORDERSUMMARY_HOME = "OrderSummaryHome";
public static final String PAYMENTSYSCONFIG_HOME = "PaymentSystemConfigHome";


/**
 * Homes already created for this session, keyed by name.
 */
private Hashtable homeDirectory = new Hashtable();
/**
 * Session given to every home this directory creates.
 */
private DatabaseSession dbSession;

public HomeDirectory(DatabaseSession session) {
	dbSession = session;
}

/**
 * Returns the home registered under the given name, creating it on first use.
 *
 * @param name the home name
 * @return the home, or null if no home is registered under the name
 */
public final PersistentHome lookup(String name) throws DBException {
	
	// The cache is cleared before initialize runs, so it stays empty even if the reload throws.
	// Later lookups then create instances of the newly loaded classes.
	if(Configuration.isDevelopmentMode() && reader.isModelChanged())
	{
		homeDirectory = new Hashtable();
		
		initialize();
	}
	
	// For example, the first lookup("ProductHome") finds nothing here, builds the mapped class and
	// caches it. A second call returns that same instance.
	PersistentHome home = (PersistentHome) homeDirectory.get(name);
	Class c = null;
	if (home == null) {
		try {
			// An unknown name is logged through Log.fatalError and yields null rather than an
			// exception, so callers must check the result.
			c = (Class) directoryMap.get(name);
			if (c == null) {
				Log.fatalError(DBErrors.get("HOME_NOT_FOUND", name));
				return null;
			}			

			// Each home class needs a public no-argument constructor. A failure to instantiate, or
			// a class that is not a PersistentHome, is wrapped in a DBException naming the class.
			home = (PersistentHome) c.newInstance();
			home.setDBSession(dbSession);
			homeDirectory.put(name, home);
		}
		catch (Exception e) {
			throw new DBException("ERROR_CREATE_HOME", c.getName(), e);
		}
	}

	return home;
}

/**
 * Home name to Class, shared by all instances and rebuilt by initialize; null until setConfigFiles
 * runs.
 */
private static Hashtable directoryMap = null;

/**
 * Reader over the configuration files; setConfigFiles sets it, and initialize and the
 * development-mode change check reuse it.
 */
private static XMLFileListReader reader = null;



/**
 * Sets the configuration files and loads the home classes from them.
 *
 * @param fileList the configuration files
 * @exception DBException if the home directory cannot be loaded
 */
public static void setConfigFiles(Vector fileList) 
			throws DBException 
{
	reader = new XMLFileListReader(fileList);
	
	initialize();	
}

/**
 * Reads the model and takes its "homeConfig" table. For each "home" entry it registers the name
 * with the class that Class.forName loads. A class that cannot be found is logged and skipped, so
 * the remaining homes still load. A duplicate name keeps the last entry's class. Any other
 * failure, such as a missing "homeConfig" or an entry without a name, is printed and wrapped in a
 * DBException.
 */
public static void initialize() throws DBException
{
	Hashtable modelRoot = reader.read();			

	Hashtable directory = (Hashtable) modelRoot.get("homeConfig");
	// The map is replaced up front, so entries registered before a failure stay in it.
	directoryMap = new Hashtable();
	try {

		Hashtable home;
		String name;
		String className;
		Vector homes = Util.convertToVector(directory.get("home"));
		for (Enumeration e=homes.elements();e.hasMoreElements();) {
			home = (Hashtable) e.nextElement();
			name = (String) home.get("name");
			className = (String) home.get("class");
			try {
				directoryMap.put(name, Class.forName(className));
			}
			catch (ClassNotFoundException c) {
				Log.fatalError(DBErrors.get("UNKNOWN_HOME_CLASS", className, name));
			}
		}
	}
	catch (Throwable t) {
		t.printStackTrace();
		throw new DBException("ERROR_LOAD_HOMEDIR", t);
	}	
}
}
