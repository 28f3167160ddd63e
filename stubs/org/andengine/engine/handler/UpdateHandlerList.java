// Stand-in of the 2D engine, written from the game's calls.
package org.andengine.engine.handler;

import java.util.ArrayList;

/**
 * A list of update handlers that is itself one. Handlers may be added or removed while the list
 * runs them: each run walks a snapshot and skips any handler removed meanwhile.
 */
public class UpdateHandlerList implements IUpdateHandler {
	private final ArrayList<IUpdateHandler> mHandlers = new ArrayList<>();

	public void add(IUpdateHandler pHandler) {
		if (pHandler != null) {
			mHandlers.add(pHandler);
		}
	}

	public boolean remove(IUpdateHandler pHandler) {
		return mHandlers.remove(pHandler);
	}

	public void clear() {
		mHandlers.clear();
	}

	public int size() {
		return mHandlers.size();
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : mHandlers.toArray(new IUpdateHandler[0])) {
			if (mHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
	}

	@Override
	public void reset() {
		for (IUpdateHandler handler : mHandlers.toArray(new IUpdateHandler[0])) {
			handler.reset();
		}
	}
}
