package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.security.Protectable;

/**
 * The business methods of an experiment that its remote interface offers: access control asks
 * it for its owner and relationships.
 */
public interface ExperimentBase extends Protectable {
}
