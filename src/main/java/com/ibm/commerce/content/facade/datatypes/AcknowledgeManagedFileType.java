package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of acknowledgeManagedFile
 * based on BusinessObjectDocumentType
 */

public interface AcknowledgeManagedFileType extends BusinessObjectDocumentType
{
  /**
   * The data area holds the acknowledge element and the acknowledged managed files.
   */
  AcknowledgeManagedFileDataAreaType getDataArea();

  void setDataArea(AcknowledgeManagedFileDataAreaType value);
}
