// Stand-in for com.ibm.websphere.servlet.request.IRequest: TODO.
package com.ibm.websphere.servlet.request;

public interface IRequest {
}
