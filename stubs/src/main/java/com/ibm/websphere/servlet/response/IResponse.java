// Stand-in for com.ibm.websphere.servlet.response.IResponse: TODO.
package com.ibm.websphere.servlet.response;

public interface IResponse {
}
