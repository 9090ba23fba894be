/*
 * Holds one merchant row as a set of column-bound Attribute fields, with typed getters and setters
 * over them. It reaches related records by looking up their home objects through getHomeDirectory
 * and querying them by this merchant's refno. MerchantHome.createRecord builds instances and gives
 * each the home's database session. The payment staging record also stores two merchant settings:
 * its phone field holds the authorization method and its email field holds the secondary currency,
 * which getCurrencyLocale reads to build a locale name for euro stores. The setters for those two
 * settings create the staging record when it does not exist yet.
 */
package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.catalog.Category;
import com.ibm.commerce.tools.persistence.catalog.CategoryHome;
import com.ibm.commerce.tools.persistence.payment.CreditCardHome;
import com.ibm.commerce.tools.persistence.payment.CyberCash;
import com.ibm.commerce.tools.persistence.payment.CyberCashHome;
import com.ibm.commerce.tools.persistence.payment.Payment;
import com.ibm.commerce.tools.persistence.payment.PaymentHome;
import com.ibm.commerce.tools.persistence.payment.PaymentStaging;
import com.ibm.commerce.tools.persistence.payment.PaymentStagingHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;

import java.util.Vector;

/**
 *  Merchant object.
 */

public class Merchant extends ReferencedRecord
{
    static final String copyRight = "(C) Copyright IBM Corporation 1998";

    /**
     * Each Attribute takes its column metadata from the matching MerchantHome entry, and each
     * field declared here must also appear in the addAttributes list in the constructor, where it
     * is registered with the record.
     */
    private Attribute companyName      = new Attribute( MerchantHome.companyName );
    private Attribute companyCity      = new Attribute( MerchantHome.companyCity );
    private Attribute companyState     = new Attribute( MerchantHome.companyState );
    private Attribute companyCountry   = new Attribute( MerchantHome.companyCountry );
    private Attribute companyZipCode   = new Attribute( MerchantHome.companyZipCode );
    private Attribute companyAddress1  = new Attribute( MerchantHome.companyAddress1 );
    private Attribute companyAddress2  = new Attribute( MerchantHome.companyAddress2 );
    private Attribute companyAddress3  = new Attribute( MerchantHome.companyAddress3 );
    private Attribute companyPhone     = new Attribute( MerchantHome.companyPhone );

    private Attribute contactFirstName  = new Attribute( MerchantHome.contactFirstName );
    private Attribute contactMiddleName = new Attribute( MerchantHome.contactMiddleName );
    private Attribute contactLastName   = new Attribute( MerchantHome.contactLastName );
    private Attribute contactTitle      = new Attribute( MerchantHome.contactTitle );
    private Attribute contactPhone1     = new Attribute( MerchantHome.contactPhone1 );
    private Attribute contactPhone2     = new Attribute( MerchantHome.contactPhone2 );
    private Attribute contactFax        = new Attribute( MerchantHome.contactFax );
    private Attribute contactEmail1     = new Attribute( MerchantHome.contactEmail1 );
    private Attribute contactEmail2     = new Attribute( MerchantHome.contactEmail2 );

    private Attribute storeName           = new Attribute( MerchantHome.storeName );
    private Attribute storeDescription    = new Attribute( MerchantHome.storeDescription );
    private Attribute storeCategoryRefno  = new Attribute( MerchantHome.storeCategoryRefno );
    private Attribute currency            = new Attribute( MerchantHome.currency );
    private Attribute directoryName       = new Attribute( MerchantHome.directoryName );
    private Attribute footerDirectoryName = new Attribute( MerchantHome.footerDirectoryName );
    private Attribute headerDirectoryName = new Attribute( MerchantHome.headerDirectoryName );
    private Attribute imageDirectoryName  = new Attribute( MerchantHome.imageDirectoryName );

    private Attribute customField1 = new Attribute( MerchantHome.customField1 );
    private Attribute customField2 = new Attribute( MerchantHome.customField2 );
    private Attribute IBMField     = new Attribute( MerchantHome.IBMCustomField );

    /**
     *  Administrators.
     */

    private Vector administrators;

    /**
     *  Constructs a Merchant.
     */

    Merchant()
    {
        // Registers MerchantHome.refno as the record key; the lookup methods below query related
        // homes by getRefno().
        super( MerchantHome.refno );

        // Registers every Attribute field declared above; a new field left out of this array would
        // be declared but not registered with the record.
        addAttributes( new Attribute[] { companyName, companyCity, companyState,
                                         companyCountry, companyZipCode, companyAddress1,
                                         companyAddress2, companyAddress3, companyPhone,
                                         contactFirstName, contactMiddleName, contactLastName, contactTitle,
                                         contactPhone1, contactPhone2, contactFax, contactEmail1, contactEmail2,
                                         storeName, storeDescription, storeCategoryRefno, currency, directoryName,
                                         footerDirectoryName, headerDirectoryName, imageDirectoryName,
                                         customField1, customField2, IBMField } );
    }

    /**
     *  Get attribute name.
     */

    public final String getName() throws DBException
    {
        // The merchant's name is its store name, not its company name; both this method and
        // getStoreName read the same attribute.
        return getStoreName();
    }

    /**
     *  Get administrators.
     */

    public final Vector getAdministrators() throws DBException
    {


      // Runs a fresh query through the shopper home on every call; the result is returned directly
      // and not stored in the administrators field.
      ShopperHome home =
             ( (ShopperHome)getHomeDirectory().lookup( "ShopperHome" ) );

            return home.findAdminByMerchant(getRefno());

    }

    /**
     * returns authorization method
     */
    public final String getAuthorizationMethod() throws DBException
    {
	// The authorization method is kept in the phone field of this merchant's payment staging
	// record, the same field setAuthorizationMethod writes; the staging record is looked up again
	// on each call.
	return getPaymentStaging().getPhone();
    }

    /**
     *  Get the catalog root category.
     */

    public final Category getCatalog() throws DBException
    {
        // Finds the root catalog category by this merchant's refno through the home registered as
        // CategoryHome.
        return ((CategoryHome)getHomeDirectory().lookup("CategoryHome")).findByMerchant(getRefno());
    }

    /**
     *  Get company information.
     */

    public final String getCompanyAddress1()
    {
        return (String)companyAddress1.getValue();
    }

    public final String getCompanyAddress2()
    {
        return (String)companyAddress2.getValue();
    }

    public final String getCompanyAddress3()
    {
        return (String)companyAddress3.getValue();
    }

    public final String getCompanyCity()
    {
        // City, state, company phone, contact first and last name and contact phone 1 are trimmed
        // on read, because CHAR columns come back blank-padded to their width; the other getters
        // return the value with any padding.
        return ((String)companyCity.getValue()).trim();
    }

    public final String getCompanyCountry()
    {
        return (String)companyCountry.getValue();
    }

    public final String getCompanyName()
    {
        return (String)companyName.getValue();
    }

    public final String getCompanyPhone()
    {
        return ((String)companyPhone.getValue()).trim();
    }

    public final String getCompanyState()
    {
        return ((String)companyState.getValue()).trim();
    }

    public final String getCompanyZipCode()
    {
        return (String)companyZipCode.getValue();
    }

    /**
     *  Get contact information.
     */

    public final String getContactEmail1()
    {
        return (String)contactEmail1.getValue();
    }

    public final String getContactEmail2()
    {
        return (String)contactEmail2.getValue();
    }

    public final String getContactFax()
    {
        return (String)contactFax.getValue();
    }

    public final String getContactFirstName()
    {
        return ((String)contactFirstName.getValue()).trim();
    }

    public final String getContactLastName()
    {
        return ((String)contactLastName.getValue()).trim();
    }

    public final String getContactMiddleName()
    {
        return (String)contactMiddleName.getValue();
    }

    public final String getContactPhone1()
    {
        return ((String)contactPhone1.getValue()).trim();
    }

    public final String getContactPhone2()
    {
        return (String)contactPhone2.getValue();
    }

    public final String getContactTitle()
    {
        return (String)contactTitle.getValue();
    }

    /**
     *  Get credit cards.
     */

    public final Vector getCreditCards() throws DBException
    {
        CreditCardHome creditCardHome;

        // Each related-record getter follows this pattern: look up the home by its registered
        // name, cast it to its type, and query it by this merchant's refno.
        creditCardHome = (CreditCardHome)getHomeDirectory().lookup( "CreditCardHome" );

        return creditCardHome.findByMerchant( getRefno() );
    }

    /**
     *  Get currency information.
     */

    public final String getCurrency()
    {
        return (String)currency.getValue();
    }

    public final String getCurrencyLocale() throws DBException
    {
	String primaryCurrency = getCurrency();
	// With no primary currency the locale defaults to en_US without reading the payment staging
	// record.
	if ( primaryCurrency == null ) 
	    return "en_US";
	
	// Trimmed because the currency column is CHAR and may carry padding, which would make the EUR
	// comparison fail.
	primaryCurrency = primaryCurrency.trim();

	// check primary currency
	if ( primaryCurrency.equals("EUR") ) 
	{
	    // check secondary currency
	    PaymentStaging staging = getPaymentStaging();
	    // The secondary currency is read from the staging record's email field, where
	    // setSecondaryCurrency stores it; a missing staging record is treated the same as no
	    // secondary currency.
	    String secondaryCurrency = ( staging == null ) ? null : staging.getEmail();
	    if (secondaryCurrency == null)
		return "fr_FR_EURO";
	    
	    // Maps the trimmed secondary code to a base locale and appends _EURO; for example, if the
	    // map gives de_DE for the secondary code, the result is de_DE_EURO, while an unmapped code
	    // falls back to fr_FR_EURO like a missing one.
	    String locale = 
		(String)Configuration.getCurrencyMap().get(secondaryCurrency.trim());
	    if ( locale == null)
		return "fr_FR_EURO";
	    else
		return ( locale + "_EURO" ) ;
	}

        // Non-euro currencies map straight through the configuration table; a code with no entry
        // yields null rather than a default.
        return ( (String)Configuration.getCurrencyMap().get(primaryCurrency.trim()) );
    }

    /**
     *  Get custom fields.
     */

    public final String getCustomField1()
    {
        return (String)customField1.getValue();
    }

    public final String getCustomField2()
    {
        return (String)customField2.getValue();
    }

    /**
     *  Gets the CyberCash information.
     */

    public final CyberCash getCyberCash() throws DBException
    {
        CyberCashHome cyberCashHome;

        cyberCashHome = (CyberCashHome)getHomeDirectory().lookup( "CyberCashHome" );

        return cyberCashHome.findByMerchant( getRefno() );
    }

    /**
     *  Get directory name information.
     */

    public final String getDirectoryName()
    {
        return (String)directoryName.getValue();
    }

    public final String getDirectoryNameWithoutSlashes()
    {
        String directory;
        int length;

        // Drops the first and last characters of the trimmed name without checking them, matching
        // the slash-wrapped form isDirectoryNameUsed compares against; for example, /SHOP/ becomes
        // SHOP.
        directory = getDirectoryName().trim();
        length = directory.length();

        // An empty or all-blank name returns an empty string instead of calling substring.
        if( length <= 0 ) {
            return "";
        }

        return directory.substring( 1, length - 1 );
    }

    /**
     *  Get ext merchant and related info.
     */

    public final ExtMerchant getExtMerchant() throws DBException
    {
        ExtMerchantHome extMerchantHome;

        extMerchantHome = (ExtMerchantHome)getHomeDirectory().lookup( "ExtMerchantHome" );

        // The extension record is found by this merchant's own refno.
        return extMerchantHome.find( getRefno() );
    }

    /**
     *  Get footer directory.
     */

    public final String getFooterDirectoryName()
    {
        return (String)footerDirectoryName.getValue();
    }

    /**
     *  Get header directory.
     */

     public final String getHeaderDirectoryName()
     {
         return (String)headerDirectoryName.getValue();
     }

    /**
     *  Get attribute IBMField.
     */

    public final String getIBMField()
    {
        return (String)IBMField.getValue();
    }

    /**
     *  Get image directory.
     */

     public final String getImageDirectoryName()
     {
         return (String)imageDirectoryName.getValue();
     }

    /**
     *  Gets the payment information.
     */

    public final Payment getPayment() throws DBException
    {
        PaymentHome paymentHome;

        paymentHome = (PaymentHome)getHomeDirectory().lookup( "PaymentHome" );

        return paymentHome.find( getRefno() );
    }

    /**
     *  Gets the payment staging information.
     */

    public final PaymentStaging getPaymentStaging() throws DBException
    {
        PaymentStagingHome paymentStagingHome;

        paymentStagingHome = (PaymentStagingHome)getHomeDirectory().lookup( "PaymentStagingHome" );

        // Found by this merchant's refno; the record also holds the authorization method and
        // secondary currency, and may be absent until one of their setters creates it.
        return paymentStagingHome.find( getRefno() );
    }

    /**
     * returns secondary currency
     */
    public final String getSecondaryCurrency() throws DBException
    {
	// Reads the same email field that getCurrencyLocale uses as the secondary currency.
	return getPaymentStaging().getEmail();
    }

    /**
     *  Get store information.
     */

    public final StoreCategory getStoreCategory() throws DBException
    {
        StoreCategoryHome storeCategoryHome;
        int refno;

        refno = getStoreCategoryRefno();

        // A category refno of zero means no store category is set, so null is returned without any
        // lookup.
        if( refno == 0 )
        {
            return null;
        }

        storeCategoryHome = (StoreCategoryHome)getHomeDirectory().lookup( "StoreCategoryHome" );

        return (StoreCategory)storeCategoryHome.find( refno );
    }

    public final int getStoreCategoryRefno()
    {
        // Read as an int through intValue, matching the INTEGER column declared for it in
        // MerchantHome.
        return storeCategoryRefno.intValue();
    }

    public final String getStoreDescription()
    {
        return (String)storeDescription.getValue();
    }

    public final String getStoreName()
    {
        return (String)storeName.getValue();
    }

    /**
     *  Refresh administrators.
     */

    public final void refreshAdmin()
    {
        // Resets the administrators field to null; getAdministrators builds its result from a
        // query rather than from this field.
        administrators = null;
    }

    /**
     * sets authorization method
     */
    public final void setAuthorizationMethod(String authorizationMethod) throws DBException
    {
	PaymentStagingHome pSHome = (PaymentStagingHome)getHomeDirectory().lookup( "PaymentStagingHome" );
	PaymentStaging pS = pSHome.find ( getRefno() );

	// With no staging record yet, one is built keyed to this merchant with empty instruction and
	// confirmation texts, offline payment enabled, authorization disabled and an empty secondary
	// currency, carrying only the new method in its phone field.
	if (pS == null)
	{
	    PaymentStaging newPS = (PaymentStaging)pSHome.createRecord();
	    newPS.setRefno( getRefno() );
	    newPS.setOfflineInstructions("");
	    newPS.setOfflineConfirmation("");
	    newPS.setOnlineInstructions("") ;
	    newPS.setOnlineConfirmation("");
	    newPS.setOfflineEnabled(true);
	    newPS.setAuthorizationEnabled(false);
	    newPS.setEmail("");
	    newPS.setPhone(authorizationMethod);
	    // create inserts the new record, and the return skips the update branch.
	    pSHome.create(newPS);	    
	    return;
	}
	else
	{
	    // An existing record keeps its other settings; only the phone field changes before update
	    // writes the record back.
	    pS.setPhone(authorizationMethod);
	    pSHome.update(pS);
	}
    }

    /**
     *  Set company information.
     */

    public final void setCompanyAddress1( String value )
    {
        companyAddress1.setValue( value );
    }

    public final void setCompanyAddress2( String value )
    {
        companyAddress2.setValue( value );
    }

    public final void setCompanyAddress3( String value )
    {
        companyAddress3.setValue( value );
    }

    public final void setCompanyCity( String value )
    {
        companyCity.setValue( value );
    }

    public final void setCompanyCountry( String value )
    {
        companyCountry.setValue( value );
    }

    public final void setCompanyName( String value )
    {
        companyName.setValue( value );
    }

    public final void setCompanyPhone( String value )
    {
        companyPhone.setValue( value );
    }

    public final void setCompanyState( String value )
    {
        companyState.setValue( value );
    }

    public final void setCompanyZipCode( String value )
    {
        companyZipCode.setValue( value );
    }

    /**
     *  Set contact information.
     */

    public final void setContactEmail1( String value )
    {
        contactEmail1.setValue( value );
    }

    public final void setContactEmail2( String value )
    {
        contactEmail2.setValue( value );
    }

    public final void setContactFax( String value )
    {
        contactFax.setValue( value );
    }

    public final void setContactFirstName( String value )
    {
        contactFirstName.setValue( value );
    }

    public final void setContactLastName( String value )
    {
        contactLastName.setValue( value );
    }

    public final void setContactMiddleName( String value )
    {
        contactMiddleName.setValue( value );
    }

    public final void setContactPhone1( String value )
    {
        contactPhone1.setValue( value );
    }

    public final void setContactPhone2( String value )
    {
        contactPhone2.setValue( value );
    }

    public final void setContactTitle( String value )
    {
        contactTitle.setValue( value );
    }

    /**
     *  Set currency information.
     */

    public final void setCurrency( String value )
    {
        currency.setValue( value );
    }

    /**
     *  Set custom fields.
     */

    public final void setCustomField1( String value )
    {
        customField1.setValue( value );
    }

    public final void setCustomField2( String value )
    {
        customField2.setValue( value );
    }

    /**
     *  Set directory name information.
     */

    public final void setDirectoryName( String value )
    {
        directoryName.setValue( value );
    }

    /**
     *  Set footer directory information.
     */

    public final void setFooterDirectoryName( String value )
    {
        footerDirectoryName.setValue( value );
    }

    /**
     *  Set header directory information.
     */

     public final void setHeaderDirectoryName( String value )
     {
         headerDirectoryName.setValue( value );
     }


    /**
     *  Set attribute IBMField.
     */

    public final void setIBMField( String value )
    {
        IBMField.setValue( value );
    }

    /**
     *  Set image directory information.
     */

    public final void setImageDirectoryName( String value )
    {
        imageDirectoryName.setValue( value );
    }

    /**
     *  Sets secondary currency.
     */
    public final void setSecondaryCurrency( String value ) throws DBException
    {
	PaymentStagingHome pSHome = (PaymentStagingHome)getHomeDirectory().lookup( "PaymentStagingHome" );
	PaymentStaging pS = pSHome.find ( getRefno() );

	// Mirrors setAuthorizationMethod: a missing staging record is created with the same defaults
	// but with the value in the email field and an empty phone field, so whichever setter runs
	// first leaves the other setting empty until its own setter is called.
	if (pS == null)
	{
	    PaymentStaging newPS = (PaymentStaging)pSHome.createRecord();
	    newPS.setRefno( getRefno() );
	    newPS.setOfflineInstructions("");
	    newPS.setOfflineConfirmation("");
	    newPS.setOnlineInstructions("") ;
	    newPS.setOnlineConfirmation("");
	    newPS.setOfflineEnabled(true);
	    newPS.setAuthorizationEnabled(false);
	    newPS.setEmail(value);
	    newPS.setPhone("");
	    pSHome.create(newPS);
	    return;
	}
	else
	{
	    // Only the email field changes; the stored authorization method is kept.
	    pS.setEmail(value);
	    pSHome.update(pS);
	}
    }

    /**
     *  Set store information.
     */

    public final void setStoreCategoryRefno( int value )
    {
        // Stored through setInt; a value of zero makes getStoreCategory return null.
        storeCategoryRefno.setInt( value );
    }

    public final void setStoreDescription( String value )
    {
        storeDescription.setValue( value );
    }

    public final void setStoreName( String value )
    {
        storeName.setValue( value );
    }
}
