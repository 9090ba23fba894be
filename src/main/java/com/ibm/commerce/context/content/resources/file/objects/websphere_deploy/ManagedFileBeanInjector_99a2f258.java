/*
 * Declares one injector method per custom finder of the managed file bean. Each method takes the
 * finder's arguments in order, followed by the indexed record they are put into. The methods for
 * the bean's own fields and key are inherited from EJBPartialInjector.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy;

/**
 * Puts the fields of a managed file bean, its key or a finder's arguments into the input record of a persistence function.
 */
public interface ManagedFileBeanInjector_99a2f258 extends com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector {

	void ejbFindByFilePath(java.lang.String filePath, javax.resource.cci.IndexedRecord iRecord);

	void ejbFindByFileDirectoryId(java.lang.Long fileDirId, javax.resource.cci.IndexedRecord iRecord);

	void ejbFindByPromoteToFS(java.lang.Short anPromoteToFS, javax.resource.cci.IndexedRecord iRecord);

	void ejbFindByPromoteToFSAndBeforeUploadTimestamp(java.lang.Short anPromoteToFS, java.sql.Timestamp atmLastUploadTimestamp, javax.resource.cci.IndexedRecord iRecord);

	void ejbFindByPromoteToFSAndPublished(java.lang.Short anPromoteToFS, java.lang.Short anPublished, javax.resource.cci.IndexedRecord iRecord);

	/**
	 * This is the longest finder. The two flag values come before the upload timestamp, as they do
	 * in the shorter finders.
	 */
	void ejbFindByPromoteToFSAndPublishedAndBeforeUploadTimestamp(java.lang.Short anPromoteToFS, java.lang.Short anPublished, java.sql.Timestamp atmLastUploadTimestamp, javax.resource.cci.IndexedRecord iRecord);

}
