/*
 * Reads the prspcode.refno request parameter and resolves it through the ProductShipCodeHome in
 * the session's home directory. It returns null, one found bean, or a Vector of found beans,
 * depending on the parameter's type.
 */
package com.ibm.commerce.tools.request_management.model.shipping;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * This bean instantiator creates a Product Ship Code bean
 */
public class ProductShipCodeInst implements BeanInstantiator
{
	public Object createBean(Session session)
	throws NCException, DBException
	{
		java.lang.Object refNo = session.getParameters().get("prspcode.refno");
		// The home is looked up before the null check, so a missing parameter still costs one
		// directory lookup.
		ReferencedHome home = 
			(ReferencedHome)session.getHomeDirectory().lookup("ProductShipCodeHome");
		
		// Return if no reference number present
		if(refNo == null) return null;

		// A Vector of numbers gives a Vector of results in the same order, and an empty Vector
		// gives an empty Vector.
		if(refNo instanceof java.util.Vector) {
			java.util.Vector returnVector = new java.util.Vector();
			java.util.Enumeration refNos = ((java.util.Vector)refNo).elements();
			while(refNos.hasMoreElements()) {
				String tmpRefNoStr = refNos.nextElement().toString();
				returnVector.addElement(home.find(Integer.parseInt(tmpRefNoStr)));
			}
			return returnVector;
		} else if(refNo instanceof String) {
			return home.find(Integer.parseInt(refNo.toString()));
		}
			
		// Types other than Vector or String end here, the same as a missing parameter.
		return null;
	}
}
