/*
 * Gives callers one ManagedSmallFile row in one of three ways: wrapping a passed entity, inserting
 * a new row through the four-argument constructor, or finding the row lazily by file id and
 * content workspace. Every accessor goes through getEntity, which loads the row on first use, so
 * the setInitKey methods must be called before any getter or setter. setEntity keeps the typed
 * field and the inherited iEntity on one object.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import javax.persistence.EntityExistsException;
import javax.persistence.NoResultException;

/**
 * ManagedSmallFile JPA Based Access Bean
 * 
 *
 */
public class ManagedSmallFileAccessBean extends AbstractJpaEntityAccessBean {

	public static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";

	/**
	 * Mirrors the inherited iEntity; assigned only in setEntity.
	 */
	private ManagedSmallFile iTypedEntity;

	/**
	 * Used only when instantiateEntity builds the lookup key; later changes are ignored once a row
	 * is held.
	 */
	private Long iInitKey_fileId;
	private String iInitKey_contentWorkspace;

	public ManagedSmallFileAccessBean() {
	}

	public ManagedSmallFileAccessBean(ManagedSmallFile entity) {
		setEntity(entity);
	}

	public ManagedSmallFileAccessBean(Long fileId,
			   String contentWorkspace,
			   String contentOldWorkspace,
			   byte[] file) {
		// Must come first so that iTypedEntity exists before its fields are set.
		setEntity(new ManagedSmallFile());

		iTypedEntity.setFileId(fileId);
		iTypedEntity.setContentWorkspace(contentWorkspace);
		iTypedEntity.setContentOldWorkspace(contentOldWorkspace);
		iTypedEntity.setFile(file);

		ManagedFileStorageKey key = new ManagedFileStorageKey();
		key.setFileId(iTypedEntity.getFileId());
		key.setContentWorkspace(iTypedEntity.getContentWorkspace());
		
		// Looks for a row with the same file id and workspace; finding one throws
		// EntityExistsException and nothing is inserted.
		ManagedSmallFile duplicateManagedSmallFile =
			getEntityManager().find(
					ManagedSmallFile.class, key);

		if (duplicateManagedSmallFile != null) {
			throw new EntityExistsException();
		}

		getEntityManager().persist(iEntity);
		// The flush sends the insert at once, so constraint or database errors are raised inside
		// this constructor.
		getEntityManager().flush();
	}

	protected void setEntity(Object entity) {
		iTypedEntity = (ManagedSmallFile) entity;
		super.setEntity(entity);
	}

	public void setInitKey_fileId(Long value) {
		iInitKey_fileId = value;
	}
	
	public void setInitKey_contentWorkspace(String value) {
		iInitKey_contentWorkspace = value;
	}
	
	public Long getFileId() {
		return getEntity().getFileId();
	}

	public String getContentWorkspace() {
		// Returns the stored value trimmed, e.g. "WS  " becomes "WS"; a null value is returned as
		// null.
		return getEntity().getContentWorkspace() == null ? null : getEntity().getContentWorkspace().trim();
	}
	
	public String getContentOldWorkspace() {
		return getEntity().getContentOldWorkspace() == null ? null : getEntity().getContentOldWorkspace().trim();
	}

	public void setContentOldWorkspace(String newContentOldWorkspace) {
		getEntity().setContentOldWorkspace(newContentOldWorkspace);
	}

	public byte[] getFile() {
		return getEntity().getFile();
	}
	
	public void setFile(byte[] newFile) {
		getEntity().setFile(newFile);
	}
	
	public short getOptCounter() {
		return getEntity().getOptCounter();
	}

	public ManagedSmallFile getEntity() {
		if (iTypedEntity == null) {
			instantiateEntity();
		}
		return iTypedEntity;
	}

	public void instantiateEntity() {
		if (iEntity == null) {

			ManagedFileStorageKey key = new ManagedFileStorageKey();
			key.setFileId(iInitKey_fileId);
			key.setContentWorkspace(iInitKey_contentWorkspace);

			setEntity(getEntityManager().find(
					ManagedSmallFile.class, key));

			// A missing row leaves iTypedEntity null after setEntity, so the NoResultException can
			// recur on each later getEntity call.
			if (iEntity == null) {
				throw new NoResultException();
			}
		}
	}
}
