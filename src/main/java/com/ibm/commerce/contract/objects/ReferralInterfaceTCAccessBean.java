/*
 * Reads the referral interfaces of this term and condition by querying POLICYTC directly rather
 * than through an entity finder. Returns them as BusinessPolicyAccessBeans whose only setting is
 * the policy key.
 */
package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

/**
 * Access bean of the referral interface term and condition of a referral (distributor) contract: the
 * business policies that the term refers to (POLICYTC) are the referral interfaces the contract uses.
 */
public class ReferralInterfaceTCAccessBean extends TermConditionAccessBean
{
  static final long serialVersionUID = 3206093459760846163L;

  private static final String POLICIES_SQL = "SELECT POLICY_ID FROM POLICYTC WHERE TERMCOND_ID = ? ORDER BY POLICY_ID";

  public ReferralInterfaceTCAccessBean() {
    super();
  }

  public ReferralInterfaceTCAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * @return the business policies of the term, in the order of their ids
   */
  public BusinessPolicyAccessBean[] getPolicies() throws Exception
  {
    // The term's own reference number fills the TERMCOND_ID parameter. Each row comes back as a
    // Vector whose first element is POLICY_ID.
    Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(POLICIES_SQL, new Object[] { getReferenceNumberInEJBType() });
    BusinessPolicyAccessBean[] policies = new BusinessPolicyAccessBean[rows.size()];
    for (int i = 0; i < policies.length; i++) {
      policies[i] = new BusinessPolicyAccessBean();
      // The column value is turned to text, trimmed and parsed, so a value that is not a whole
      // number throws NumberFormatException. No rows give an empty array.
      policies[i].setInitKey_policyId(Long.valueOf(((Vector) rows.elementAt(i)).elementAt(0).toString().trim()));
    }
    return policies;
  }
}
