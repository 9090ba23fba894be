/*
 * JPA entity for the CMLARGEFILE table; its columns and its composite key of file id plus content
 * workspace all come from ManagedFileStorageEntityBase.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.resources.file.objimpl.ManagedFileStorageEntityBase;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * An Entity implementation class for ManagedLargeFile.
 * 
 */
@Entity(name="ManagedLargeFile")
@Table(name="CMLARGEFILE")
public class ManagedLargeFile extends ManagedFileStorageEntityBase {

	public static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";
}
