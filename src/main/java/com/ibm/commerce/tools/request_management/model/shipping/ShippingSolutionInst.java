/*
 * Answers with Boolean.TRUE or Boolean.FALSE, not a bean, whether the current merchant has a
 * MerchantOFSHome entry linking a fixed OFS record to the GET_SUB_ORD_SHIP_TOT task. It resolves
 * three homes from the session's home directory and turns the OFS record and the task name into
 * reference numbers. It then queries MerchantOFSHome with those and the merchant's reference
 * number.
 */
package com.ibm.commerce.tools.request_management.model.shipping;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.commands.MerchantOFSHome;
import com.ibm.commerce.tools.persistence.commands.NCTaskHome;
import com.ibm.commerce.tools.persistence.commands.OFSHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Vector;

/**
 * This bean instantiator tells whether the merchant has a shipping solution
 * assigned to the shipping total task
 */
public class ShippingSolutionInst implements BeanInstantiator	{

	public Object createBean(Session session) throws NCException, DBException {

		int merchantRefno = session.getMerchantRefno();
		MerchantOFSHome mOFSHome =	(MerchantOFSHome)session.getHomeDirectory().

				lookup("MerchantOFSHome");
		OFSHome ofsHome = (OFSHome)session.getHomeDirectory().lookup("OFSHome");

		NCTaskHome nCTaskHome = (NCTaskHome)session.getHomeDirectory().
				lookup("NCTaskHome");
		int ofsRefNo = ofsHome.find("nc3_shipRule",1.0,"IBM","NC").getRefno();
		int taskRefNo = nCTaskHome.findByName("GET_SUB_ORD_SHIP_TOT").getRefno();
		Vector taskVector = mOFSHome.find(merchantRefno,ofsRefNo,taskRefNo);

		// A null Vector and an empty Vector both count as no assignment, and one or more entries
		// give TRUE.
		if ((taskVector == null) || (taskVector.size() <= 0)) {
			return Boolean.FALSE;
		}
		else {
			return Boolean.TRUE;
		}	}
}
