package com.ibm.commerce.oagis9.datatypes;

/**
 * The '<em><b>Sender</b></em>' data type of the OAGIS 9 business object documents.
 */
public interface SenderType {
}
