// Stand-in for com.ibm.websphere.management.filetransfer.client.TransferFailedException: TODO.
package com.ibm.websphere.management.filetransfer.client;

public class TransferFailedException extends Exception {
}
