// Stand-in for EMF SDO's SDOFactoryImpl: makes data graphs.
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.ecore.sdo.EDataGraph;
import org.eclipse.emf.ecore.sdo.SDOFactory;

/**
 * Unlike EMF's generated SDOFactoryImpl, an EFactory for the whole SDO model, this one makes
 * nothing but data graphs.
 */
public class SDOFactoryImpl implements SDOFactory {

	public EDataGraph createEDataGraph() {
		return new EDataGraphImpl();
	}
}
