/*
 * JPA entity mapped to the CMFILE table; its persistent fields and accessors are all inherited
 * from ManagedFileEntityBase. It adds six named JPQL queries that ManagedFileAccessBean runs by
 * name to select files by promoted-to-file-system flag, published flag, an upload-time cutoff,
 * directory id or file path. Every query binds its arguments positionally, so callers must set
 * parameters 1, 2 and 3 in the order written.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.resources.file.objimpl.ManagedFileEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * ManagedFile entity bean: POJO Class for the JPA Entity.
 * This class extends ManagedFileEntityBase.
 */
@Entity(name="ManagedFile")
@Table(name="CMFILE")
@NamedQueries( { 
	// The flag filters test plain equality on Short values, while each timestamp filter uses a
	// strict less-than, so a file uploaded exactly at the cutoff is left out.
	@NamedQuery(name="ManagedFile_findByPromoteToFSAndPublished", query="select object(o) from ManagedFile o where o.promotedToFileSystem = ?1 and o.published = ?2"),
	@NamedQuery(name="ManagedFile_findByPromoteToFS", query="select object(o) from ManagedFile o where o.promotedToFileSystem = ?1"),
	@NamedQuery(name="ManagedFile_findByPromoteToFSAndPublishedAndBeforeUploadTimestamp", query="select object(o) from ManagedFile o where o.promotedToFileSystem = ?1 and o.published = ?2 and o.uploadTimestamp < ?3"),
	@NamedQuery(name="ManagedFile_findByPromoteToFSAndBeforeUploadTimestamp", query="select object(o) from ManagedFile o where o.promotedToFileSystem = ?1 and o.uploadTimestamp < ?2"),
	@NamedQuery(name="ManagedFile_findByFileDirectoryId", query="select object(o) from ManagedFile o where o.fileDirId = ?1"),
	@NamedQuery(name="ManagedFile_findByFilePath", query="select object(o) from ManagedFile o where  o.filePath = ?1")
	
	})

public class ManagedFile extends ManagedFileEntityBase {
  public static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";
	
   // JPA needs a no-argument constructor so the provider can build instances when it loads rows.
   public ManagedFile() {
   }

}
