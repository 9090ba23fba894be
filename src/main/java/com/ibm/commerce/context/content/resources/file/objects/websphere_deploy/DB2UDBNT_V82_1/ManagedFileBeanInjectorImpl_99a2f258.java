/*
 * Copies a managed file bean's persistent values into CCI indexed records that serve as statement
 * input, with one method per operation. Create and store fill positions 0 to 10 in the same column
 * order the extractor reads, boxing the counter into a Short. Remove and the finders set only
 * their key or search arguments, starting at position 0. ejbPartialStore always sets the id and
 * then sets only the fields that the bean instance extension flags as dirty, using dirty indexes
 * that match the record positions.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.commerce.context.content.resources.file.objects.ConcreteManagedFile_99a2f258;
import com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.ManagedFileBeanInjector_99a2f258;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

/* The implementation is auto-generated as part of deployment: the input records of the managed file
   function set, in the order of its statements' parameters */
public class ManagedFileBeanInjectorImpl_99a2f258 implements ManagedFileBeanInjector_99a2f258 {
    public void ejbCreate (ConcreteBean cb, javax.resource.cci.IndexedRecord input)  {
	ConcreteManagedFile_99a2f258 st  =  (ConcreteManagedFile_99a2f258) cb;
	// Positions 0 to 10 follow the extractor's column order, from file id first to published last;
	// reordering either side would put values into the wrong columns.
	input.set ( 0 , st.getFileId () );
	input.set ( 1 , st.getFilePath () );
	input.set ( 2 , st.getUploadTimestamp () );
	input.set ( 3 , st.getPromotedToFileSystem () );
	input.set ( 4 , st.getPromotedToFileSystemTimestamp () );
	input.set ( 5 , st.getAssociated () );
	input.set ( 6 , st.getStorageType () );
	// getOptCounter returns a primitive, so the value is boxed into a Short before it goes into
	// the record.
	input.set ( 7 , new Short(st.getOptCounter ()) );
	input.set ( 8 , st.getFileDirId () );
	input.set ( 9 , st.getFileSize () );
	input.set ( 10 , st.getPublished () );
    }

    public void ejbStore (ConcreteBean cb, javax.resource.cci.IndexedRecord input)  {
	// Store writes every field with the create layout, so both operations share one position
	// order.
	ejbCreate(cb, input);
    }

    public void ejbRemove (ConcreteBean cb, javax.resource.cci.IndexedRecord input) {
	ConcreteManagedFile_99a2f258 st  =  (ConcreteManagedFile_99a2f258) cb;
	// Only the file id is set for removal; no other field goes into the record.
	input.set ( 0 , st.getFileId () );
    }

    public void ejbFindByPrimaryKey (Object pkeyObject, javax.resource.cci.IndexedRecord input)   {
	// The key object is cast to Long, so a key of any other type fails here with a
	// ClassCastException.
	input.set ( 0 , (java.lang.Long) pkeyObject );
    }

    public void ejbFindByFilePath(java.lang.String filePath, javax.resource.cci.IndexedRecord input) {
	input.set( 0 , filePath);
    }

    public void ejbFindByFileDirectoryId(java.lang.Long fileDirId, javax.resource.cci.IndexedRecord input) {
	input.set( 0 , fileDirId);
    }

    public void ejbFindByPromoteToFS(java.lang.Short anPromoteToFS, javax.resource.cci.IndexedRecord input) {
	input.set( 0 , anPromoteToFS);
    }

    public void ejbFindByPromoteToFSAndBeforeUploadTimestamp(java.lang.Short anPromoteToFS, java.sql.Timestamp atmLastUploadTimestamp, javax.resource.cci.IndexedRecord input) {
	// Arguments go into the record in parameter order: promote flag at 0, timestamp at 1.
	input.set( 0 , anPromoteToFS);
	input.set( 1 , atmLastUploadTimestamp);
    }

    public void ejbFindByPromoteToFSAndPublished(java.lang.Short anPromoteToFS, java.lang.Short anPublished, javax.resource.cci.IndexedRecord input) {
	input.set( 0 , anPromoteToFS);
	input.set( 1 , anPublished);
    }

    public void ejbFindByPromoteToFSAndPublishedAndBeforeUploadTimestamp(java.lang.Short anPromoteToFS, java.lang.Short anPublished, java.sql.Timestamp atmLastUploadTimestamp, javax.resource.cci.IndexedRecord input) {
	// Three arguments fill positions 0 to 2 in parameter order.
	input.set( 0 , anPromoteToFS);
	input.set( 1 , anPublished);
	input.set( 2 , atmLastUploadTimestamp);
    }

    public void readReadChecking (ConcreteBean cb, javax.resource.cci.IndexedRecord input)    {
       ConcreteManagedFile_99a2f258 st = (ConcreteManagedFile_99a2f258) cb;
       // The id goes to position 0 and the current counter, boxed into a Short, to position 1 as
       // the inputs for the read check.
       input.set( 0 ,  st.getFileId ());
       input.set( 1 ,  new Short(st.getOptCounter ()));
    }

    public void ejbPartialStore (ConcreteBean cb, javax.resource.cci.IndexedRecord input)   {
	ConcreteManagedFile_99a2f258 st  =  (ConcreteManagedFile_99a2f258) cb;
	ConcreteBeanInstanceExtension cbinfo =
         (ConcreteBeanInstanceExtension) st._WSCB_getInstanceInfo();
	// Unlike the fields below, the id is set unconditionally, even when it has not changed.
	input.set ( 0 , st.getFileId () );
	// Dirty index n matches record position n, so the file path is written only when field 1 is
	// flagged, and clean positions are left as they were in input.
	if (cbinfo.isDirty ( 1 )) {
		input.set ( 1 , st.getFilePath () );
	}
	if (cbinfo.isDirty ( 2 )) {
		input.set ( 2 , st.getUploadTimestamp () );
	}
	if (cbinfo.isDirty ( 3 )) {
		input.set ( 3 , st.getPromotedToFileSystem () );
	}
	if (cbinfo.isDirty ( 4 )) {
		input.set ( 4 , st.getPromotedToFileSystemTimestamp () );
	}
	if (cbinfo.isDirty ( 5 )) {
		input.set ( 5 , st.getAssociated () );
	}
	if (cbinfo.isDirty ( 6 )) {
		input.set ( 6 , st.getStorageType () );
	}
	if (cbinfo.isDirty ( 7 )) {
		input.set ( 7 , new Short(st.getOptCounter ()) );
	}
	if (cbinfo.isDirty ( 8 )) {
		input.set ( 8 , st.getFileDirId () );
	}
	if (cbinfo.isDirty ( 9 )) {
		input.set ( 9 , st.getFileSize () );
	}
	if (cbinfo.isDirty ( 10 )) {
		input.set ( 10 , st.getPublished () );
	}
    }

    public void ejbStoreGetDirtyColumnFields(ConcreteBean cb, boolean[] dirtyCmpFields) {
    }
}
