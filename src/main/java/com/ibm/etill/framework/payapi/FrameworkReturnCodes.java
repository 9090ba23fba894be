package com.ibm.etill.framework.payapi;

/**
 * Return codes of the payment framework itself, shared by the classes that implement it.
 */
public interface FrameworkReturnCodes {

} // FrameworkReturnCodes
