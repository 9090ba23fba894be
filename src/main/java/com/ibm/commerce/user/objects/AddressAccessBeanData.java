package com.ibm.commerce.user.objects;

/**
 * Field view of an Address access bean: the access bean's getters and setters of the address
 * fields (names, postal address, phones, e-mail, type and status) stand behind it.
 */
public interface AddressAccessBeanData {
}
