package com.mobvista.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class ContextHandler
{
  /**
   * This runs before the constructor body, so context is still null when the handler is built.
   */
  protected Handler handler = new MessageHandler(this, this);
  protected Context context;
  
  protected void handleMessage(Message paramMessage) {} 
  
  public final void sendEmpty(int w)
  {
    handler.sendEmptyMessage(w);
  }

  public ContextHandler(Context context)
  {
    this.context = context;
  }

}
