/*
 * Declares how an amount is formatted for a currency code, optionally on two lines, how text is
 * parsed back to a BigDecimal, and how the CurrencyFormat used is set and read.
 */
package com.ibm.commerce.telesales.g11n;

public interface ICurrencyFormatter
{
	  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
    "2000,2006";
  String formatCurrency(String currencyCode,java.math.BigDecimal amount);	
  String formatCurrency(String currencyCode,java.math.BigDecimal amount,boolean doubleLine);		
  java.math.BigDecimal parse(String source);
  void setCurrencyFormat(CurrencyFormat currencyFormat);
  CurrencyFormat getCurrencyFormat();
}
