// Stand-in for EMF SDO's ESequence: an SDO sequence over an EMF feature map.
package org.eclipse.emf.ecore.sdo.util;

import org.eclipse.emf.ecore.util.FeatureMap;

import commonj.sdo.Sequence;

public interface ESequence extends Sequence, FeatureMap.Internal.Wrapper {
}
