// Stand-in for com.ibm.websphere.security.TrustAssociationInterceptor: TODO.
package com.ibm.websphere.security;

public interface TrustAssociationInterceptor {
}
