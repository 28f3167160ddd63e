// Stand-in for the HTTP library's response handler.
package com.framework.http;

public interface ResponsePackage {
    void setContext(byte[] bytes);
    void getResponseData(Object response);
}
