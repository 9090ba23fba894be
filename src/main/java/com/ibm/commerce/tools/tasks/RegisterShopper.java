package com.ibm.commerce.tools.tasks;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddr;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperDem;
import com.ibm.commerce.tools.persistence.shopper.ShopperDemHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

//--------------------------------------------------------------------------
/**
 * Register shopper task. This task will...
 * login shopper to continue if the person has previously registered
 * otherwise, create a new shopper
 *   1.  Ensures the registrant is not already registered
 *   2.  Creates the shopper object
 *   3.  Creates a primary address for the shopper
 *   4.  Creates the shopper demographic information
 *   5.  Adds the shopper to the session
 *
 */

public class RegisterShopper extends Task {
	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	public void process() 
	throws NCException, DBException, TaskException{

	//create the parameters (to be parsed later) 
		String logonId				 = this.getParameter("logonid").trim();				
		String password 			 = this.getParameter("password").trim();
		String confirmPassword 		 = this.getParameter("c_password").trim();	
	
	//verify passwords are correct 	
		if ( ! password.equals(confirmPassword)){
		  throw new TaskException("PWD_CONFIRM_FAILED", this.getLocale());
		}
	
	//create the entity objects
		ShopperHome shopperHome = (ShopperHome) this.getHomeDirectory().lookup("ShopperHome");
		Shopper shopper = shopperHome.findByLogonid(logonId);
	
	//if the shopper exists log them on
		if ((shopper != null) && (Security.isPasswordAuthentic(shopper.getPassword(), password))){
			shopper.setLastVisit();
			shopperHome.update(shopper);
	    	shopper = shopperHome.findByLogonid(logonId);
			this.getSession().setShopper(shopper);
		//set a flag so we know not to show the same things as an unregistered user
			this.addParameter("alreadyRegistered", "true");
			return;
		}
		
	//if the logonId is already being used then throw an exception
		if (shopper != null){
			// The id exists but the password did not match.
			throw new TaskException("LOGONID_ALREADY_USED", this.getLocale());
		}
		
	//create the shopper
		Shopper newShopper = (Shopper) shopperHome.createRecord();
		newShopper.setLogonid(logonId);
		newShopper.setPassword(password);
		newShopper.setRegisterTime();
		newShopper.setLastUpdate();						
		newShopper.setLastVisit();							
		// Type "A" marks a newly registered shopper.
		newShopper.setShopperType("A");
		shopperHome.create(newShopper);
		// Read back after create so that getRefno carries the stored key used by the address and
		// demographic records.
		shopper = shopperHome.findByLogonid(logonId); 
		
	//create the shopper address
		ShopperAddrHome shopperAddrHome = (ShopperAddrHome) this.getHomeDirectory().lookup("ShopperAddrHome");
		ShopperAddr shopperAddr = (ShopperAddr) shopperAddrHome.createRecord();
		shopperAddr.setShopperRefno(shopper.getRefno());
		// "P" flags the primary address; its nickname is the logon id.
		shopperAddr.setAddressFlag("P");
		shopperAddr.setNickname(shopper.getLogonid());									
		shopperAddr.setTimestamp();
		shopperAddrHome.create(shopperAddr);
		
	//create the shopper demographics 
		ShopperDemHome shopperDemHome = (ShopperDemHome) this.getHomeDirectory().lookup("ShopperDemHome");
		ShopperDem shopperDem = (ShopperDem) shopperDemHome.createRecord();
		// The demographic row reuses the shopper's refno as its own key, so each shopper has one.
		shopperDem.setRefno(shopper.getRefno());
		shopperDem.setGender("N");
		shopperDem.setMaritalStatus("N");
		shopperDem.setAge(0);
		shopperDem.setAnnualIncome(0);							
		shopperDem.setNumberOfChildren(0);
		// Defaults are "N" for gender and marital status, zeros, and a household of one.
		shopperDem.setNumberOfHouseholdMembers(1);
		shopperDemHome.create(shopperDem);
	
	// update the session with the retrieved shopper
		this.getSession().setShopper(shopper);

	//log the transaction
		Log.info(Messages.get("REGISTERED_SHOPPER",shopper.getLogonid().trim()));
	}
}
