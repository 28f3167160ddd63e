/*
 * Holds a Context and a Handler built from this object, letting subclasses send empty messages by
 * code and override the no-op handleMessage hook.
 */
package com.mobvista.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class ContextHandler
{
  protected Handler handler = new MessageHandler(this, this);
  protected Context context;
  
  protected void handleMessage(Message msg) {} 
  
  public final void sendEmpty(int what)
  {
    handler.sendEmptyMessage(what);
  }

  public ContextHandler(Context context)
  {
    this.context = context;
  }

}
