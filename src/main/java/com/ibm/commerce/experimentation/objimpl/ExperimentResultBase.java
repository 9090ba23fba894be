package com.ibm.commerce.experimentation.objimpl;

/**
 * The business methods of an experiment result that its remote interface offers besides the
 * copy helper; none yet.
 */
public interface ExperimentResultBase {
}
