/*
 * JPA entity for the CMSMALLFILE table, which ManagedFileEntityBase uses for contents of at most
 * MAX_SMALL_FILE_SIZE bytes; its columns and key are inherited.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.resources.file.objimpl.ManagedFileStorageEntityBase;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * An Entity implementation class for ManagedSmallFile.
 * 
 */
@Entity(name="ManagedSmallFile")
@Table(name="CMSMALLFILE")
public class ManagedSmallFile extends ManagedFileStorageEntityBase {

	public static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";
}
