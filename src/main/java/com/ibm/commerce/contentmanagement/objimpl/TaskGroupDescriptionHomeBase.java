package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.contentmanagement.objects.TaskGroupDescription;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Home for task group descriptions. findByTaskGroupIdAndLanguageId returns a single description
 * and reports absence through FinderException. The two-argument create leaves name and description
 * unset; the EntityCreationData create copies them from the data object.
 */
public interface TaskGroupDescriptionHomeBase extends javax.ejb.EJBHome {

    static final String COPYRIGHT = "(c) Copyright Sample Software Works 1996,2008";

    /**
     * Finds an taskgroup Description with the primary key. If a TaskGroupDescriptionKey object is provided,
     * the Primary key will be the corresponding values in this object. Otherwise the primary
     * key is extracted from the context.
     *
     * @param 	TaskGroupDescriptionKey	Primary key object of a Task Group Description.
     * @exception  javax.ejb.ObjectNotFoundException	The object is not able to
     *						be loaded from the database due to an invalid
     *						Task Group Description primary key.

     * @return 	TaskGroupDescription	The requested Task Group Description.
     */
    TaskGroupDescription findByPrimaryKey(com.ibm.commerce.contentmanagement.objects.TaskGroupDescriptionKey key)
            throws javax.ejb.FinderException, java.rmi.RemoteException;

    /**
     * Finds a Task Group Description with Task Group Id and language Id.
     *
     * @param java.lang.Long taskGroupId
     * @param java.lang.Integer languageId
     * @return TaskGroupDescription
     * @exception FinderException
     * @exception RemoteException
     */
    TaskGroupDescription findByTaskGroupIdAndLanguageId(java.lang.Long taskGroupId, java.lang.Integer languageId)
            throws javax.ejb.FinderException, java.rmi.RemoteException;

    /**
     * Finds the descriptions of one task group across all languages. The Enumeration is empty when
     * none exist.
     */
    java.util.Enumeration findByTaskGroupId(java.lang.Long taskGroupId) throws javax.ejb.FinderException, java.rmi.RemoteException;

    /**
     * create a Task Group Description
     *
     * @return TaskGroupDescription
     * @exception CreateException
     * @exception FinderException
     * @exception NamingException
     * @exception RemoteException
     */
    TaskGroupDescription create(EntityCreationData taskGroupDescriptionEntityCreationData)
            throws CreateException, FinderException, NamingException, RemoteException;

    /**
     * create a Task Group Description
     *
     * @param taskGroupId Task Group Id
     * @param languageId A language ID
     * @return TaskGroupDescription
     * @exception CreateException
     * @exception FinderException
     * @exception NamingException
     * @exception RemoteException
     */
    TaskGroupDescription create(java.lang.Long taskGroupId, java.lang.Integer languageId)
            throws CreateException, FinderException, NamingException, RemoteException;

}
