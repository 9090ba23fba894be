/*
 * Lists the string-typed task accessors that TaskAccessBean implements, so callers can read and
 * write attributes as text. Getters may throw the remote, create, finder and naming exceptions,
 * while setters throw none. Only the setters that take a String are listed here, not the Integer
 * or Timestamp overloads.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface  TaskAccessBeanData

{
  String getStatus() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
  String getDueDate() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
  String getTemplateType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
  String getIdentifier() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
  void setIdentifier(String newValue);
  String getType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
  String getUsage() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
  String getCompleteDate() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
  void setStatus (String newValue);
  void setDueDate (String newValue);
  void setTemplateType (String newValue);
  void setType (String newValue);
  void setUsage (String newValue);
  void setCompleteDate (String newValue);
  /**
   * taskId has a getter here but no matching setter, so this interface only reads it.
   */
  String getTaskId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

}
