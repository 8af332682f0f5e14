package com.meldelix.core.net;

import android.content.Context;

import com.meldelix.core.net.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests on a background executor: an immediate request at once, the others through
 * preQueueDispatch, which may reorder or drop them.
 */
public abstract class BaseClient {

	private final ExecutorService     mExecutor = Executors.newCachedThreadPool();
	private final List<BaseRequest<?>> mQueue   = new ArrayList<BaseRequest<?>>();

	public BaseClient(Context context) {
	}

	public abstract List<BaseRequest<?>> preQueueDispatch(List<BaseRequest<?>> requestsInQueue);

	public void addRequestToQueue(BaseRequest<?> request) {
		if (request.isImmediate()) {
			run(request);
			return;
		}
		final List<BaseRequest<?>> queued;
		synchronized (mQueue) {
			mQueue.add(request);
			queued = new ArrayList<BaseRequest<?>>(mQueue);
			mQueue.clear();
		}
		for (BaseRequest<?> next : preQueueDispatch(queued)) {
			run(next);
		}
	}

	private void run(final BaseRequest<?> request) {
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				request.execute();
				request.onPostExecute();
			}
		});
	}
}
