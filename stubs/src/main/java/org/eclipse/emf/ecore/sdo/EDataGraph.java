// Stand-in for EMF SDO's EDataGraph: an SDO data graph over EMF objects.
package org.eclipse.emf.ecore.sdo;

import commonj.sdo.DataGraph;

public interface EDataGraph extends DataGraph {
}
