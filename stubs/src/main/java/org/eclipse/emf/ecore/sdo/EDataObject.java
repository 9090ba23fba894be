// Stand-in for EMF SDO's EDataObject: an EMF object that is also an SDO DataObject.
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.EObject;

import commonj.sdo.DataObject;

public interface EDataObject extends DataObject, EObject {
}
