package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.etools.ejb.client.runtime.AbstractEJBFactory;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * {@link EJBFactory} for the {@link ManagedFile} EJB.
 * 
 * @ibm-api 
 */
public class ManagedFileFactory extends AbstractEJBFactory
{

	/**
	 * Returns the {@link ManagedFileHome} instance.
	 * 
	 * @return ManagedFileHome
	 * 
	 * @throws RemoteException
	 * 
	 * @ibm-api 
	 */
	protected ManagedFileHome _acquireManagedFileHome()
		throws RemoteException
	{
		// Uses the factory's cached home, casting without a CORBA narrow.
		return (ManagedFileHome) _acquireEJBHome();
	}

	/**
	 * Returns the Home interface that is associated with this {@link EJBFactory}.
	 * 
	 * @return ManagedFileHome
	 * 
	 * @throws NamingException
	 * 
	 * @ibm-api
	 */
	public ManagedFileHome acquireManagedFileHome()
		throws NamingException
	{
		// Unlike the protected variant, this one can throw NamingException from the JNDI lookup.
		return (ManagedFileHome) this.acquireEJBHome();
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.ejb.client.runtime.AbstractEJBFactory#getDefaultJNDIName()
	 */
	/**
	 * Returns the JNDI name of the {@link ManagedFileHome} bean that this {@link EJBFactory}
	 * has been created for.
	 * 
	 * @return java.lang.String
	 * @ibm-api
	 */
	public String getDefaultJNDIName()
	{
		// This must equal ManagedFileAccessBean.defaultJNDIName so that both resolve the same
		// home.
		return "ejb/com/ibm/commerce/context/content/resources/file/objects/ManagedFileHome";
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.ejb.client.runtime.AbstractEJBFactory#getHomeInterface()
	 */
	/**
	 * Returns the {@link ManagedFileHome} Home interface that is associated with this
	 * {@link EJBFactory}. 
	 * 
	 * @return Class
	 * 
	 * @ibm-api
	 */
	protected Class getHomeInterface()
	{
		return ManagedFileHome.class;
	}

	/**
	 * Resets the current instance of the {@link ManagedFileHome} Home interface.
	 * 
	 * @ibm-private-in-use
	 */
	public void resetManagedFileHome()
	{
		// Drops the cached home so the next acquire looks it up again.
		this.resetEJBHome();
	}

	/**
	 * Sets the Home interface associated with this {@link EJBFactory}. This
	 * {@link EJBFactory} will use the specified {@link ManagedFileHome}.
	 * 
	 * @param home ManagedFileHome
	 * 
	 * @ibm-private-in-use
	 */
	public void setManagedFileHome(ManagedFileHome home)
	{
		// Replaces the home that the finders and create use, for example with a preset instance.
		this.setEJBHome(home);
	}
	/**
	 * Finds the ManagedFile identified by the given primary key.
	 * 
	 * @param primaryKey java.lang.Long
	 * @return com.ibm.commerce.context.content.resources.file.objects.ManagedFile
	 * @throws FinderException
	 * @throws RemoteException
	 *  
	 * @ibm-api
	 */
	public ManagedFile findByPrimaryKey(Long primaryKey)
		throws FinderException, RemoteException
	{
		// Each finder goes through _acquireManagedFileHome, so all of them share one cached home.
		return _acquireManagedFileHome().findByPrimaryKey(primaryKey);
	}
	/**
	 * Creates a ManagedFile.
	 * 
	 * @param entityCreationData com.ibm.commerce.context.content.objects.EntityCreationData
	 * @return com.ibm.commerce.context.content.resources.file.objects.ManagedFile
	 * @throws CreateException
	 * @throws RemoteException
	 */
	public com.ibm.commerce.context.content.resources.file.objects.ManagedFile create(EntityCreationData entityCreationData) throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		return _acquireManagedFileHome().create(entityCreationData);
	}
	/**
	 * Finds the ManagedFile with the given file path.
	 * 
	 * @param filePath java.lang.String
	 * @return com.ibm.commerce.context.content.resources.file.objects.ManagedFile
	 * @throws FinderException
	 * @throws RemoteException
	 */
	public com.ibm.commerce.context.content.resources.file.objects.ManagedFile findByFilePath(String filePath) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		// Returns a single entity, so a missing path surfaces as a FinderException from the home.
		return _acquireManagedFileHome().findByFilePath(filePath);
	}
	/**
	 * @param fileDirId Id of file directory
	 * @return collection of all files within a given directory
	 */
	public Collection findByFileDirectoryId(Long fileDirId)throws FinderException, RemoteException
	{
			// Collection finders hand back remote references that the caller must narrow.
			return _acquireManagedFileHome().findByFileDirectoryId(fileDirId);
	}
	/**
	 * @param anPromoteToFS The promoteToFS field
	 * @param anPublished The published field
	 * @return java.util.Collection
	 */
	public Collection findByPromoteToFSAndPublished(
		Short anPromoteToFS,
		Short anPublished)
		throws FinderException, RemoteException
	{
		return _acquireManagedFileHome().findByPromoteToFSAndPublished(anPromoteToFS, anPublished);
	}
	/**
	 * Finds MFs by the promoteToFS field.
	 * @param anPromoteToFS The promoteToFS field
	 * @return java.util.Collection
	 */
	public Collection findByPromoteToFS(Short anPromoteToFS)
		throws FinderException, RemoteException
	{
		return _acquireManagedFileHome().findByPromoteToFS(anPromoteToFS);
	}
	/**
	 * Finds the collection of MFs with the promoteToFS & published field
	 * and a upload timestamp before the defined one.
	 * @param anPromoteToFS The promoteToFS field
	 * @param anPublished The published field
	 * @param atmLastUploadTimestamp The timestamp of the previous search process
	 * @return java.util.Collection
	 */
	public Collection findByPromoteToFSAndPublishedAndBeforeUploadTimestamp(
			Short anPromoteToFS,
			Short anPublished,
			Timestamp atmLastUploadTimestamp)

			throws FinderException, RemoteException
	{
			// Arguments are passed in the same order as the home method: flag, published, then
			// timestamp.
			return _acquireManagedFileHome().findByPromoteToFSAndPublishedAndBeforeUploadTimestamp(anPromoteToFS,
																																												 anPublished,
																																												 atmLastUploadTimestamp);
	}
	/**
	 * Finds the collection of MFs with the promoteToFS field
	 * and a upload timestamp before the defined one.
	 * @param anPromoteToFS The promoteToFS field
	 * @param atmLastUploadTimestamp The timestamp of the previous search process
	 * @return java.util.Collection
	 */
	public Collection findByPromoteToFSAndBeforeUploadTimestamp(
			Short anPromoteToFS,
			Timestamp atmLastUploadTimestamp)

			throws FinderException, RemoteException
	{
			return _acquireManagedFileHome().findByPromoteToFSAndBeforeUploadTimestamp(anPromoteToFS,
																																												 atmLastUploadTimestamp);
	}
}
