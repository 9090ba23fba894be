/*
 * Access bean that wraps one ManagedFile entity, either created and persisted from creation data,
 * handed in directly, or loaded lazily by primary key on first use. Finder methods run the
 * entity's named queries and wrap the results through the inherited createAccessBean helpers. The
 * property accessors all go through getEntity(), which triggers the lazy load. iTypedEntity and
 * the inherited iEntity are kept pointing at the same object by the setEntity override.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.base.helpers.Neww;
import com.ibm.commerce.context.content.resources.EntityBeanCreationData;
import com.ibm.commerce.key.CreateKeyException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * ManagedFileAccessBean access bean: Access Bean Class for the JPA Entity.
 * This class extends AbstractJpaEntityAccessBean.
 */
public class ManagedFileAccessBean extends AbstractJpaEntityAccessBean {

  public static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";

  /**
   * Key name passed to ECKeyManager when a new file id has to be generated.
   */
  private static final String TABLE_NAME = "cmfile";
  
  /**
   * Storage type given to every newly created file.
   */
  private static final Short DEFAULT_STORAGE_TYPE = Neww.shortt((short)-1);
  
  /**
   * Value written to the associated, promoted and published flags of a new file.
   */
  private static final Short SHORT_ZERO = Neww.shortt((short)0);

  
  /**
   * ManagedFileAccessBean() constructor.
   */
  public ManagedFileAccessBean() {
    super();
  }
  
  
  public ManagedFileAccessBean(ManagedFile entity) {
     super();
     setEntity(entity);
  }
  
  
  /**
   * Creates and persists a new ManagedFile from the given creation data.
   */
  public ManagedFileAccessBean(EntityBeanCreationData entityCreationData) {
    // The entity is installed before the fields are filled, so iTypedEntity is already set when
    // the setters below run.
    setEntity(new ManagedFile());
    try {
      // The cast throws ClassCastException for any other EntityBeanCreationData type.
      ManagedFileEntityCreationData mfCreationData = (ManagedFileEntityCreationData) entityCreationData;
      // A null id makes the constructor draw the next key for cmfile; a caller-supplied id is used
      // unchanged.
      if(mfCreationData.getFileId() == null)
    	  iTypedEntity.setFileId(ECKeyManager.singleton().getNextKey(TABLE_NAME));
      else
    	  iTypedEntity.setFileId(mfCreationData.getFileId());
      
      iTypedEntity.setFilePath(mfCreationData.getFilePath());
      
      // The creation data already defaults this to 0, but its setter accepts null, so 0 is
      // substituted here too.
      if(mfCreationData.getAssociated() == null)
    	  iTypedEntity.setAssociated(SHORT_ZERO);
      else
    	  iTypedEntity.setAssociated(mfCreationData.getAssociated());
      
      // The creation time becomes the upload timestamp that the BeforeUploadTimestamp finders
      // compare against; the bean offers no setter for it.
      iTypedEntity.setUploadTimestamp(new Timestamp(System.currentTimeMillis()));
      // A new file always starts unpromoted and unpublished, with storage type -1, whatever the
      // creation data holds.
      iTypedEntity.setPromotedToFileSystem(SHORT_ZERO);
      iTypedEntity.setStorageType(DEFAULT_STORAGE_TYPE);      
      iTypedEntity.setFileDirId(mfCreationData.getFileDirId());
      iTypedEntity.setPublished(SHORT_ZERO);
      iTypedEntity.setFile(mfCreationData.getFile(), mfCreationData.getContentWorkspace());      
    }
    catch(CreateKeyException e) {
    	// Key generation failure is rethrown unchecked, so the constructor declares no checked
    	// exception.
    	throw new PersistenceException(e);
   	}
    // Flushing right after persist sends the insert to the database now, so constraint errors
    // surface from this constructor and not at commit.
    getEntityManager().persist(iEntity);
    getEntityManager().flush();
  }
  

  /**
   * initKey_xxx - refer to the primary key
   */
  private Long iInitKey_fileId;
  
  /**
   * Must be set on a bean built with the no-argument constructor before any accessor runs;
   * instantiateEntity looks the row up by this key.
   */
  public void setInitKey_fileId(Long fileId) {
     iInitKey_fileId = fileId;
  }

  
  /**
  * findByFilePath accessor method.
  */
  public ManagedFileAccessBean findByFilePath(String filePath) {
	  // A null path fails the same way as a path with no match, without running a query.
	  if (filePath == null) throw new NoResultException();
	  
	  String queryName = "ManagedFile_findByFilePath";
	  Query query = getEntityManager().createNamedQuery(queryName);
	  query.setParameter(1, filePath);
	  
	  // getSingleResult throws NoResultException when no row matches and NonUniqueResultException
	  // when more than one does.
	  return (ManagedFileAccessBean) createAccessBean(query.getSingleResult());
	  
  }  

  /**
   * findByFileDirectoryId accessor method.
   */
  public Collection findByFileDirectoryId(Long fileDirId) {
    // A null argument returns an empty wrapped collection, since an equality test against null
    // matches no row in JPQL anyway.
    if (fileDirId == null) 
      return createAccessBeanCollection(new ArrayList(0));
    
    String queryName = "ManagedFile_findByFileDirectoryId";
    Query query = getEntityManager().createNamedQuery(queryName);
    query.setParameter(1, fileDirId);
    
    return createAccessBeanCollection(query.getResultList());
  }
  
  
  /**
   * findByPromoteToFS accessor method.
   */
  public Collection findByPromoteToFS(Short anPromoteToFS) {
    if (anPromoteToFS == null) 
      return createAccessBeanCollection(new ArrayList(0));
    
    String queryName = "ManagedFile_findByPromoteToFS";
    Query query = getEntityManager().createNamedQuery(queryName);
    query.setParameter(1, anPromoteToFS);
    
    return createAccessBeanCollection(query.getResultList());
  }
  
  
  /**
   * findByPromoteToFSAndPublished accessor method.
   */
  public Collection findByPromoteToFSAndPublished(Short anPromoteToFS, Short anPublished) {
    // If either argument is null the result is empty; for example (0, null) returns no files and
    // skips the database.
    if (anPromoteToFS == null || anPublished == null) 
      return createAccessBeanCollection(new ArrayList(0));
    
    String queryName = "ManagedFile_findByPromoteToFSAndPublished";
    Query query = getEntityManager().createNamedQuery(queryName);
    query.setParameter(1, anPromoteToFS);
    query.setParameter(2, anPublished);
    
    return createAccessBeanCollection(query.getResultList());
  }
  
  
  /**
   * findByPromoteToFSAndBeforeUploadTimestamp accessor method.
   */
  public Collection findByPromoteToFSAndBeforeUploadTimestamp(Short anPromoteToFS, Timestamp atmLastUploadTimestamp)  {
    if (anPromoteToFS == null || atmLastUploadTimestamp == null) 
      return createAccessBeanCollection(new ArrayList(0));
    
    String queryName = "ManagedFile_findByPromoteToFSAndBeforeUploadTimestamp";
    Query query = getEntityManager().createNamedQuery(queryName);
    query.setParameter(1, anPromoteToFS);
    // Only files uploaded strictly before the given time are returned.
    query.setParameter(2, atmLastUploadTimestamp);
    
    return createAccessBeanCollection(query.getResultList());
  }  
  
  
  /**
   * findByPromoteToFSAndPublishedAndBeforeUploadTimestamp accessor method.
   */
  public Collection findByPromoteToFSAndPublishedAndBeforeUploadTimestamp(Short anPromoteToFS, Short anPublished,
		  Timestamp atmLastUploadTimestamp) {
    // A null in any of the three arguments yields an empty collection.
    if (anPromoteToFS == null || anPublished == null || atmLastUploadTimestamp == null) 
      return createAccessBeanCollection(new ArrayList(0));
    
    String queryName = "ManagedFile_findByPromoteToFSAndPublishedAndBeforeUploadTimestamp";
    Query query = getEntityManager().createNamedQuery(queryName);
    query.setParameter(1, anPromoteToFS);
    query.setParameter(2, anPublished);
    query.setParameter(3, atmLastUploadTimestamp);
    
    return createAccessBeanCollection(query.getResultList());
  }  

  
  /**
   * This and each accessor below delegate to getEntity(), so the first call on a key-only bean
   * loads the row.
   */
  public void setFileDirId(Long fileDirId) {
  	  getEntity().setFileDirId(fileDirId);
  }

  public Long getFileDirId() {
  	  return getEntity().getFileDirId();
  }
  
  public void setFileSize(Long fileSize) {
  	  getEntity().setFileSize(fileSize);
  }

  public Long getFileSize() {
  	  return getEntity().getFileSize();
  }
  
  public Timestamp getUploadTimestamp() {
  	  return getEntity().getUploadTimestamp();
  }  
  
  public void setPromotedToFileSystemTimestamp(Timestamp promotedToFileSystemTimestamp) {
  	  getEntity().setPromotedToFileSystemTimestamp(promotedToFileSystemTimestamp);
  }

  public Timestamp getPromotedToFileSystemTimestamp() {
  	  return getEntity().getPromotedToFileSystemTimestamp();
  }  
  
  public void setPromotedToFileSystem(Short promotedToFileSystem) {
  	  getEntity().setPromotedToFileSystem(promotedToFileSystem);
  }

  public Short getPromotedToFileSystem() {
  	  return getEntity().getPromotedToFileSystem();
  }  
  
  public void setFilePath(String filePath) {
  	  getEntity().setFilePath(filePath);
  }

  public String getFilePath() {
  	  return getEntity().getFilePath();
  }  
  
  public void setAssociated(Short associated) {
  	  getEntity().setAssociated(associated);
  }

  public Short getAssociated() {
  	  return getEntity().getAssociated();
  }  
  
  public void setPublished(Short published) {
  	  getEntity().setPublished(published);
  }

  public Short getPublished() {
  	  return getEntity().getPublished();
  }  
  
  
  public void setFileId(Long fileId) {
  	  getEntity().setFileId(fileId);
  }

  public Long getFileId() {
  	  return getEntity().getFileId();
  } 
  
  /**
   * The workspace is passed to the entity unchanged; the entity decides which stored content it
   * returns.
   */
  public byte[] getFile(String contentWorkspace) {
  	  return getEntity().getFile(contentWorkspace);
  }

  public void setFile(byte[] file, String contentWorkspace) {
  	  getEntity().setFile(file, contentWorkspace);
  }
  
  public short getOptCounter() {
  	  return getEntity().getOptCounter();
  }

  /**
   * Does nothing once an entity is attached; otherwise it finds the row by iInitKey_fileId.
   */
  public void instantiateEntity() {
     if (iEntity == null) {
     	
        // EntityManager.find rejects a null key with IllegalArgumentException, so
        // setInitKey_fileId must have been called.
        setEntity(getEntityManager().find(ManagedFile.class, iInitKey_fileId));
        
        // find returns null for a missing row, which is turned into NoResultException to match the
        // single-result finder.
        if (iEntity == null)
          throw new NoResultException();
     }
  }

  
  /**
   * Typed view of the inherited entity, kept in sync by setEntity.
   */
  private ManagedFile iTypedEntity;
  
  @Override
  protected void setEntity(Object entity) {
    // The cast runs first, so a non-ManagedFile object throws before the base class stores it.
    iTypedEntity = (ManagedFile) entity;
    super.setEntity(entity);
  }
  
  @Override
  public ManagedFile getEntity() {
     // Loads lazily on first access; a missing row surfaces here as NoResultException.
     if (iTypedEntity == null) {
       instantiateEntity();
     }
     
     return iTypedEntity;
   }
}
