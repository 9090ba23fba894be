package com.ibm.commerce.component.cache.datatype;

//------------------------------------------------------------------------------
// This custom property interface marks data that is told about the events of
// the transaction (begin, commit, rollback, ...) that the CustomProperties
// holding it belongs to. The event codes are the ones TransactionCache passes
// on.
//------------------------------------------------------------------------------
public interface TransactionProperty
{
//------------------------------------------------------------------------------
  public static final String    COPYRIGHT       =  "(c) Copyright Example Software Co. 1996,2008";

//------------------------------------------------------------------------------
// Returns true when the property is done and is to be removed from its
// CustomProperties; false keeps it for the next event.
//------------------------------------------------------------------------------
  public boolean	transactionNotify(int aTransactionEvent);
}
