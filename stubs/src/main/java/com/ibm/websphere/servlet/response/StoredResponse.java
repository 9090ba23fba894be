// Stand-in for com.ibm.websphere.servlet.response.StoredResponse: TODO.
package com.ibm.websphere.servlet.response;

public class StoredResponse {
}
