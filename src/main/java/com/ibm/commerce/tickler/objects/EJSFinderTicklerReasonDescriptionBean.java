package com.ibm.commerce.tickler.objects;

/**
 * Empty finder contract with no custom queries declared.
 */
public interface EJSFinderTicklerReasonDescriptionBean
{
}
