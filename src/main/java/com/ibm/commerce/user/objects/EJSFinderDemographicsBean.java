package com.ibm.commerce.user.objects;

/**
 * The interface EJSFinderDemographicsBean is an empty finder interface
 * for class {@link DemographicsBean}.
 */
public interface EJSFinderDemographicsBean
{
}
