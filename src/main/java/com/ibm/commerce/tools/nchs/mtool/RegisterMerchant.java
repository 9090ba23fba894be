/*
 * Registers a store for the logged-on shopper, or lets the shopper re-enter an existing one.
 * process reads the store name and a currency string, splits the currency string into primary and
 * secondary currencies with the two private helpers, and looks the store up by name. An existing
 * store is accepted only when the shopper administers it and both currencies match; it then
 * becomes the task's merchant and nothing is created. Otherwise a new merchant is created and
 * placed in the session, followed by its payment, extended merchant and tax code records.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.common.Strings;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.nchs.common.HSMessages;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.currency.CurrConvHome;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchant;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.payment.Payment;
import com.ibm.commerce.tools.persistence.payment.PaymentHome;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.persistence.tax.ProductTaxCode;
import com.ibm.commerce.tools.persistence.tax.ProductTaxCodeHome;
import com.ibm.commerce.tools.persistence.tax.TaxCode;
import com.ibm.commerce.tools.persistence.tax.TaxCodeHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.IOException;

public class RegisterMerchant extends Task
{
       public void process()
           throws NCException, DBException, TaskException, IOException
   {

               String storeName = this.getParameter( "store_name" ).trim();
               String currencies = this.getParameter( "currency" ).trim();
               // Example: "1USD" gives primary "EUR" and secondary "USD"; "USD" gives primary
               // "USD" and secondary "EUR" or "", depending on whether a default bidirectional EUR
               // conversion is found.
               String primaryCurrency = getPrimaryCurrency( currencies );
               String secondaryCurrency = getSecondaryCurrency( currencies );
               Shopper shopper = this.getSession().getShopper();
               MerchantHome merchantHome = (MerchantHome)this.getHomeDirectory().lookup( "MerchantHome" );
               Merchant merchant = merchantHome.findByStoreName( storeName );
               if( merchant != null )
               {
                       // A name clash is allowed only for re-entry. The shopper must administer
                       // that store, and the trimmed stored currencies must equal the requested
                       // ones exactly; any mismatch, such as a secondary of "" versus "EUR", is
                       // reported as the store name being taken.
                       if( !shopper.isStoreAdmin( merchant.getRefno() ) ||
                               !primaryCurrency.equals( merchant.getCurrency().trim() ) ||
                               !secondaryCurrency.equals( merchant.getSecondaryCurrency().trim() ) )
                       {
                               throw new TaskException( HSErrors.get( "STORENAME_ALREADY_USED", getLocale() ),
                                       "STORENAME_ALREADY_USED" );
                       }
                       setMerchant( merchant );
                       Log.info( Messages.get( "LOGON_TO_STORE", shopper.getLogonid().trim(),
                               merchant.getStoreName().trim() ) );
                       // Returning here skips every creation step below, so re-entering a store
                       // leaves its payment, extended and tax records untouched.
                       return;
               }
               // Reached only when no store has this name; the mere presence of alreadyRegistered,
               // whatever its value, aborts instead of creating a store.
               if( getParameter( "alreadyRegistered" ) != null )
               {
                       throw new TaskException( "LOGONID_ALREADY_USED", getLocale() );
               }

               Log.info( HSMessages.get( "REGISTERING_MERCHANT", storeName ) );

               // Contact and company fields are filled with empty strings rather than left unset;
               // the primary currency is set before create, the secondary currency only after it.
               merchant = (Merchant)merchantHome.createRecord();
               merchant.setStoreName( storeName );
               merchant.setContactFirstName( "" );
               merchant.setContactLastName( "" );
               merchant.setContactPhone1( "" );
               merchant.setCompanyPhone( "" );
               merchant.setCompanyCity( "" );
               merchant.setCompanyState( "" );
               merchant.setCompanyCountry( "" );
               merchant.setDirectoryName( "" );
               merchant.setCurrency( primaryCurrency );
               merchantHome.create( merchant );
               merchant.setSecondaryCurrency( secondaryCurrency );
               // The session now holds the new merchant, which the publish tasks later read
               // through getSession().getMerchant().
               this.getSession().setMerchant( merchant );
               Security.grantAccess( this.getDBSession(), shopper.getRefno(), merchant.getRefno(), 1 );


               PaymentHome paymentHome = (PaymentHome)this.getHomeDirectory().lookup( "PaymentHome" );
               Payment payment = (Payment)paymentHome.createRecord();
               // The payment record reuses the merchant's reference number as its own. It starts
               // with offline payment enabled and authorization disabled, and its four instruction
               // and confirmation texts come from strings localized for the task's locale.
               payment.setRefno( merchant.getRefno() );
               payment.setOfflineEnabled( true );
               payment.setAuthorizationEnabled( false );
               payment.setOfflineInstructions( Strings.get( "OFFLINE_INST", this.getLocale() ) );
               payment.setOfflineConfirmation( Strings.get( "OFFLINE_CONF", this.getLocale() ) );
               payment.setOnlineInstructions( Strings.get( "ONLINE_INST", this.getLocale() ) );
               payment.setOnlineConfirmation( Strings.get( "ONLINE_CONF", this.getLocale() ) );
               paymentHome.create( payment );

               ExtMerchantHome extMerchantHome = (ExtMerchantHome)this.getHomeDirectory().lookup( "ExtMerchantHome" );
               ExtMerchant extMerchant = (ExtMerchant)extMerchantHome.createRecord();
               // The extended record is keyed by the same reference number, gets the creation
               // date, and starts unpublished with state "N".
               extMerchant.setRefno( merchant.getRefno() );
               extMerchant.setCreateDate();
               extMerchant.setState( "N" );
               extMerchant.setPublished( false );
               extMerchantHome.create( extMerchant );

               String defTaxCode = HSMessages.get( "DEFAULT_TAX_CODE" );
               ProductTaxCodeHome productTaxCodeHome = (ProductTaxCodeHome)this.getHomeDirectory().lookup( "ProductTaxCodeHome" );
               // The default product tax code is shared. It is created only if no record with that
               // code exists yet, so a second registration reuses it, while a per-merchant TaxCode
               // with that code is created every time below.
               ProductTaxCode productTaxCode = (ProductTaxCode)productTaxCodeHome.find( defTaxCode );
               if( productTaxCode == null )
               {
                       productTaxCode = (ProductTaxCode)productTaxCodeHome.createRecord();
                       productTaxCode.setCode( defTaxCode );
                       productTaxCode.setName( defTaxCode );
                       productTaxCodeHome.create( productTaxCode );
               }

               TaxCodeHome taxCodeHome = (TaxCodeHome)this.getHomeDirectory().lookup( "TaxCodeHome" );
               TaxCode taxCode = (TaxCode)taxCodeHome.createRecord();
               taxCode.setCode( defTaxCode );
               taxCode.setMerchantRefno( this.getMerchant().getRefno() );
               taxCodeHome.create( taxCode );

               Log.info( HSMessages.get( "MERCHANT_REGISTERED", new Integer( merchant.getRefno() ), storeName ) );
     }

        // A leading "1" marks EUR as primary currency, followed by the secondary one
        private String getPrimaryCurrency( String currencies )
        {
                if( currencies.startsWith( "1" ) )
                {
                        return "EUR";
                }
                return currencies;
        }

        /**
         * Without the "1" prefix the whole string is one currency. EUR becomes the secondary
         * currency only if a default bidirectional conversion between EUR and that currency is
         * found; otherwise the result is an empty string.
         */
        private String getSecondaryCurrency( String currencies )
                throws DBException
        {
                if( currencies.startsWith( "1" ) )
                {
                        // Example: "1DEM" yields "DEM"; a bare "1" yields an empty secondary
                        // currency.
                        return currencies.substring( 1, currencies.length() );
                }

                CurrConvHome currConvHome  = (CurrConvHome)lookup( "CurrConvHome" );
                if( currConvHome.findDefaultBidirectional( "EUR", currencies ) != null )
                {
                        return "EUR";
                }
                return "";
        }
}
