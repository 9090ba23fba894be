/*
 * Replaces a merchant's shipping rules with copies of its staged shipping rules. process takes the
 * merchant from the session, removes the ShipRule records stored under its reference number, then
 * walks the staging records found for the same number. For each staging record it creates one new
 * ShipRule that carries the same field values.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.shipping.ShipRule;
import com.ibm.commerce.tools.persistence.shipping.ShipRuleHome;
import com.ibm.commerce.tools.persistence.shipping.ShipRuleStaging;
import com.ibm.commerce.tools.persistence.shipping.ShipRuleStagingHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.util.Enumeration;

public class PublishShipping extends Task
{
  
  /**
  * Invokes processing for the task.
  */
  public void process() throws NCException, DBException, TaskException {
    //Get the merchant record
    ReferencedRecord merchant = getSession().getMerchant();
    
    ShipRuleHome shipRuleHome = (ShipRuleHome)getHomeDirectory().lookup("ShipRuleHome");
    // The delete must come before the copy loop; run after it, it would also remove the rules this
    // task has just created.
    shipRuleHome.removeByMerchant(merchant.getRefno());

    ShipRuleStagingHome shipRuleStagingHome = (ShipRuleStagingHome)getHomeDirectory().lookup("ShipRuleStagingHome");
    Enumeration e = shipRuleStagingHome.findByMerchant(merchant.getRefno()).elements();
    while (e.hasMoreElements()) {
      ShipRuleStaging shipRuleStaging = (ShipRuleStaging)e.nextElement();
      // Each staging row gets a fresh record from the live home. Its merchant number is taken from
      // the session rather than from the staging row, and it is passed to create only after every
      // field is set.
      ShipRule shipRule = (ShipRule)shipRuleHome.createRecord();
      shipRule.setMerchantRefno(merchant.getRefno());
      shipRule.setType(shipRuleStaging.getType());
      shipRule.setRegulation(shipRuleStaging.getRegulation());
      shipRule.setCountry(shipRuleStaging.getCountry());
      shipRule.setState(shipRuleStaging.getState());
      shipRule.setCity(shipRuleStaging.getCity());
      shipRule.setZipCode(shipRuleStaging.getZipCode());
      shipRule.setTypeRefno(shipRuleStaging.getTypeRefno());
      shipRule.setServiceRefno(shipRuleStaging.getServiceRefno());
      shipRule.setCharge(shipRuleStaging.getCharge());
      shipRule.setRangeRefno(shipRuleStaging.getRangeRefno());
      shipRuleHome.create(shipRule);
    }
  }
  
}
