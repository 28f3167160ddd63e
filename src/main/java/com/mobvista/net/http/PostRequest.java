/*
 * Sends form-encoded HTTP POST requests on an executor and passes the response body, or null, to a
 * callback. enqueue converts a map of strings into KeyValuePair entries and wraps them, with the
 * url and callback, in a task for HttpExecutor. When the executor runs the task, run builds the
 * HttpPost, encodes the pairs as UTF-8 form data and executes it with a newly built client. The
 * finally block shuts that client down after every run, whether it succeeded or failed.
 */
package com.mobvista.net.http;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

import com.mobvista.net.http.param.KeyValuePair;

/**
 * Executes an http post request and hands the response body to the callback
 */
public final class PostRequest extends BaseHttpTask
{
  /**
   * Only the params list is sent. The url, callback, timeouts and request fields are inherited
   * from BaseHttpTask.
   */
  List params = null;
  DefaultHttpClient httpClient;
  
  private PostRequest(String url, List params, HttpCallback callback)
  {
    this.url = url;
    this.params = params;
    this.callback = callback;
  }

  /**
   * Every key and value is cast to String, so a map holding other types throws ClassCastException
   * here, before anything is queued. A null map sends an empty form body.
   */
  public static void enqueue(String url, Map params, HttpCallback callback){

    List postParams = new ArrayList<KeyValuePair>();
    if (params != null) {
      for (Object key: params.keySet()) {
        postParams.add(new KeyValuePair((String) key, (String) params.get(key)));
      }
    }
    PostRequest task = new PostRequest(url,postParams,callback);
    HttpExecutor.getInstance().execute(task);
  }
  
  @Override
  public final void run()
  {
    try
    {
      request = new HttpPost(url);
      // These timeouts come from the inherited fields and are set on the request itself. The 5000
      // ms connect and 15000 ms socket values given to the client below act as its defaults.
      request.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, this.connectTimeout);
      request.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, socketTimeout);
      
      List<BasicNameValuePair> postParameters = new ArrayList<BasicNameValuePair>();
      if (params != null && params.size() > 0) {
	      Iterator<KeyValuePair> iterator = params.iterator();
	      while(iterator != null && iterator.hasNext()) {
		      KeyValuePair kv = iterator.next();
		      postParameters.add(new BasicNameValuePair(kv.getKey(), kv.getValue()));
	      }
      }
			((HttpPost)request).setEntity(new UrlEncodedFormEntity(postParameters, HTTP.UTF_8));
			
      // The client is created for each run and shut down when the run ends.
      if(httpClient == null)
      {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 5000);
        HttpConnectionParams.setSoTimeout(httpParams, 15000);
        httpClient = new DefaultHttpClient(httpParams);
        
      }
      
      // Errors from execute, from writing the body or from the callback itself all fall into the
      // catch below, which reports null.
      HttpResponse response = httpClient.execute(request);
      // Only status 200 hands the body to the callback. Any other status reports null, as an
      // exception does.
      if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
	      ByteArrayOutputStream outstream = new ByteArrayOutputStream();
	      HttpEntity entity = response.getEntity();
	      // The whole body is buffered in memory before the callback sees it.
	      entity.writeTo(outstream);
	      callback.onResponse(outstream.toByteArray());
	      outstream.close();
      }
      else
        callback.onResponse(null);
    }
    catch(Exception e)
    {
      this.callback.onResponse(null);
    }
    finally
    {
      if (httpClient != null)
        httpClient.getConnectionManager().shutdown();
      // Clearing the field makes the next run build a new client instead of reusing one whose
      // connection manager is already shut down.
      httpClient = null;
    }
  }
}
