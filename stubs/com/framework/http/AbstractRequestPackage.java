// Stand-in for the HTTP library's request description; nothing here sends it.
package com.framework.http;

import org.apache.http.HttpEntity;

public abstract class AbstractRequestPackage {
    public abstract int getRequestType();
    public abstract HttpEntity getPostRequestEntity();
    public abstract String getUrl();
}
