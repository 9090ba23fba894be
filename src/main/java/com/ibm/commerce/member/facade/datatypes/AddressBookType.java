/*
 * Address book whose contacts sit in a list that has only a getter.
 */
package com.ibm.commerce.member.facade.datatypes;

import java.util.List;

public interface AddressBookType {

    List getContact();

}
