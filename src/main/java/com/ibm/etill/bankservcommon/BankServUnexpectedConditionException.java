/*
 * Final BankServException subtype whose three-argument constructor fixes the primary return code
 * at 15 and takes the secondary code, message and cause. The other two constructors go through the
 * string constructor, so their message gains the internal-error prefix and both codes stay 0.
 */
package com.ibm.etill.bankservcommon;

/**
 * Runtime exception for unexpected conditions in the BankServ cassette.
 **/

public final class BankServUnexpectedConditionException extends BankServException {
  private static final String COPYRIGHT =
" Licensed Materials - Property of IBM (c) Copyright IBM Corporation" + 
" 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights" +
" - Use, duplication or  disclosure restricted by GSA ADP Schedule " +
"Contract with IBM Corp.";


public BankServUnexpectedConditionException () {
  super ("BankServUnexpectedConditionException error");
}

public BankServUnexpectedConditionException (String msg) {
  super (msg);
}


public BankServUnexpectedConditionException( short secondaryRC, String message, Exception exception ) {
	super( (short) 15, secondaryRC, message, exception   );
}

}
