// Stand-in for EMF SDO's SDOFactory: makes data graphs.
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.sdo.impl.SDOFactoryImpl;

public interface SDOFactory {

	SDOFactory eINSTANCE = new SDOFactoryImpl();

	EDataGraph createEDataGraph();
}
