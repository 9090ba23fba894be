package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.commands.MerchantOFSHome;
import com.ibm.commerce.tools.persistence.commands.NCTaskHome;
import com.ibm.commerce.tools.persistence.commands.OFSHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Vector;

/**
 * Instantiates the tax solution model bean.
 * @see com.ibm.commerce.tools.request_management.ModelInitializer
 */

public class TaxSolutionInst implements BeanInstantiator
{
/**
 * Returns Boolean.TRUE if the merchant has the tax rule OFS registered
 * for the product tax total task, otherwise Boolean.FALSE.
 * @param s The current session.
 */
public Object createBean(Session s) throws NCException, DBException
{
	int merchantRefno = s.getMerchantRefno();
	MerchantOFSHome home = (MerchantOFSHome) s.getHomeDirectory().lookup("MerchantOFSHome");
	OFSHome ofshome = (OFSHome) s.getHomeDirectory().lookup("OFSHome");
	NCTaskHome ncthome = (NCTaskHome) s.getHomeDirectory().lookup("NCTaskHome");
	
	// These four values together identify the OFS row; changing any of them changes which
	// registration is checked.
	String ofsName = "nc3_taxRule";
	double ofsVersion = 1.0;;
	String ofsVendor = "IBM";
	String ofsProduct = "NC";
	
	String taskName = "GET_SUB_ORD_PROD_TAX_TOT";

	// If the OFS or the task row is missing, getRefno is called on the lookup result and the call
	// fails before the merchant is checked.
	int ofsRefno = ofshome.find(ofsName, ofsVersion, ofsVendor, ofsProduct).getRefno();
	int taskRefno = ncthome.findByName(taskName).getRefno();

	Vector merchantOfs = home.find(merchantRefno, ofsRefno, taskRefno);
	// A null or empty result counts as not registered.
	if (merchantOfs != null && merchantOfs.size() > 0)
		return Boolean.TRUE;
	return Boolean.FALSE;
}
}
