/*
 * Runs doWork once on a background-priority thread started by start(); stop() sets the flag and
 * interrupts the thread.
 */
package com.welbelor.picture.util;

import android.os.Process;

public abstract class BitmapRunnable implements Runnable {
		private volatile boolean mStopped;
		private Thread mThread;

        /**
         * Launches only while no thread is recorded; only stop() clears the field, so a finished
         * run needs stop() before start() launches again.
         */
        public void start() {
            if (mThread == null) {
				mStopped = false;
                mThread = new Thread(this, "BitmapRunnable");
				mThread.start();
			}
		}

        public void stop() {
            if (mThread != null) {
				mStopped = true;
                mThread.interrupt();
				mThread = null;
			}
		}

	        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

			while (!mStopped) {
				try {
					doWork();
					mStopped = true;
					Thread.sleep(10);
				} catch (InterruptedException e) {
                    // interrupted by stop(); the loop re-checks mStopped
				}
			}
		}

	    protected abstract void doWork();
}
