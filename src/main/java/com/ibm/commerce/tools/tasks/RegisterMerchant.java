package com.ibm.commerce.tools.tasks;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.currency.CurrConvHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

//--------------------------------------------------------------------------
/**
 * RegisterMerchant Task.  This task does the following:
 *   1.  Ensures the merchant is not already registered
 *   2.  Creates the merchant object
 *   3.	 Adds the merchant object to the session
 *   4.  Grants Access to the merchant by the shopper
 *
 */

public class RegisterMerchant extends Task {
	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	public void process() 
	throws NCException, DBException, TaskException{

	//create the parameters (to be parsed later)
		String storeName = this.getParameter("store_name").trim();
		// The currency value is either a plain code or "1" followed by a code, which means the
		// primary becomes EUR and that code the secondary.
		String currency =  this.getParameter("currency").trim();
		
		// both currencies come from the single html choice list value
		String primaryCurrency = getPrimaryCurrency(currency);
		String secondaryCurrency = getSecondaryCurrency(currency);
		
	//create the entity objects
		ReferencedRecord shopper = this.getSession().getShopper();
		MerchantHome merchantHome = (MerchantHome) this.getHomeDirectory().lookup("MerchantHome");		
		
	//ensure the merchant is not already registered
		if (merchantHome.findByStoreName(storeName) != null){
			// The name check and the create below are separate steps, so two requests at once can
			// both pass this check.
			throw new TaskException("STORE_NAME_ALREADY_USED", this.getLocale());
		}
			
	//create the merchant
		Merchant newMerchant = (Merchant) merchantHome.createRecord();
		newMerchant.setStoreName(storeName);
		newMerchant.setContactFirstName("");
		newMerchant.setContactLastName("");						
		newMerchant.setContactPhone1("");
		newMerchant.setCompanyPhone("");
		newMerchant.setCompanyCity("");
		newMerchant.setCompanyState("");							
		newMerchant.setCompanyCountry("");
		newMerchant.setDirectoryName("");
		newMerchant.setCurrency(primaryCurrency);
		
		// The secondary currency is set only after create, so nothing shown here writes it to the
		// store.
		merchantHome.create(newMerchant);
	//set the secondary currency once the merchant has been created
		newMerchant.setSecondaryCurrency(secondaryCurrency); 
	
	// user starts without a merchant - now that user will have a merchant
		this.getSession().setMerchant(newMerchant);

	//now grant access to that which you created
		Security.grantAccess(this.getDBSession(),
							 shopper.getRefno(),
							 newMerchant.getRefno(),
							 1);
	}
	
	private String getPrimaryCurrency(String currency) {
		// user is creating new Merchant in own currency, set primary to Euro
		if (currency.startsWith("1")) { 
			return "EUR";
		} else							//keep the currency as given

			return currency;
	}
	
	private String getSecondaryCurrency(String currency) 
	throws DBException{
		//If it starts with a 1, the rest is the secondary currency
		if (currency.startsWith("1")) {
			// For "1USD" this returns "USD".
			return currency.substring(1,currency.length());
		}
		else { 
			// else find out if a rate Euro to Currency exists
			CurrConvHome currConvHome = (CurrConvHome) lookup("CurrConvHome");
			// For a plain code, EUR becomes the secondary only if a default conversion with EUR
			// exists; otherwise the secondary is the empty string.
			Object currConv = currConvHome.findDefaultBidirectional("EUR",currency);
			// pay in Euro if exists, 
			if (currConv != null) 
				return "EUR";  
			// no currency conversion will use other currency.
			return "";
		}	
	}
}
