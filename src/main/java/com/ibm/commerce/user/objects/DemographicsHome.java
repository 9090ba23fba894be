package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.DemographicsHomeBase;

import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: Demographics
 */
public interface DemographicsHome extends DemographicsHomeBase, EJBHome 
{
}
