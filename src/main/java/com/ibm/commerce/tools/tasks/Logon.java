package com.ibm.commerce.tools.tasks;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

//--------------------------------------------------------------------------
/**
 * Logon task.  This task does the following:
 *   1. Authenticate and then retrieve the shopper record by logonid.
 *   2. Put the shopper record into the session.
 *   3. If the shopper is a siteadmin, put null (no merchant) into the session (overwrite whatever is there).
 *   	If not, follow the shopper to get the merchant record and put that into the session.
 *   4. Log a message
 *
 * @see com.ibm.commerce.tools.persistence.shopper
 * @see com.ibm.commerce.tools.persistence.merchant
 * @see com.ibm.commerce.tools.persistence.shopper.Shopper
 * @see com.ibm.commerce.tools.persistence.merchant.Merchant
 *
 */

public class Logon extends Task{
	static final String copyRight = "(C) Copyright IBM Corporation 1998";



		public void process() 
		throws NCException, DBException, TaskException{

		//create the entity objects
			String logonId	 			= this.getParameter("logonid").trim();
			String password 			= this.getParameter("password").trim();
			ShopperHome shopperHome 	= (ShopperHome) this.getHomeDirectory().lookup("ShopperHome");
			// The lookup uses the trimmed logon id, so ids that differ only in surrounding spaces
			// reach the same shopper.
			Shopper shopper 			= shopperHome.findByLogonid(logonId);		
		 	
		//if the shopper does not exist or the password is not correct then throw an exception
			if (shopper == null || !Security.isPasswordAuthentic(shopper.getPassword(), password)){
		 		throw new TaskException("LOGON_INCORRECT", this.getLocale());
	    	}
		 
		//set the users last visit
			shopper.setLastVisit();
			shopperHome.update(shopper);
		    // The shopper is read back after the update so the session holds the stored record.
		    shopper = shopperHome.findByLogonid(logonId);
	    
		// update the session with the retrieved shopper
			this.getSession().setShopper(shopper);
				
		// If they are siteadmin they don't follow up to the merchant
			if (shopper.isSiteAdmin()){
				//set the session to reference no merchant
					this.getSession().setMerchant(null);
					Log.info(Messages.get("LOGON_TO_SITE",shopper.getLogonid().trim()));
				return;
			}
		
		// If there is no merchant for this shopper, throw an exception
			Merchant merchant = shopper.getMerchant();
			if (merchant == null){
				// The shopper is already in the session when this is thrown, so a failed merchant
				// lookup still leaves the user logged on.
				this.getSession().setMerchant(null);
				throw new TaskException("NO_STORE_DEFINED", this.getLocale());
			}
			
		//update the session with the merchant
			this.getSession().setMerchant(merchant);
		
		//Log the event
			Log.info(Messages.get("LOGON_TO_STORE",shopper.getLogonid().trim(),merchant.getStoreName().trim()));
	}
}
