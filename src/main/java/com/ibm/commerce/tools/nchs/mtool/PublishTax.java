/*
 * Publishes a merchant's staged tax rules in the same way as the shipping publish task. process
 * removes the merchant's TaxRule records and then creates one TaxRule for each staging record
 * found under the merchant's reference number, copying region, code, description, jurisdiction,
 * rate and special charge. If no staging records exist, the merchant ends up with no tax rules.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.tax.TaxRule;
import com.ibm.commerce.tools.persistence.tax.TaxRuleHome;
import com.ibm.commerce.tools.persistence.tax.TaxRuleStaging;
import com.ibm.commerce.tools.persistence.tax.TaxRuleStagingHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.util.Enumeration;

public class PublishTax extends Task
{
  /**
  * Invokes processing for the task.
  */
  public void process() throws NCException, DBException, TaskException {
    //Get the merchant record
    ReferencedRecord merchant = getSession().getMerchant();
    
    TaxRuleHome taxRuleHome = (TaxRuleHome)getHomeDirectory().lookup("TaxRuleHome");
    // Clearing the merchant's rules first keeps the loop's inserts from being wiped; the same
    // merchant number drives both the delete and the staging lookup.
    taxRuleHome.removeByMerchant(merchant.getRefno());

    TaxRuleStagingHome taxRuleStagingHome = (TaxRuleStagingHome)getHomeDirectory().lookup("TaxRuleStagingHome");
    Enumeration e = taxRuleStagingHome.findByMerchant(merchant.getRefno()).elements();
    while (e.hasMoreElements()) {
      TaxRuleStaging taxRuleStaging = (TaxRuleStaging)e.nextElement();
      // The merchant number is set from the session record, not copied from the staging row, so
      // every new rule belongs to the publishing merchant.
      TaxRule taxRule = (TaxRule)taxRuleHome.createRecord();
      taxRule.setMerchantRefno(merchant.getRefno());
      taxRule.setType(taxRuleStaging.getType());
      taxRule.setRegulation(taxRuleStaging.getRegulation());
      taxRule.setCountry(taxRuleStaging.getCountry());
      taxRule.setState(taxRuleStaging.getState());
      taxRule.setCity(taxRuleStaging.getCity());
      taxRule.setZipCode(taxRuleStaging.getZipCode());
      taxRule.setCode(taxRuleStaging.getCode());
      taxRule.setDescription(taxRuleStaging.getDescription());
      taxRule.setJurisdictionRefno(taxRuleStaging.getJurisdictionRefno());
      taxRule.setRate(taxRuleStaging.getRate());
      taxRule.setSpecialCharge(taxRuleStaging.getSpecialCharge());
      taxRuleHome.create(taxRule);
    }
  }
}
