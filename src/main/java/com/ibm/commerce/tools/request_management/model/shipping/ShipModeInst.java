/*
 * Turns the shipmode.refno request parameter into ship mode beans found through ShipModeHome. It
 * returns null, one bean, or a Vector of beans, according to whether the parameter is missing, a
 * String, or a Vector.
 */
package com.ibm.commerce.tools.request_management.model.shipping;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.shipping.ShipModeHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * This bean instantiator creates a ShipMode bean
 */
public class ShipModeInst implements BeanInstantiator {

	public Object createBean(Session session)
	throws NCException, DBException {
		java.lang.Object shipRefNo = session.getParameters().get("shipmode.refno");
		// The cast expects the directory to map ShipModeHome to a ShipModeHome. Otherwise it
		// throws ClassCastException, even when no parameter is present, because it runs before the
		// null check.
		ShipModeHome home = (ShipModeHome)session.getHomeDirectory().lookup("ShipModeHome");

		// Return if no reference number present
		if(shipRefNo == null) return null;

		if(shipRefNo instanceof java.util.Vector) {
			java.util.Vector returnVector = new java.util.Vector();
			java.util.Enumeration refNos = ((java.util.Vector)shipRefNo).elements();
			while(refNos.hasMoreElements()) {
				String tmpRefNoStr = refNos.nextElement().toString();
				returnVector.addElement(home.find(Integer.parseInt(tmpRefNoStr)));
			}
			return returnVector;
		} else if(shipRefNo instanceof String) {
			return home.find(Integer.parseInt(shipRefNo.toString()));
		}

		return null;
	}
}
