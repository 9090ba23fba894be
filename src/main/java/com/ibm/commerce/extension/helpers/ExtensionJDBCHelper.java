package com.ibm.commerce.extension.helpers;

/**
 * Helper bean that contains database functionalities
 */
 
public interface ExtensionJDBCHelper 
   extends javax.ejb.EJBObject 
{
}
