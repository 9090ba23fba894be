/*
 * Declares three folder operations, each pairing a request type with its own reply type: a get
 * request yields a show reply, a process request yields an acknowledgement, and a change request
 * yields a response. Implementers supply all of the behavior, and the interface sets no order in
 * which the calls must be made.
 */
package com.ibm.commerce.infrastructure.facade;

import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderType;

public interface FolderFacade {

  final static String COPYRIGHT =
          "(c) Copyright International Business Machines Corporation 1996,2008";

	ShowFolderType getFolder(GetFolderType request);

	AcknowledgeFolderType processFolder(ProcessFolderType I2XFolder);

  RespondFolderType changeFolder(ChangeFolderType folder);
}
