package com.ibm.commerce.content.facade.datatypes;

import java.util.List;

/**
 * Define the structure of the ChangeHistoryExtendedDataListType.
 */
public interface ChangeHistoryExtendedDataListType {
     
     /**
      * Live list with no setter; entries are added through the returned list.
      */
     List getChangeHistoryExtendedData();
}
