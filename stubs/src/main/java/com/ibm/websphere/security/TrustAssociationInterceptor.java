// Stand-in for the application server's TrustAssociationInterceptor (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.security;

public interface TrustAssociationInterceptor {
}
