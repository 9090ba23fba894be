/*
 * Marker interface that types the order installment price insert-more command and adds no methods
 * to the base insert-more noun data command.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 *
 * InsertMoreOrderInstallmentPriceDataCmd interface for InsertMoreOrderInstallmentPriceData CommandImpl.
 *
 */
public interface InsertMoreOrderInstallmentPriceDataCmd extends AbstractInsertMoreNounDataCmd{
	static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

}
