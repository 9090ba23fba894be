/*
 * Joins the EJBObject remote contract with ProjectServicesPortType, declaring nothing further.
 */
package com.mycompany.commerce.project.facade.server;

import javax.ejb.EJBObject;

public interface ProjectServicesPortType_RI extends EJBObject, ProjectServicesPortType
{
}
