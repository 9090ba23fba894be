/*
 * Has no members, so it serves only as a type name.
 */
package com.ibm.commerce.user.objimpl;

public interface CertificateX509Base 
{
}
